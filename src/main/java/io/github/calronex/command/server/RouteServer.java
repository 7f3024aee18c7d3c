/*
 * Routes commands from application connections to terminal connections and routes replies back,
 * telling messages apart by type: a String registers the sending channel as a terminal under that
 * name, a Command is forwarded, and anything else is handled as a reply.
 */
package io.github.calronex.command.server;

import io.github.calronex.command.*;
import io.github.calronex.common.netty.NettyServer;
import io.netty.channel.Channel;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RouteServer extends NettyServer {

	private final TerminalMapping terminalMapping;

	private final Map<Channel, String> terminals = new ConcurrentHashMap<>();

	private final Map<String, Channel> applications = new ConcurrentHashMap<>();

	public RouteServer(int port, TerminalMapping terminalMapping) {
		super("路由服务", port);
		this.terminalMapping = terminalMapping;
	}

	@Override
	protected void onMessage(Channel channel, Object msg) {
		if (msg instanceof String name) {
			terminals.put(channel, name);
		} else if (msg instanceof Command command) {
			// The last sender of a commandId wins, and the entry is removed once its reply is
			// routed.
			applications.put(command.getCommandId(), channel);
			// 没有映射的终端时发给全部终端
			String target = terminalMapping.getTerminal(command.getDeviceId());
			terminals.forEach((terminal, name) -> {
				// Example: with terminals named t1 and t2 and a mapping that returns t2, only t2
				// receives the command; a null mapping sends it to both.
				if (target == null || target.equals(name)) {
					terminal.writeAndFlush(command);
				}
			});
		} else {
			DownResult downResult = (DownResult) msg;
			Channel application = applications.remove(downResult.getCommandId());
			if (application != null) {
				application.writeAndFlush(downResult);
			}
		}
	}
}

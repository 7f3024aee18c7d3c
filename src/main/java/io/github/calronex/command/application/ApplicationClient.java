/*
 * Sends commands to the router and calls back with replies, pairing each reply with its command
 * through a handler map keyed by commandId and shared by sendCmdAsync and onMessage.
 */
package io.github.calronex.command.application;

import io.github.calronex.command.*;
import io.github.calronex.common.netty.NettyClient;
import io.netty.channel.Channel;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ApplicationClient extends NettyClient {

	private final Map<String, ResultHandler> handlers = new ConcurrentHashMap<>();

	public ApplicationClient(String name, String host, int port) {
		super(name, host, port);
	}

	public void sendCmdAsync(Command command, ResultHandler handler) {
		// Stored before writing so that a fast reply still finds its handler; a reused commandId
		// replaces the earlier handler.
		handlers.put(command.getCommandId(), handler);
		channel.writeAndFlush(command);
	}

	@Override
	protected void onMessage(Channel channel, Object msg) {
		DownResult downResult = (DownResult) msg;
		handlers.remove(downResult.getCommandId()).onMsg(downResult);
	}
}

/*
 * Bridges the router to local device connections: on start it registers itself by name, forwards
 * each incoming command's bytes to the device channel registered for that deviceId, and sends
 * device answers back as results.
 */
package io.github.calronex.command.terminal;

import io.github.calronex.command.*;
import io.github.calronex.common.netty.NettyClient;
import io.netty.buffer.Unpooled;
import io.netty.channel.Channel;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TerminalClient extends NettyClient {

	private final Map<String, Channel> devices = new ConcurrentHashMap<>();

	public TerminalClient(String name, String host, int port) {
		super(name, host, port);
	}

	@Override
	public void start() {
		super.start();
		// Must follow super.start(), which sets channel; the router records this String as the
		// terminal's name.
		channel.writeAndFlush(name);
	}

	public void registerChannel(String deviceId, Channel channel) {
		devices.put(deviceId, channel);
	}

	public void sendCmdResponse(String commandId, String data) {
		channel.writeAndFlush(new DownResult(commandId, data));
	}

	@Override
	protected void onMessage(Channel channel, Object msg) {
		Command command = (Command) msg;
		Channel device = devices.get(command.getDeviceId());
		// Commands for unregistered devices are dropped.
		if (device != null) {
			device.writeAndFlush(Unpooled.wrappedBuffer(command.getData()));
		}
	}
}

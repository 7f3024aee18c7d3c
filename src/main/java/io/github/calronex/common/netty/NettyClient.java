/*
 * Reuses the server's object pipeline for an outgoing connection: start connects instead of
 * binding and keeps the channel for subclasses to write to.
 */
package io.github.calronex.common.netty;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.Channel;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.nio.NioSocketChannel;

public abstract class NettyClient extends NettyServer {

	private final String host;

	protected Channel channel;

	public NettyClient(String name, String host, int port) {
		super(name, port);
		this.host = host;
	}

	@Override
	public void start() {
		// Blocks until connected, so channel is set once start returns.
		channel = new Bootstrap().group(new NioEventLoopGroup()).channel(NioSocketChannel.class).handler(this)
				.connect(host, port).syncUninterruptibly().channel();
	}
}

/*
 * Base for the object-messaging endpoints: start binds a listener, and initChannel gives each
 * connection a Java-serialization encoder and decoder followed by a handler that passes every
 * decoded object, with its channel, to onMessage.
 */
package io.github.calronex.common.netty;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.channel.*;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.nio.NioServerSocketChannel;
import io.netty.handler.codec.serialization.*;

import java.io.ObjectInputFilter.Config;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

@Slf4j
@RequiredArgsConstructor
public abstract class NettyServer extends ChannelInitializer<Channel> {

	static {
		// This process-wide filter is set once when the class loads, so deserialization accepts
		// only classes in the command package and rejects all others.
		Config.setSerialFilter(Config.createFilter("io.github.calronex.command.*;!*"));
	}

	protected final String name;

	protected final int port;

	public void start() {
		new ServerBootstrap().group(new NioEventLoopGroup()).channel(NioServerSocketChannel.class).childHandler(this)
				.bind(port).syncUninterruptibly();
		log.info("{}已启动, 端口:{}", name, port);
	}

	@Override
	protected void initChannel(Channel ch) {
		ch.pipeline().addLast(new ObjectEncoder(), new ObjectDecoder(ClassResolvers.cacheDisabled(null)),
				new SimpleChannelInboundHandler<>() {
					@Override
					protected void channelRead0(ChannelHandlerContext ctx, Object msg) {
						onMessage(ch, msg);
					}
				});
	}

	protected void onMessage(Channel channel, Object msg) {
	}
}

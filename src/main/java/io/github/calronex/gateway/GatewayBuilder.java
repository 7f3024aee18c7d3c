/*
 * Configures a raw-byte device gateway through fluent setters, and build returns a server whose
 * connections split incoming bytes on the configured hex delimiters and pass each frame to this
 * shared handler, which publishes connection events and frame bytes to the subscribed listeners.
 */
package io.github.calronex.gateway;

import io.github.calronex.common.netty.NettyServer;
import io.github.calronex.event.EventListener;
import io.github.calronex.gateway.event.*;
import io.github.calronex.gateway.unpack.data.UnpackData;
import io.github.calronex.template.TemplateData;
import io.netty.buffer.*;
import io.netty.channel.*;
import io.netty.handler.codec.DelimiterBasedFrameDecoder;

import java.util.List;

import lombok.RequiredArgsConstructor;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * Sharable is required because the same instance joins every connection's pipeline.
 */
@ChannelHandler.Sharable
@RequiredArgsConstructor
@Setter
@Accessors(fluent = true)
public class GatewayBuilder extends SimpleChannelInboundHandler<ByteBuf> {

	private final String name;

	private final int port;

	private List<UnpackData> unpack;

	private List<TemplateData> template;

	private EventListener<ConnectEvent> subscribeSystem;

	private EventListener<PacketEvent> subscribeOrigin;

	public GatewayBuilder subscribeCustom(String name, EventListener<TemplateEvent> listener) {
		return this;
	}

	public NettyServer build() {
		return new NettyServer(name, port) {
			@Override
			protected void initChannel(Channel ch) {
				// Read for each new connection, so unpack must be set before clients connect;
				// delimiter 0D0A becomes the bytes 0x0D 0x0A, and frames over 65536 bytes fail.
				ch.pipeline().addLast(new DelimiterBasedFrameDecoder(65536, unpack.stream()
						.map(data -> Unpooled.wrappedBuffer(ByteBufUtil.decodeHexDump(data.getDelimiter())))
						.toArray(ByteBuf[]::new)), GatewayBuilder.this);
			}
		};
	}

	@Override
	public void channelActive(ChannelHandlerContext ctx) {
		subscribeSystem.publish(new ConnectEvent("CONNECT", ctx.channel()));
	}

	@Override
	protected void channelRead0(ChannelHandlerContext ctx, ByteBuf msg) {
		// The bytes are copied out because the frame buffer is released after this method returns.
		subscribeOrigin.publish(new PacketEvent(ctx.channel(), ByteBufUtil.getBytes(msg)));
	}
}

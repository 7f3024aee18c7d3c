/*
 * Connection event naming its type and the channel involved.
 */
package io.github.calronex.gateway.event;

import io.netty.channel.Channel;

import lombok.Value;

@Value
public class ConnectEvent {

	String type;

	Channel channel;
}

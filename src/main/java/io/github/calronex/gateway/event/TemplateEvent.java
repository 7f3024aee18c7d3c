package io.github.calronex.gateway.event;

import io.netty.channel.Channel;

import java.util.Map;

import lombok.Value;

@Value
public class TemplateEvent {

	Channel channel;

	Map<String, String> templateResult;
}

/*
 * Immutable event holding a map of string keys to string values.
 */
package io.github.calronex.gateway.event;

import java.util.Map;

import lombok.Value;

@Value
public class TemplateEvent {

	Map<String, String> templateResult;
}

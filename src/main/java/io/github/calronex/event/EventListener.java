/*
 * Receiver that the gateway hands each event of type T to.
 */
package io.github.calronex.event;

public interface EventListener<T> {

	void publish(T event);
}

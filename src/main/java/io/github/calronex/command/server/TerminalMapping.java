/*
 * Returns the terminal name that serves a device, or null when unmapped.
 */
package io.github.calronex.command.server;

public interface TerminalMapping {

	String getTerminal(String deviceId);
}

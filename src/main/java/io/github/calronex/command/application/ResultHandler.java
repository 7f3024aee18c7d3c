/*
 * Callback that onMessage invokes once with the reply matching a sent command.
 */
package io.github.calronex.command.application;

import io.github.calronex.command.DownResult;

public interface ResultHandler {

	void onMsg(DownResult downResult);
}

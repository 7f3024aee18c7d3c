/*
 * Mutable serializable command holding raw device bytes, keyed by commandId for routing replies.
 */
package io.github.calronex.command;

import java.io.Serializable;

import lombok.Data;

@Data
public class Command implements Serializable {

	private String deviceId;

	private String commandId;

	private byte[] data;
}

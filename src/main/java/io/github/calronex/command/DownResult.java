/*
 * Immutable serializable reply whose commandId routes it back to the issuing application.
 */
package io.github.calronex.command;

import java.io.Serializable;

import lombok.Value;

@Value
public class DownResult implements Serializable {

	String commandId;

	String data;
}

/*
 * Holds one frame delimiter written as a hex string.
 */
package io.github.calronex.gateway.unpack.data;

import lombok.Data;

@Data
public class UnpackData {

	private String delimiter;
}

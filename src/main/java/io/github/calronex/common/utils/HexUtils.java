/*
 * Hex-encodes bytes in uppercase, e.g. {0x0a, 0xff} gives 0AFF.
 */
package io.github.calronex.common.utils;

import io.netty.buffer.ByteBufUtil;

public class HexUtils {

	public static String getHexString(byte[] data) {
		return ByteBufUtil.hexDump(data).toUpperCase();
	}
}

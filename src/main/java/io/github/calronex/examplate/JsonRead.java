/*
 * Loads the classpath resource /<name>.json as text in the default charset, e.g. proto gives
 * /proto.json.
 */
package io.github.calronex.examplate;

import lombok.SneakyThrows;

public class JsonRead {

	@SneakyThrows
	public static String getProtoJson(String name) {
		return new String(JsonRead.class.getResourceAsStream("/" + name + ".json").readAllBytes());
	}
}

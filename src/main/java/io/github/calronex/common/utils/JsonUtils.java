/*
 * Shares one Jackson mapper for JSON conversion and rethrows its checked exceptions unchecked.
 */
package io.github.calronex.common.utils;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Optional;

import lombok.SneakyThrows;

public class JsonUtils {

	private static final ObjectMapper MAPPER = new ObjectMapper();

	@SneakyThrows
	public static String serialize(Object object) {
		return MAPPER.writeValueAsString(object);
	}

	@SneakyThrows
	public static <T> Optional<T> deserialize(String json, TypeReference<T> type) {
		// The TypeReference keeps generic types, so a List<String> comes back typed.
		return Optional.of(MAPPER.readValue(json, type));
	}
}

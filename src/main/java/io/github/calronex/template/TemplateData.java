/*
 * Mutable bean holding a template name, with Lombok accessors.
 */
package io.github.calronex.template;

import lombok.Data;

@Data
public class TemplateData {

	private String name;
}

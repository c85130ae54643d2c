// Stand-in for Bukkit's FileConfiguration.
package org.bukkit.configuration.file;

import java.util.Map;

public class FileConfiguration {
	Map<?, ?> values;
	private FileConfiguration defaults;

	public void setDefaults(FileConfiguration defaults) {
		this.defaults = defaults;
	}

	public Object get(String path) {
		// Top-level keys only, unlike Bukkit's dotted paths.
		Object value = values == null ? null : values.get(path);
		return value == null && defaults != null ? defaults.get(path) : value;
	}
}

// Stand-in for Forge 1.10.2 (not Forge itself), written from the mod's calls.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * A config file in a plain format of its own, a "[category]" line followed by its
 * "key=value" lines.
 */
public class Configuration {
	private final File file;
	private final Map<String, ConfigCategory> categories = new TreeMap<>();
	private boolean changed;

	public Configuration(File file) {
		this.file = file;
	}

	public void load() {
		categories.clear();
		if (file.exists()) {
			try {
				ConfigCategory category = null;
				for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
					int eq = line.indexOf('=');
					if (line.startsWith("[") && line.endsWith("]")) {
						category = getCategory(line.substring(1, line.length() - 1));
					} else if (category != null && eq > 0) {
						category.put(line.substring(0, eq), new Property(line.substring(0, eq), line.substring(eq + 1)));
					}
				}
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		changed = false;
	}

	/** The stored property, or a new one holding the default. */
	public Property get(String category, String key, String defaultValue) {
		ConfigCategory cat = getCategory(category);
		Property property = cat.get(key);
		if (property == null) {
			property = new Property(key, defaultValue);
			cat.put(key, property);
			changed = true;
		}
		property.defaultValue = defaultValue;
		return property;
	}

	public Property get(String category, String key, int defaultValue) {
		return get(category, key, Integer.toString(defaultValue));
	}

	public Property get(String category, String key, boolean defaultValue) {
		return get(category, key, Boolean.toString(defaultValue));
	}

	/**
	 * The comment argument is dropped in this stub, unlike Forge, which stores it on the property
	 * for the config file and screen.
	 */
	public Property get(String category, String key, String defaultValue, String comment) {
		return get(category, key, defaultValue);
	}

	/**
	 * The comment, min and max are all dropped in this stub, unlike Forge, which records them on
	 * the property as its comment and allowed range.
	 */
	public Property get(String category, String key, int defaultValue, String comment, int min, int max) {
		return get(category, key, defaultValue);
	}

	public int getInt(String name, String category, int defaultValue, int min, int max, String comment) {
		return Math.max(min, Math.min(max, get(category, name, defaultValue).getInt(defaultValue)));
	}

	/**
	 * The comment is ignored in this stub.
	 */
	public String getString(String name, String category, String defaultValue, String comment) {
		return get(category, name, defaultValue).getString();
	}

	public Set<String> getCategoryNames() {
		return new TreeSet<>(categories.keySet());
	}

	public ConfigCategory getCategory(String name) {
		return categories.computeIfAbsent(name, ConfigCategory::new);
	}

	public void removeCategory(ConfigCategory category) {
		if (categories.remove(category.getName()) != null) {
			changed = true;
		}
	}

	public boolean hasChanged() {
		if (changed) {
			return true;
		}
		for (ConfigCategory category : categories.values()) {
			for (Property property : category.values()) {
				if (property.changed) {
					return true;
				}
			}
		}
		return false;
	}

	public void save() {
		List<String> lines = new ArrayList<>();
		for (ConfigCategory category : categories.values()) {
			lines.add("[" + category.getName() + "]");
			for (Property property : category.values()) {
				lines.add(property.getName() + "=" + property.getString());
				property.changed = false;
			}
		}
		try {
			File parent = file.getAbsoluteFile().getParentFile();
			parent.mkdirs();
			Files.write(file.toPath(), lines, StandardCharsets.UTF_8);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		changed = false;
	}
}

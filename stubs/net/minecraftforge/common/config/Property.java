// Stand-in for Forge 1.10.2 (not Forge itself), written from the mod's calls.
package net.minecraftforge.common.config;

/** One setting, kept as text; a set to another value marks it changed. */
public class Property {
	private final String name;
	private String value;
	String defaultValue;
	boolean changed;

	public Property(String name, String value) {
		this.name = name;
		this.value = value;
		this.defaultValue = value;
	}

	public String getName() {
		return name;
	}

	public String getString() {
		return value;
	}

	public int getInt() {
		return getInt(Integer.parseInt(defaultValue));
	}

	public int getInt(int defaultValue) {
		try {
			return Integer.parseInt(value);
		} catch (NumberFormatException e) {
			return defaultValue;
		}
	}

	public boolean getBoolean() {
		return Boolean.parseBoolean(value);
	}

	public void set(String value) {
		if (!value.equals(this.value)) {
			this.value = value;
			changed = true;
		}
	}

	public void set(int value) {
		set(Integer.toString(value));
	}
}

// Stand-in for Bukkit's FileConfiguration, on SnakeYAML.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

	final Map<String, Object> values = new LinkedHashMap<>();

	public void load(InputStream in) {
		values.putAll(new Yaml().<Map<String, Object>>load(in));
	}

	public void load(File file) {
		try (InputStream in = new FileInputStream(file)) {
			load(in);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void save(File file) {
		file.getParentFile().mkdirs();
		try (Writer out = new FileWriter(file)) {
			new Yaml().dump(values, out);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * Paths are flat keys here, while Bukkit reads a dotted path as nested sections.
	 */
	public String getString(String path) {
		return Objects.toString(values.get(path), null);
	}

	public List<String> getStringList(String path) {
		return (List<String>) values.getOrDefault(path, List.of());
	}

	public void set(String path, Object value) {
		values.put(path, value);
	}

	public FileConfiguration options() {
		return this;
	}

	// Defaults are always saved here.
	public FileConfiguration copyDefaults(boolean value) {
		return this;
	}
}

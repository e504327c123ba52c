// Stand-in for Bukkit's FileConfiguration: YAML values, read and written with SnakeYAML.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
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
		try {
			file.getParentFile().mkdirs();
			Files.writeString(file.toPath(), new Yaml().dump(values));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public String getString(String path) {
		return Objects.toString(values.get(path), null);
	}

	public List<String> getStringList(String path) {
		return (List<String>) values.getOrDefault(path, List.of());
	}

	public FileConfiguration options() {
		return this;
	}

	// The defaults are always among the values, so always saved.
	public FileConfiguration copyDefaults(boolean value) {
		return this;
	}
}

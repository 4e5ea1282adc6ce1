//Stand-in for the Bukkit API's FileConfiguration: YAML values over defaults, written back by save.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	final Map<String, Object> values, defaults;
	boolean copyDefaults;
	
	public FileConfiguration(InputStream defaultsIn, File file) {
		defaults = read(defaultsIn);
		try(InputStream in = file.exists() ? Files.newInputStream(file.toPath()) : null) {
			values = read(in);
		}catch(IOException e) {
			throw new UncheckedIOException(e);
		}
	}
	
	static Map<String, Object> read(InputStream in) {
		Map<String, Object> map = in == null ? null : new Yaml().load(in);
		return map == null ? new LinkedHashMap<>() : map;
	}
	
	public FileConfiguration options() {
		return this;
	}
	
	public FileConfiguration copyDefaults(boolean copyDefaults) {
		this.copyDefaults = copyDefaults;
		return this;
	}
	
	//A key the file lacks takes its default; a missing one is false
	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(values.containsKey(path) ? values.get(path) : defaults.get(path));
	}
	
	//With copyDefaults, the defaults the file lacks are written into it
	public void save(File file) {
		Map<String, Object> out = new LinkedHashMap<>(copyDefaults ? defaults : values);
		out.putAll(values);
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try {
			Files.createDirectories(file.getParentFile().toPath());
			Files.write(file.toPath(), new Yaml(options).dump(out).getBytes("UTF-8"));
		}catch(IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}

//Stand-in for the Bukkit API's JavaPlugin: the config is the data folder's config.yml over the jar's as defaults.
package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

public class JavaPlugin implements Plugin {
	File configFile;
	FileConfiguration config;
	
	//Called by the server that loads the plug-in
	public final void init(File dataFolder) {
		configFile = new File(dataFolder, "config.yml");
	}
	
	public void onEnable() {
	}
	
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}
	
	public FileConfiguration getConfig() {
		if(config == null) {
			config = new FileConfiguration(getClass().getClassLoader().getResourceAsStream("config.yml"), configFile);
		}
		return config;
	}
	
	public void saveConfig() {
		getConfig().save(configFile);
	}
}

//Stand-in for the Minecraft server: loads a plug-in as a server does and runs the one player's typed commands.
package org.bukkit;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	final PluginManager pluginManager = new PluginManager();
	public final World world = new World();
	public final Player player = new Player("Steve");
	public final List<Player> players = new ArrayList<>();
	public final List<ItemStack> fallen = new ArrayList<>();
	JavaPlugin plugin;
	Map<String, Object> commands;
	
	public Server() {
		// Each new Server replaces the static one, while Bukkit's setServer refuses a second
		// server.
		Bukkit.server = this;
		player.world = world;
		player.location = new Location();
		world.entities.add(player);
		players.add(player);
	}
	
	public PluginManager getPluginManager() {
		return pluginManager;
	}
	
	//Loads a plug-in jar or classes folder; its data folder goes into dataParent
	@SuppressWarnings("unchecked")
	public void load(File file, File dataParent) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] {file.toURI().toURL()}, getClass().getClassLoader());
		Map<String, Object> description;
		try(InputStream in = loader.findResource("plugin.yml").openStream()) {
			description = new Yaml().load(in);
		}
		commands = (Map<String, Object>) description.get("commands");
		plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(new File(dataParent, (String) description.get("name")));
		plugin.onEnable();
	}
	
	//Runs one typed line: a command of the plug-in's, summon <Type> or kill
	public void run(String line) throws Exception {
		List<Entity> before = new ArrayList<>(world.entities);
		String[] words = line.trim().replaceFirst("^/", "").split("\\s+");
		String label = words[0];
		String[] args = Arrays.copyOfRange(words, 1, words.length);
		if(label.equalsIgnoreCase("summon") && args.length == 1) {
			world.spawn(player.location, Class.forName("org.bukkit.entity." + args[0]).asSubclass(Entity.class));
		}else if(label.equalsIgnoreCase("kill")) {
			// Unlike vanilla kill, which hits only the sender, every living entity dies here, and
			// the player alone stays in the world.
			for(Entity e : before) {
				if(e instanceof LivingEntity) {
					EntityDeathEvent death = new EntityDeathEvent((LivingEntity) e);
					pluginManager.callEvent(death);
					if(e != player) {
						world.entities.remove(e);
					}
					fallen.addAll(death.getDrops());
					System.out.println("died: " + e + "; drops fall: " + death.getDrops());
				}
			}
		}else if(commands.containsKey(label.toLowerCase())) {
			// The result of onCommand is dropped, so false shows no usage text, as Bukkit would.
			plugin.onCommand(player, new Command(), label, args);
		}else {
			System.out.println("Unknown command: " + label);
		}
		for(Entity e : world.entities) {
			if(!before.contains(e)) {
				System.out.println("spawned: " + e);
			}
		}
	}
	
	public static void main(String[] args) throws Exception {
		File jar = new File(args[0]);
		Server server = new Server();
		server.load(jar, jar.getAbsoluteFile().getParentFile());
		Scanner in = new Scanner(System.in, "UTF-8");
		while(in.hasNextLine()) {
			try {
				server.run(in.nextLine());
			}catch(ClassNotFoundException e) {
				System.out.println("Unknown entity type: " + e.getMessage());
			}
		}
	}
}

//Stand-in for the Bukkit API's Bukkit class: the static way to the running server.
package org.bukkit;

import org.bukkit.entity.Player;

public class Bukkit {
	static Server server;
	
	public static Server getServer() {
		return server;
	}
	
	//Reaches the console and every online player
	public static void broadcastMessage(String message) {
		System.out.println("[broadcast] " + message);
		for(Player p : server.players) {
			p.sendMessage(message);
		}
	}
}

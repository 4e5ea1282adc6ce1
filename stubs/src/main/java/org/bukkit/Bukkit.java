//Stand-in for the Bukkit API's Bukkit class.
package org.bukkit;

import org.bukkit.entity.Player;

public class Bukkit {
	static Server server;
	
	public static Server getServer() {
		return server;
	}
	
	//Reaches every online player
	public static void broadcastMessage(String message) {
		for(Player p : server.players) {
			p.sendMessage(message);
		}
	}
}

//Stand-in for the Bukkit API's Player.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.CommandSender;

public class Player extends LivingEntity implements CommandSender {
	public final List<String> messages = new ArrayList<>();
	public int foodLevel = 20;
	
	public Player(String name) {
		customName = name;
	}
	
	@Override
	public void sendMessage(String message) {
		// Each message is also echoed to standard output, which Bukkit's Player does not do.
		messages.add(message);
		System.out.println("[to " + customName + "] " + message);
	}
	
	public void setFoodLevel(int foodLevel) {
		this.foodLevel = foodLevel;
	}
}

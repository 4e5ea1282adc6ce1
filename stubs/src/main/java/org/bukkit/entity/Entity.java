//Stand-in for the Bukkit API's Entity.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

/**
 * Bukkit's Entity is an interface; here it is a class whose world and location World.spawn sets.
 */
public class Entity {
	public World world;
	public Location location;
	
	public World getWorld() {
		return world;
	}
	
	public Location getLocation() {
		return location;
	}
	
	@Override
	public String toString() {
		return getClass().getSimpleName();
	}
}

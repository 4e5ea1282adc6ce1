//Stand-in for the Bukkit API's World: holds its entities and fires CreatureSpawnEvent for each mob spawned.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.event.entity.CreatureSpawnEvent;

public class World {
	public final List<Entity> entities = new ArrayList<>();
	
	public <T extends Entity> T spawn(Location location, Class<T> type) {
		T entity;
		try {
			entity = type.getDeclaredConstructor().newInstance();
		}catch(ReflectiveOperationException e) {
			throw new IllegalArgumentException(e);
		}
		entity.world = this;
		entity.location = location;
		entities.add(entity);
		if(entity instanceof LivingEntity) {
			Bukkit.getServer().getPluginManager().callEvent(new CreatureSpawnEvent((LivingEntity) entity));
		}
		return entity;
	}
}

//Stand-in for the Bukkit API's CreatureSpawnEvent.
package org.bukkit.event.entity;

import org.bukkit.entity.LivingEntity;

public class CreatureSpawnEvent {
	final LivingEntity entity;
	
	public CreatureSpawnEvent(LivingEntity entity) {
		this.entity = entity;
	}
	
	public LivingEntity getEntity() {
		return entity;
	}
}

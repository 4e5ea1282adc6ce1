//Stand-in for the Bukkit API's EntityDeathEvent.
package org.bukkit.event.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.LivingEntity;
import org.bukkit.inventory.ItemStack;

public class EntityDeathEvent {
	final LivingEntity entity;
	final List<ItemStack> drops;
	
	public EntityDeathEvent(LivingEntity entity) {
		this.entity = entity;
		// Drops are just the equipped items; Bukkit's constructor takes the drops list as an
		// argument.
		drops = new ArrayList<>(entity.equipment.slots.values());
	}
	
	public LivingEntity getEntity() {
		return entity;
	}
	
	public List<ItemStack> getDrops() {
		return drops;
	}
}

//Stand-in for the Bukkit API's EntityDeathEvent: what is left in the drop list after the handlers falls.
package org.bukkit.event.entity;

import java.util.List;

import org.bukkit.inventory.ItemStack;

public class EntityDeathEvent {
	final List<ItemStack> drops;
	
	public EntityDeathEvent(List<ItemStack> drops) {
		this.drops = drops;
	}
	
	public List<ItemStack> getDrops() {
		return drops;
	}
}

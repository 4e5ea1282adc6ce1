//Stand-in for the Bukkit API's EntityEquipment: what a mob wears and holds, by slot; null empties a slot.
package org.bukkit.inventory;

import java.util.LinkedHashMap;
import java.util.Map;

public class EntityEquipment {
	public final Map<String, ItemStack> slots = new LinkedHashMap<>();
	
	void set(String slot, ItemStack item) {
		slots.put(slot, item);
		slots.values().remove(null);
	}
	
	public void setHelmet(ItemStack item) {
		set("helmet", item);
	}
	
	public void setChestplate(ItemStack item) {
		set("chestplate", item);
	}
	
	public void setLeggings(ItemStack item) {
		set("leggings", item);
	}
	
	public void setBoots(ItemStack item) {
		set("boots", item);
	}
	
	public void setItemInHand(ItemStack item) {
		set("hand", item);
	}
	
	@Override
	public String toString() {
		return slots.toString();
	}
}

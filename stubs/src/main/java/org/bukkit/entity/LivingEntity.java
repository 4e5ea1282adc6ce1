//Stand-in for the Bukkit API's LivingEntity.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.inventory.EntityEquipment;
import org.bukkit.potion.PotionEffect;

public class LivingEntity extends Entity {
	public double health = 20, maxHealth = 20;
	public String customName;
	public boolean customNameVisible, canPickupItems = true;
	public final EntityEquipment equipment = new EntityEquipment();
	public final List<PotionEffect> effects = new ArrayList<>();
	public LivingEntity target;
	
	public void setMaxHealth(double maxHealth) {
		// A health above the new max stays as it is, whereas Bukkit lowers it to the max.
		this.maxHealth = maxHealth;
	}
	
	//As Bukkit does, a health above the current max health is refused
	public void setHealth(double health) {
		// Only the upper bound is checked; Bukkit also refuses a negative health.
		if(health > maxHealth) {
			throw new IllegalArgumentException("Health above max health: " + health);
		}
		this.health = health;
	}
	
	public void setTarget(LivingEntity target) {
		this.target = target;
	}
	
	public void setCustomName(String customName) {
		this.customName = customName;
	}
	
	public void setCustomNameVisible(boolean customNameVisible) {
		this.customNameVisible = customNameVisible;
	}
	
	public void setCanPickupItems(boolean canPickupItems) {
		this.canPickupItems = canPickupItems;
	}
	
	public EntityEquipment getEquipment() {
		return equipment;
	}
	
	public void addPotionEffect(PotionEffect effect) {
		effects.add(effect);
	}
	
	public <T extends Entity> T launchProjectile(Class<T> type) {
		return world.spawn(location, type);
	}
	
	@Override
	public String toString() {
		return super.toString() + (customName == null ? "" : " \"" + customName + "\"") + ", health " + health + "/" + maxHealth + ", equipment "
				+ equipment + ", effects " + effects + (canPickupItems ? "" : ", picks up nothing") + (target == null ? "" : ", targets " + target.customName);
	}
}

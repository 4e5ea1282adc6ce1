//Stand-in for the Bukkit API's Creeper.
package org.bukkit.entity;

public class Creeper extends LivingEntity {
	public boolean powered;
	
	public void setPowered(boolean powered) {
		this.powered = powered;
	}
	
	@Override
	public String toString() {
		return super.toString() + (powered ? ", powered" : "");
	}
}

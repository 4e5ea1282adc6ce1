//Stand-in for the Bukkit API's Slime.
package org.bukkit.entity;

public class Slime extends LivingEntity {
	public int size = 1;
	
	public void setSize(int size) {
		this.size = size;
	}
	
	@Override
	public String toString() {
		return super.toString() + ", size " + size;
	}
}

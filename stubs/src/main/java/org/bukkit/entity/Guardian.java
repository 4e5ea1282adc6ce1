//Stand-in for the Bukkit API's Guardian.
package org.bukkit.entity;

public class Guardian extends LivingEntity {
	public boolean elder;
	
	public void setElder(boolean elder) {
		this.elder = elder;
	}
	
	@Override
	public String toString() {
		return super.toString() + (elder ? ", elder" : "");
	}
}

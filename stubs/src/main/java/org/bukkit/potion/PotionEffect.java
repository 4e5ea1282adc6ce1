//Stand-in for the Bukkit API's PotionEffect; amplifier 0 is level 1.
package org.bukkit.potion;

public class PotionEffect {
	public final PotionEffectType type;
	public final int duration, amplifier;
	
	public PotionEffect(PotionEffectType type, int duration, int amplifier) {
		this.type = type;
		this.duration = duration;
		this.amplifier = amplifier;
	}
	
	@Override
	public String toString() {
		return type + " level " + (amplifier + 1);
	}
}

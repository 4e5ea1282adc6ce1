//Stand-in for the Bukkit API's PotionEffectType.
package org.bukkit.potion;

public enum PotionEffectType {
	SPEED, WEAKNESS, INCREASE_DAMAGE, REGENERATION
}

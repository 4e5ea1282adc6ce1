//Stand-in for the Bukkit API's Witch.
package org.bukkit.entity;

public class Witch extends LivingEntity {
}

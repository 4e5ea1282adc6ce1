//Stand-in for the Bukkit API's Skeleton.
package org.bukkit.entity;

public class Skeleton extends LivingEntity {
}

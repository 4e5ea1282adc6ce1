//Stand-in for the Bukkit API's Spider.
package org.bukkit.entity;

public class Spider extends LivingEntity {
}

//Stand-in for the Bukkit API's Fireball.
package org.bukkit.entity;

public class Fireball extends Entity {
}

//Stand-in for the Bukkit API's Location: a place in the one world, handed on as MobsPlus does.
package org.bukkit;

public class Location {
}

//Stand-in for the Bukkit API's Command: MobsPlus reads nothing from it, it goes by the typed label.
package org.bukkit.command;

public class Command {
}

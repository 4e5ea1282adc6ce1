/*
 * Adds a boss-spawning command set and randomised mob variants to a Bukkit server through one
 * plugin class that is both the plugin and its own event listener. onEnable registers the
 * listeners, writes the default config and stores the static instance that the other methods use
 * to read the settings "broadcast-boss-spawn" and "mob-drops". onCommand handles the mobsplus,
 * heal and mobsplusinfo commands for players only. onCreatureSpawn rolls a strong or weakened
 * variant for seven mob types, and onDeath empties mob drops when "mob-drops" is off.
 */
package org.dorroria.mobsplus;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Creeper;
import org.bukkit.entity.Enderman;
import org.bukkit.entity.Fireball;
import org.bukkit.entity.Giant;
import org.bukkit.entity.Guardian;
import org.bukkit.entity.Player;
import org.bukkit.entity.Skeleton;
import org.bukkit.entity.Slime;
import org.bukkit.entity.Spider;
import org.bukkit.entity.Witch;
import org.bukkit.entity.Wither;
import org.bukkit.entity.Zombie;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class MobsPlus extends JavaPlugin implements Listener {
	
	//Instance
	public static MobsPlus instance;
	
	public static MobsPlus getInstance() {
		return instance;
	}
	
	@Override
	public void onEnable() {
		//Registering Events
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
		//Config
		this.getConfig().options().copyDefaults(true);
		this.saveConfig();
		instance = this;
	}
	
	/**
	 * Every path returns true, so Bukkit never prints the command's usage text, even for unknown
	 * subcommands or boss IDs, which are ignored without a message.
	 */
	@SuppressWarnings("deprecation")
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		//Player
		if(!(sender instanceof Player)) {
			sender.sendMessage("§4§l>> §cOnly players can use this command!");
			return true;
		}
		// The cast is valid only because console and other non-player senders have already
		// returned above.
		Player p = (Player) sender;
		//Generic Commands
		if(label.equalsIgnoreCase("mobsplus")) {
			// With no subcommand, or with help, the help menu is shown.
			if(args.length == 0 || args[0].equalsIgnoreCase("help")) {
				sender.sendMessage("§6§l>> §aMobsPlus Help Center");
				sender.sendMessage("§6§l> §7/mobsplus §ehelp §7Shows up this menu");
				sender.sendMessage("§6§l> §7/mobsplus §espawnboss §c<Boss ID> §7Spawn a boss");
				sender.sendMessage("§6§l> §7/mobsplus §ebosslist §7The boss list");
				p.sendMessage("§6§l>> §aMobsPlus Help Center");
				return true;
			}else {
				// Only args[0] selects the action; "bosslist" with extra arguments, or a
				// subcommand not named here, falls through to the final return with no reply.
				String cmd = args[0];
				if(cmd.equalsIgnoreCase("bosslist")) {
					if(args.length == 1) {
						sender.sendMessage("§6§L>> §4§lMOB BOSSES§8(5):");
						sender.sendMessage("§6§L> §4Gaurdian Boss§8(1)§4, Slime King§8(2)§4, The Creep§8(3)§4, The Wither's Father§8(4)§4, Undead Boss§8(5)");
						return true;
					}
				}else if(cmd.equalsIgnoreCase("spawnboss")) {
					if(args.length == 1) {
						sender.sendMessage("§4§l>> §cPlease specify a Boss ID!");
						sender.sendMessage("§4§l>> §7You can find Boss IDs using '/mobsplus bosslist'!");
						return true;
					}
					// IDs are compared as text, so "01" or " 1" match no boss and nothing is
					// spawned.
					String boss = args[1];
					if(boss.equalsIgnoreCase("1")) {
						// setMaxHealth runs before setHealth in each boss because Bukkit rejects a
						// health value above the current maximum.
						Guardian g = p.getWorld().spawn(p.getLocation(), Guardian.class);
						g.setTarget(p);
						g.setElder(true);
						g.setMaxHealth(200);
						g.setHealth(200);
						g.setCustomName("§b§lGuardian Boss");
						g.setCustomNameVisible(true);
						// getBoolean yields true or false, so exactly one branch runs: the message
						// goes to the whole server or only to the summoning player.
						if(getInstance().getConfig().getBoolean("broadcast-boss-spawn") == true) {
							Bukkit.broadcastMessage("§4§lGUARDIAN BOSS §cYOU WILL ALL DIE!!!!!!!");
							Bukkit.broadcastMessage("§4§lGUARDIAN BOSS §cGo my minions, attack!");
						}else if(getInstance().getConfig().getBoolean("broadcast-boss-spawn") == false) {
							p.sendMessage("§4§lGUARDIAN BOSS §c§lYOU WILL DIE!!!!!!!");
							p.sendMessage("§4§lGUARDIAN BOSS §c§lGo my minions, attack!");
						}
						
					}else if(boss.equalsIgnoreCase("2")) {
						Slime s = p.getWorld().spawn(p.getLocation(), Slime.class);
						// setSize comes first because resizing a slime resets its health from its
						// size; the following calls replace that with 175.
						s.setSize(25);
						s.setCustomName("§a§lSlime King");
						s.setCustomNameVisible(true);
						s.setMaxHealth(175);
						s.setHealth(175);
					}else if(boss.equalsIgnoreCase("3")) {
						// World.spawn fires CreatureSpawnEvent before returning, so
						// onCreatureSpawn first makes this creeper strong or weakened; the later
						// calls then override its health and name.
						Creeper c = p.getWorld().spawn(p.getLocation(), Creeper.class);
						c.setMaxHealth(300);
						c.setHealth(300);
						c.setCustomName("§a§lThe Creep");
						c.setCustomNameVisible(true);
						c.setPowered(true);
						c.setTarget(p);
						if(getInstance().getConfig().getBoolean("broadcast-boss-spawn") == true) {
							Bukkit.broadcastMessage("§4§lTHE CREEP §c§lI AM THE CREEP! YOU WILL ALL DIIIIEIEEE");
							Bukkit.broadcastMessage("§4§lTHE CREEP §c§lGo my minions, attack!");
						}else if(getInstance().getConfig().getBoolean("broadcast-boss-spawn") == false) {
							p.sendMessage("§4§lTHE CREEP §c§lI AM THE CREEP! YOU WILL ALL DIIIIEEE");
							p.sendMessage("§4§lTHE CREEP §c§lGo my minions, attack!");
						}
						// Both minions spawn at the boss's position and, unlike the boss, keep the
						// random strong or weakened variant that onCreatureSpawn gave them.
						Creeper c1 = p.getWorld().spawn(c.getLocation(), Creeper.class);
						c1.setCanPickupItems(false);
						c1.setTarget(p);
						Creeper c2 = p.getWorld().spawn(c.getLocation(), Creeper.class);
						c2.setCanPickupItems(false);
						c2.setTarget(p);
					}else if(boss.equalsIgnoreCase("4")) {
						Wither w = p.getWorld().spawn(p.getLocation(), Wither.class);
						w.setTarget(p);
						w.setMaxHealth(500);
						w.setHealth(500);
						// Duration Integer.MAX_VALUE ticks makes the effect last indefinitely;
						// amplifier 1 is level II.
						w.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, Integer.MAX_VALUE, 1));
						// Fires one fireball from the wither straight after it spawns.
						w.launchProjectile(Fireball.class);
						}else if(boss.equalsIgnoreCase("5")) {
							Giant g = p.getWorld().spawn(p.getLocation(), Giant.class);
							// Setting the helmet to null leaves the head slot empty while the
							// other slots get diamond gear.
							g.getEquipment().setHelmet(null);
							g.getEquipment().setChestplate(new ItemStack(Material.DIAMOND_CHESTPLATE));
							g.getEquipment().setLeggings(new ItemStack(Material.DIAMOND_LEGGINGS));
							g.getEquipment().setBoots(new ItemStack(Material.DIAMOND_BOOTS));
							g.getEquipment().setItemInHand(new ItemStack(Material.DIAMOND_SWORD));
							g.setMaxHealth(750);
							g.setHealth(750);
							g.setCanPickupItems(false);
							g.setTarget(p);
							g.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, Integer.MAX_VALUE, 1));
						}
					}
				}
			}
		// Max health is reset to 20 before health so the value 20 never exceeds the maximum,
		// whatever it was raised or lowered to before.
		if(label.equalsIgnoreCase("heal")) {
			p.setMaxHealth(20);
			p.setHealth(20);
			p.setFoodLevel(20);
		}
		if(label.equalsIgnoreCase("mobsplusinfo")) {
			p.sendMessage("§4§m------------------§r§4[§8MobsPlus§4]§4§m------------------");
			p.sendMessage("§8Name: §7MobsPlus");
			p.sendMessage("§8Author: §7PluginDev");
			p.sendMessage("§8Version: §74.1");
			p.sendMessage("§4§m------------------§r§4[§8MobsPlus§4]§4§m------------------");
		}
		return true;
	}
	
	//Mobs+ Events
	@EventHandler
	public void onCreatureSpawn(CreatureSpawnEvent e) {
		// Math.ceil(Math.random()*2) gives 1 for a random value below 0.5 (0.3 → 0.6 → 1) and 2
		// otherwise (0.7 → 1.4 → 2); an exact 0.0 gives 0 and leaves the mob unchanged. Each
		// variant sets max health before health, names the mob and shows the name.
		if(e.getEntity() instanceof Zombie) {
			int random = (int) Math.ceil(Math.random()*2);
			if(random == 1) {
				Zombie z = (Zombie) e.getEntity();
				z.getEquipment().setChestplate(new ItemStack(Material.IRON_CHESTPLATE));
				z.getEquipment().setHelmet(new ItemStack(Material.DIAMOND_HELMET));
				z.getEquipment().setBoots(new ItemStack(Material.CHAINMAIL_BOOTS));
				z.getEquipment().setItemInHand(new ItemStack(Material.IRON_SWORD));
				z.setMaxHealth(40);
				z.setHealth(40);
				// The speed and weakness effects use Integer.MAX_VALUE ticks at amplifier 1, so
				// they last for the mob's life at level II.
				z.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, Integer.MAX_VALUE, 1));
				z.setCustomName("§2§lStrong Zombie");
				z.setCustomNameVisible(true);
			}else if(random == 2) {
				Zombie z = (Zombie) e.getEntity();
				z.getEquipment().setChestplate(new ItemStack(Material.GOLD_CHESTPLATE));
				z.getEquipment().setHelmet(new ItemStack(Material.LEATHER_HELMET));
				z.getEquipment().setItemInHand(new ItemStack(Material.WOOD_SWORD));
				z.setMaxHealth(10);
				z.setHealth(10);
				z.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, Integer.MAX_VALUE, 1));
				z.setCustomName("§2§lWeakened Zombie");
				z.setCustomNameVisible(true);
			}
		}else if(e.getEntity() instanceof Skeleton) {
			int random = (int) Math.ceil(Math.random()*2);
			if(random == 1) {
				Skeleton s = (Skeleton) e.getEntity();
				s.getEquipment().setChestplate(new ItemStack(Material.IRON_CHESTPLATE));
				s.getEquipment().setHelmet(new ItemStack(Material.DIAMOND_HELMET));
				s.getEquipment().setLeggings(new ItemStack(Material.CHAINMAIL_LEGGINGS));
				s.setMaxHealth(30);
				s.setHealth(30);
				s.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, Integer.MAX_VALUE, 1));
				s.setCustomName("§f§lStrong Skeleton");
				s.setCustomNameVisible(true);
			}else if(random == 2) {
				Skeleton s = (Skeleton) e.getEntity();
				s.getEquipment().setChestplate(new ItemStack(Material.LEATHER_CHESTPLATE));
				s.getEquipment().setHelmet(new ItemStack(Material.GOLD_HELMET));
				s.getEquipment().setLeggings(new ItemStack(Material.LEATHER_LEGGINGS));
				s.setMaxHealth(30);
				s.setHealth(30);
				s.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, Integer.MAX_VALUE, 1));
				s.setCustomName("§f§lWeakened Skeleton");
				s.setCustomNameVisible(true);
			}
		}else if(e.getEntity() instanceof Witch) {
			int random = (int) Math.ceil(Math.random()*2);
			if(random == 1) {
				Witch w = (Witch) e.getEntity();
				w.setMaxHealth(40);
				w.setHealth(40);
				w.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, Integer.MAX_VALUE, 1));
				w.setCustomName("§5§lStrong Witch");
				w.setCustomNameVisible(true);
			}else if(random == 2) {
				Witch w = (Witch) e.getEntity();
				w.setMaxHealth(20);
				w.setHealth(20);
				w.setCustomName("§5§lWeakened Witch");
				w.setCustomNameVisible(true);
			}
		}else if(e.getEntity() instanceof Enderman) {
			int random = (int) Math.ceil(Math.random()*2);
			if(random == 1) {
				Enderman end = (Enderman) e.getEntity();
				end.getEquipment().setChestplate(new ItemStack(Material.DIAMOND_CHESTPLATE));
				end.setMaxHealth(40);
				end.setHealth(40);
				end.setCustomName("§0§lStrong Enderman");
				end.setCustomNameVisible(true);
			}else if(random == 2) {
				Enderman end = (Enderman) e.getEntity();
				// Clearing the chestplate slot keeps the weakened enderman from carrying the
				// diamond armour the strong one gets.
				end.getEquipment().setChestplate(null);
				end.setMaxHealth(15);
				end.setHealth(15);
				end.setCustomName("§0§lWeakened Enderman");
				end.setCustomNameVisible(true);
			}
		}else if(e.getEntity() instanceof Spider) {
			int random = (int) Math.ceil(Math.random()*2);
			if(random == 1) {
				Spider s = (Spider) e.getEntity();
				s.setMaxHealth(20);
				s.setHealth(20);
				s.setCustomName("§0§lStrong Spider");
				s.setCustomNameVisible(true);
			}else if(random == 2) {
				Spider s = (Spider) e.getEntity();
				s.setMaxHealth(10);
				s.setHealth(10);
				s.setCustomName("§0§lWeakened Spider");
				s.setCustomNameVisible(true);
			}
		}else if(e.getEntity() instanceof Creeper) {
			int random = (int) Math.ceil(Math.random()*2);
			// Here a roll of 2 makes the strong creeper and 1 the weakened one, still an even
			// split.
			if(random == 2) {
				Creeper c = (Creeper) e.getEntity();
				c.setMaxHealth(40);
				c.setHealth(40);
				c.setCustomName("§a§lStrong Creeper");
				c.setCustomNameVisible(true);
			}else if(random == 1) {
				Creeper c = (Creeper) e.getEntity();
				c.setMaxHealth(20);
				c.setHealth(20);
				c.setCustomName("§a§lWeakened Creeper");
				c.setCustomNameVisible(true);
			}
		}else if(e.getEntity() instanceof Slime) {
			int random = (int) Math.ceil(Math.random()*2);
			if(random == 1) {
				Slime s = (Slime) e.getEntity();
				s.setMaxHealth(40);
				s.setHealth(40);
				s.setCustomName("§a§lStrong Slime");
				s.setCustomNameVisible(true);
			}else if(random == 2) {
				Slime s = (Slime) e.getEntity();
				s.setMaxHealth(15);
				s.setHealth(15);
				s.setCustomName("§a§lWeakened Slime");
				s.setCustomNameVisible(true);
			}
		}
	}
	
	@EventHandler
	public void onDeath(EntityDeathEvent e) {
		// With "mob-drops" true the vanilla drops stay as they are. False or missing empties a
		// mob's drop list, though experience is not touched; a player's drops stay.
		if(getInstance().getConfig().getBoolean("mob-drops") == true) {
			return;
		}
		// Player deaths are excluded so players keep their own drops whatever the setting.
		if(getInstance().getConfig().getBoolean("mob-drops") == false && !(e.getEntity() instanceof Player)) {
			e.getDrops().clear();
			e.getDrops().clear();
		}
	}
}

/*
 * Spawns one mob of a named type at the position of the player who ran /SpawnMob. onCommand
 * rejects non-player senders, then checks the label and the SpawnMob permission. It then matches
 * the first argument against a fixed list of names in an if-else chain. Each branch spawns one
 * EntityType at the location read once at the start and calls plugin.m.sendMessage with a
 * confirmation. Names are matched ignoring case, several names share a type, and an unrecognised
 * name spawns nothing and sends nothing.
 */
package me.avery246813579.Commands;

import me.avery246813579.LittleHelper.LittleHelper;
import me.avery246813579.LittleHelper.Permissions;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;

/**
 * One instance handles every call; it keeps no per-call state beyond the plugin reference set in
 * the constructor.
 */
public class SpawnMob implements CommandExecutor {

	LittleHelper plugin;

	public SpawnMob(LittleHelper instance) {
		plugin = instance;
	}

	/**
	 * Returns false only for a non-player sender; every player path, including a wrong label, a
	 * missing permission or an unknown mob name, returns true.
	 */
	public boolean onCommand(CommandSender sender, Command cmd,
			String CommandLabel, String[] args) {
		// The cast below needs a Player, and console or command-block senders have no location to
		// spawn at, so they stop here.
		if (!(sender instanceof Player)) {
			return false;
		}
		Player player = (Player) sender;
		// Read once before the branches, so every spawn uses the player's position at the moment
		// the command started.
		Location location = player.getLocation();

		// The label is compared ignoring case, so "spawnmob" also matches. Any other label does
		// nothing.
		if (CommandLabel.equalsIgnoreCase("SpawnMob")) {
			// A fresh Permissions object is built on each call just to read its SpawnMob field.
			// Only this one permission is checked, not the argument, so a player who holds it can
			// spawn any name in the list, including Wither and Enderdragon.
			if (sender.hasPermission(new Permissions().SpawnMob)) {
				// With no argument only the usage line is sent; any arguments after the first are
				// ignored in the other branches.
				if (args.length == 0) {
					plugin.m.sendMessage(player, "Do /SpawnMob (Mob) to spawn a mob on your position");
				} else if (args[0].equalsIgnoreCase("Creeper")) {
					player.getWorld().spawnEntity(location, EntityType.CREEPER);
					plugin.m.sendMessage(player,
							"Spawned a creeper on your position");
				} else if (args[0].equalsIgnoreCase("Bat")) {
					player.getWorld().spawnEntity(location, EntityType.BAT);
					plugin.m.sendMessage(player,
							"Spawned a Bat on your position");
				} else if (args[0].equalsIgnoreCase("Chicken")) {
					player.getWorld()
							.spawnEntity(location, EntityType.CHICKEN);
					plugin.m.sendMessage(player,
							"Spawned a Chicken on your position");
				} else if (args[0].equalsIgnoreCase("Cow")) {
					player.getWorld().spawnEntity(location, EntityType.COW);
					plugin.m.sendMessage(player,
							"Spawned a Cow on your position");
				} else if (args[0].equalsIgnoreCase("Mooshroom")) {
					player.getWorld().spawnEntity(location,
							EntityType.MUSHROOM_COW);
					plugin.m.sendMessage(player,
							"Spawned a Mushroom cow on your position");
				} else if (args[0].equalsIgnoreCase("Ocelot")) {
					player.getWorld().spawnEntity(location, EntityType.OCELOT);
					plugin.m.sendMessage(player,
							"Spawned a Ocelot on your position");
				} else if (args[0].equalsIgnoreCase("Pig")) {
					player.getWorld().spawnEntity(location, EntityType.PIG);
					plugin.m.sendMessage(player,
							"Spawned a pig on your position");
				} else if (args[0].equalsIgnoreCase("Sheep")) {
					player.getWorld().spawnEntity(location, EntityType.SHEEP);
					plugin.m.sendMessage(player,
							"Spawned a Sheep on your position");
				} else if (args[0].equalsIgnoreCase("Squid")) {
					player.getWorld().spawnEntity(location, EntityType.SQUID);
					plugin.m.sendMessage(player,
							"Spawned a squid on your position");
				} else if (args[0].equalsIgnoreCase("Villager")) {
					player.getWorld().spawnEntity(location, EntityType.VILLAGER);
					plugin.m.sendMessage(player,
							"Spawned a village on your position");
				} else if (args[0].equalsIgnoreCase("Enderman")) {
					player.getWorld()
							.spawnEntity(location, EntityType.ENDERMAN);
					plugin.m.sendMessage(player,
							"Spawned a enderman on your position");
				} else if (args[0].equalsIgnoreCase("Wolf")) {
					player.getWorld().spawnEntity(location, EntityType.WOLF);
					plugin.m.sendMessage(player,
							"Spawned a wolf on your position");
				} else if (args[0].equalsIgnoreCase("ZombiePigman")) {
					player.getWorld().spawnEntity(location,
							EntityType.PIG_ZOMBIE);
					plugin.m.sendMessage(player,
							"Spawned a zombie pigman on your position");
				} else if (args[0].equalsIgnoreCase("Pigman")) {
					player.getWorld().spawnEntity(location,
							EntityType.PIG_ZOMBIE);
					plugin.m.sendMessage(player,
							"Spawned a zombie pigman on your position");
				} else if (args[0].equalsIgnoreCase("Blaze")) {
					player.getWorld().spawnEntity(location, EntityType.BLAZE);
					plugin.m.sendMessage(player,
							"Spawned a blaze on your position");
				} else if (args[0].equalsIgnoreCase("Cavespider")) {
					player.getWorld().spawnEntity(location,
							EntityType.CAVE_SPIDER);
					plugin.m.sendMessage(player,
							"Spawned a cave spider on your position");
				} else if (args[0].equalsIgnoreCase("Ghast")) {
					player.getWorld().spawnEntity(location, EntityType.GHAST);
					plugin.m.sendMessage(player,
							"Spawned a ghast on your position");
				} else if (args[0].equalsIgnoreCase("Magmacube")) {
					player.getWorld().spawnEntity(location,
							EntityType.MAGMA_CUBE);
					plugin.m.sendMessage(player,
							"Spawned a magma cube on your position");
				} else if (args[0].equalsIgnoreCase("Silverfish")) {
					player.getWorld().spawnEntity(location,
							EntityType.SILVERFISH);
					plugin.m.sendMessage(player,
							"Spawned a silverfish on your position");
				} else if (args[0].equalsIgnoreCase("SKELETON")) {
					player.getWorld().spawnEntity(location,
							EntityType.SKELETON);
					plugin.m.sendMessage(player,
							"Spawned a skeleton on your position");
				} else if (args[0].equalsIgnoreCase("Slime")) {
					player.getWorld().spawnEntity(location, EntityType.SLIME);
					plugin.m.sendMessage(player,
							"Spawned a slime on your position");
				} else if (args[0].equalsIgnoreCase("Spider")) {
					player.getWorld().spawnEntity(location, EntityType.SPIDER);
					plugin.m.sendMessage(player,
							"Spawned a spider on your position");
				} else if (args[0].equalsIgnoreCase("Witch")) {
					player.getWorld().spawnEntity(location, EntityType.WITCH);
					plugin.m.sendMessage(player,
							"Spawned a witch on your position");
				} else if (args[0].equalsIgnoreCase("Zombie")) {
					player.getWorld().spawnEntity(location, EntityType.ZOMBIE);
					plugin.m.sendMessage(player,
							"Spawned a zombie on your position");
				} else if (args[0].equalsIgnoreCase("Snowgolem")) {
					player.getWorld().spawnEntity(location, EntityType.SNOWMAN);
					plugin.m.sendMessage(player,
							"Spawned a show golem on your position");
				} else if (args[0].equalsIgnoreCase("Snowman")) {
					player.getWorld().spawnEntity(location, EntityType.SNOWMAN);
					plugin.m.sendMessage(player,
							"Spawned a snowman on your position");
				} else if (args[0].equalsIgnoreCase("Irongolem")) {
					player.getWorld().spawnEntity(location,
							EntityType.IRON_GOLEM);
					plugin.m.sendMessage(player,
							"Spawned a iron golem on your position");
				} else if (args[0].equalsIgnoreCase("Wither")) {
					player.getWorld().spawnEntity(location, EntityType.WITHER);
					plugin.m.sendMessage(player,
							"Spawned a wither on your position");
				} else if (args[0].equalsIgnoreCase("Enderdragon")) {
					player.getWorld().spawnEntity(location,
							EntityType.ENDER_DRAGON);
					plugin.m.sendMessage(player,
							"Spawned a ender dragon on your position");
				} else if (args[0].equalsIgnoreCase("Giant")) {
					player.getWorld().spawnEntity(location, EntityType.GIANT);
					plugin.m.sendMessage(player,
							"Spawned a giant on your position");
				}
			} else {
				// Called instead of any spawn when the permission check fails, whatever the
				// arguments were.
				plugin.m.sendPermission(player);
			}
		}

		// True tells Bukkit the command was handled, so it prints no usage text of its own even
		// when nothing was spawned.
		return true;
	}
}

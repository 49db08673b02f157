/*
 * Gives the sending player a full armor set of one material, picked by the first argument of
 * /Armor. After the player check, each material has its own block, guarded by that material's
 * permission or the general Armor permission. Each block compares args[0] with a different name,
 * so at most one set is handed out per call. A closing check then decides on the permission
 * message. The method returns false for non-players and for a call with no argument, and true
 * otherwise.
 */
package me.avery246813579.Commands;

import me.avery246813579.LittleHelper.LittleHelper;
import me.avery246813579.LittleHelper.Permissions;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.permissions.Permission;

public class Armor implements CommandExecutor {
	LittleHelper plugin;

	public Armor(LittleHelper instance) {
		plugin = instance;
	}

	public boolean onCommand(CommandSender sender, Command cmd,
			String CommandLabel, String[] args) {
		// Only a player can wear armor; the console gets the usage text.
		if (!(sender instanceof Player)) {
			return false;
		}
		Player player = (Player) sender;
		// This compares the alias the sender typed, not the name of cmd, so the body runs only
		// when the command is invoked as Armor, in any letter case.
		if (CommandLabel.equalsIgnoreCase("Armor")) {
			if (args.length == 0) {
				plugin.m.sendMessage(player,
						"Do /Armor <Diamond:Gold:Iron:Leather:Chain> To get armor!");
				// Returning false after the hint makes Bukkit also send the command's registered
				// usage text.
				return false;
			} else if (args.length == 1
					&& ((sender.hasPermission(new Permissions().ArmorDiamond))
					|| (sender.hasPermission(new Permissions().Armor)))
					&& (args[0].equalsIgnoreCase("Diamond"))) {
				PlayerInventory pi = player.getInventory();
				ItemStack DiamondHelm = new ItemStack(
						Material.DIAMOND_HELMET);
				ItemStack DiamondChest = new ItemStack(
						Material.DIAMOND_CHESTPLATE);
				ItemStack DiamondLeg = new ItemStack(
						Material.DIAMOND_LEGGINGS);
				ItemStack DiamondBoot = new ItemStack(Material.DIAMOND_BOOTS);
				// Each setter overwrites whatever that slot held, so any armor the player was
				// wearing is replaced, not kept.
				pi.setHelmet(DiamondHelm);
				pi.setLeggings(DiamondLeg);
				pi.setChestplate(DiamondChest);
				pi.setBoots(DiamondBoot);
				plugin.m.sendMessage(player, "You have been given Diamond Armor!");
			}
			// Only the Diamond check demands exactly one argument. This and the Leather, Gold and
			// Chain checks look only at args[0], so with them any extra arguments are ignored.
			if (((sender.hasPermission(new Permissions().ArmorIron))
					|| (sender.hasPermission(new Permissions().Armor)))
					&& (args[0].equalsIgnoreCase("Iron"))) {
				PlayerInventory pi = player.getInventory();
				ItemStack IronHelm = new ItemStack(
						Material.IRON_HELMET);
				ItemStack IronChest = new ItemStack(
						Material.IRON_CHESTPLATE);
				ItemStack IronLeg = new ItemStack(
						Material.IRON_LEGGINGS);
				ItemStack IronBoot = new ItemStack(Material.IRON_BOOTS);
				pi.setHelmet(IronHelm);
				pi.setLeggings(IronLeg);
				pi.setChestplate(IronChest);
				pi.setBoots(IronBoot);
				plugin.m.sendMessage(player, "You have been given Iron Armor!");
			}
			if (((sender.hasPermission(new Permissions().ArmorGold))
					|| (sender.hasPermission(new Permissions().Armor)))
					&& (args[0].equalsIgnoreCase("Gold"))) {
				PlayerInventory pi = player.getInventory();
				ItemStack GoldHelm = new ItemStack(
						Material.GOLD_HELMET);
				ItemStack GoldChest = new ItemStack(
						Material.GOLD_CHESTPLATE);
				ItemStack GoldLeg = new ItemStack(
						Material.GOLD_LEGGINGS);
				ItemStack GoldBoot = new ItemStack(Material.GOLD_BOOTS);
				pi.setHelmet(GoldHelm);
				pi.setLeggings(GoldLeg);
				pi.setChestplate(GoldChest);
				pi.setBoots(GoldBoot);
				plugin.m.sendMessage(player, "You have been given God Armor!");
			}
			if (((sender.hasPermission(new Permissions().ArmorLeather))
					|| (sender.hasPermission(new Permissions().Armor)))
					&& (args[0].equalsIgnoreCase("Leather"))) {
				PlayerInventory pi = player.getInventory();
				ItemStack LeatherHelm = new ItemStack(
						Material.LEATHER_HELMET);
				ItemStack LeatherChest = new ItemStack(
						Material.LEATHER_CHESTPLATE);
				ItemStack LeatherLeg = new ItemStack(
						Material.LEATHER_LEGGINGS);
				ItemStack LeatherBoot = new ItemStack(Material.LEATHER_BOOTS);
				pi.setHelmet(LeatherHelm);
				pi.setLeggings(LeatherLeg);
				pi.setChestplate(LeatherChest);
				pi.setBoots(LeatherBoot);
				plugin.m.sendMessage(player, "You have been given Leather Armor!");
			}
			// The permission message goes only to a sender lacking both Armor and the permission
			// of the material they typed, such as LittleHelper.Armor.Iron.
			if ((sender.hasPermission(new Permissions().ArmorChain))
					|| (sender.hasPermission(new Permissions().Armor))) {
				if (args[0].equalsIgnoreCase("Chain")) {
					PlayerInventory pi = player.getInventory();
					ItemStack ChainHelm = new ItemStack(
							Material.CHAINMAIL_HELMET);
					ItemStack ChainChest = new ItemStack(
							Material.CHAINMAIL_CHESTPLATE);
					ItemStack ChainLeg = new ItemStack(
							Material.CHAINMAIL_LEGGINGS);
					ItemStack ChainBoot = new ItemStack(
							Material.CHAINMAIL_BOOTS);
					pi.setHelmet(ChainHelm);
					pi.setLeggings(ChainLeg);
					pi.setChestplate(ChainChest);
					pi.setBoots(ChainBoot);
					plugin.m.sendMessage(player, "You have been given Chain Armor!");
				}
			}
			// This runs after the material blocks and does not ask whether one of them matched. An
			// unknown word such as Copper gets the permission message from a sender without Armor,
			// unless they hold that exact node. From a sender with Armor it gets no reply at all.
			if (!sender.hasPermission(new Permissions().Armor)
					&& !sender.hasPermission(new Permission("LittleHelper.Armor." + args[0]))) {
				plugin.m.sendPermission(player);
			}
		}
		// Every player call that gave at least one argument ends here with true, so Bukkit shows
		// no usage text even when nothing was handed out.
		return true;
	}
}

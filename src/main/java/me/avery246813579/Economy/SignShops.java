package me.avery246813579.Economy;

import me.avery246813579.LittleHelper.LittleHelper;
import me.avery246813579.LittleHelper.Permissions;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class SignShops implements Listener {
	LittleHelper plugin;

	public SignShops(LittleHelper instance) {
		plugin = instance;
	}

	@EventHandler
	public void placeSign(SignChangeEvent sign) {
		Player player = sign.getPlayer();
		// Only a holder of LittleHelper.SignShop can turn a sign into a shop.
		if ((sign.getLine(0).equalsIgnoreCase("[Buy]") || sign.getLine(0).equalsIgnoreCase("[Sell]"))
				&& !player.hasPermission(new Permissions().SignShop)) {
			plugin.m.sendPermission(player);
			return;
		}
		// The colour code becomes part of the stored text, and clickSign matches on the coloured
		// form. A "[Buy]" sign typed without permission returns above and stays plain, so it never
		// acts as a shop.
		if (sign.getLine(0).equalsIgnoreCase("[Buy]")) {
			sign.setLine(0, ChatColor.DARK_BLUE + "[Buy]");
		}
		if (sign.getLine(0).equalsIgnoreCase("[Sell]")) {
			sign.setLine(0, ChatColor.DARK_BLUE + "[Sell]");
		}
	}

	@EventHandler
	public void clickSign(PlayerInteractEvent event) {
		Player player = event.getPlayer();
		Block clickedBlock = event.getClickedBlock();
		if (clickedBlock == null) {
			return;
		}
		// Only the two sign block types are handled; a click on any other block does nothing.
		if (clickedBlock.getType() == Material.SIGN_POST
				|| clickedBlock.getType() == Material.WALL_SIGN) {
			Sign clickedSign = (Sign) clickedBlock.getState();
			if (clickedSign.getLine(0).equalsIgnoreCase(
					ChatColor.DARK_BLUE + "[Sell]")) {
				// Example layout: "[Sell]", "16", "stone", "50" means 16 stone for 50. Parsing
				// runs on any interaction, so a sign with bad values shows its error on left
				// clicks too.
				int Price = 0;
				try {
					Price = (int) Long.parseLong(clickedSign.getLine(3));
				} catch (Exception e) {
					plugin.m.sendMessage(player, "Not a number");
					return;
				}
				int Amount = 0;
				try {
					Amount = (int) Long.parseLong(clickedSign.getLine(1));
				} catch (Exception e) {
					plugin.m.sendMessage(player, "Not a number");
					return;
				}
				Material material = Material.matchMaterial(clickedSign
						.getLine(2));
				if (material == null) {
					plugin.m.sendMessage(player, "Material not found.");
					return;
				}
				// Only a right click trades; a left click still parses the sign but changes
				// nothing.
				if (event.getAction() == Action.RIGHT_CLICK_BLOCK) {
					if (Price < 0) {
						event.getPlayer().sendMessage(
								"This block cannot be bought");
					} else if (event.getPlayer().getInventory().containsAtLeast(new ItemStack(material, Amount), Amount)) {
						ItemStack item = new ItemStack(material, Amount);
						event.getPlayer().getInventory().removeItem(item);
						// The seller is paid through giveMoney, which saves the account when the
						// price is above zero.
						plugin.e.giveMoney(event.getPlayer(), Price);
						plugin.m.sendMessage(event.getPlayer(), "You sold "
								+ Amount + " of " + material + " for "
								+ plugin.getConfig().getString("Eco_Sign")
								+ Price);
					} else {
						plugin.m
								.sendMessage(event.getPlayer(),
										"You do not have enought of that block to sell it!");
					}
				}
			}
			if (clickedSign.getLine(0).equalsIgnoreCase(
					ChatColor.DARK_BLUE + "[Buy]")) {
				int Price = 0;
				try {
					Price = (int) Long.parseLong(clickedSign.getLine(3));
				} catch (Exception e) {
					plugin.m.sendMessage(player, "Not a number");
					return;
				}
				int Amount = 0;
				try {
					Amount = (int) Long.parseLong(clickedSign.getLine(1));
				} catch (Exception e) {
					plugin.m.sendMessage(player, "Not a number");
					return;
				}
				Material material = Material.matchMaterial(clickedSign
						.getLine(2));
				if (material == null) {
					plugin.m.sendMessage(player, "Material not found.");
					return;
				}
				if (event.getAction() == Action.RIGHT_CLICK_BLOCK) {
					if (Price < 0) {
						event.getPlayer().sendMessage(
								"This block cannot be bought");
					} else if (plugin.e.chargeMoney(event.getPlayer(), Price)) {
						ItemStack item = new ItemStack(material, Amount);
						event.getPlayer().getInventory().addItem(item);
						plugin.m.sendMessage(event.getPlayer(), "You bought "
								+ Amount + " of " + material + " for "
								+ plugin.getConfig().getString("Eco_Sign")
								+ Price);
					} else {
						plugin.m.sendMessage(event.getPlayer(),
								"You do not have enought money to buy that!");
					}
				}
			}
		}
	}

}

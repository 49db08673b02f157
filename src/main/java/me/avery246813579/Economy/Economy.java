/*
 * Keeps a balance per player name, holds it in memory and saves it in the plugin config under
 * Account.<name>, and serves the Money and Account commands. onCommand reads the label and
 * argument count, then calls the balance methods below. Each balance method goes through getMoney,
 * which creates a zero account for an unknown name and saves it. Whether a change is written to
 * config depends on moneyDeadZone, so some changes wait in memory until a later saveMoney.
 * loadMoney replaces the map with what the config holds.
 */
package me.avery246813579.Economy;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import me.avery246813579.LittleHelper.LittleHelper;
import me.avery246813579.LittleHelper.Permissions;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.entity.Player;

public class Economy implements CommandExecutor {
	LittleHelper plugin;

	public Economy(LittleHelper instance) {
		plugin = instance;
	}

	/**
	 * The key is the name string exactly as passed in, so names that differ in case are separate
	 * accounts. This map is the live copy; the config's Account section is what survives a reload.
	 */
	public Map<String, Long> playerAccount = new HashMap<String, Long>();

	@Override
	public boolean onCommand(CommandSender sender, Command cmd,
			String CommandLabel, String[] args) {
		// A console sender leaves player null, so the Money branches log to the console instead of
		// messaging.
		Player player = sender instanceof Player ? (Player) sender : null;

		if (CommandLabel.equalsIgnoreCase("Money")) {
			if (args.length == 0) {
				if (player == null) {
					plugin.logger.info("Please type in a player name. Use /Money (Player)");
				} else {
					long money = this.getMoney(player.getName());
					plugin.m.sendMessage(player, "You have a balance of: "
							+ plugin.getConfig().getString("Eco_Sign") + money);
				}
			}

			// The typed name goes through getFullPlayerName, so a partial name of an online player
			// resolves to the full one before the lookup.
			if (args.length == 1) {
				// Returns money with full playername
				if (player == null) {
					String name = getFullPlayerName(args[0]);
					if (name == null) {
						return false;
					}
					long money = this.getMoney(name);
					plugin.logger.info(name + " has a current balance of: "
							+ plugin.getConfig().getString("Eco_Sign") + money);
				} else {
					String name = getFullPlayerName(args[0]);
					if (name == null) {
						plugin.m
								.sendMessage(player,
										"Player not found. Do /Money (Player) to see the amount of money a player has.");
					}
					long money = this.getMoney(name);
					plugin.m.sendMessage(player, name
							+ " has a current balance of: "
							+ plugin.getConfig().getString("Eco_Sign") + money);
				}
			}
		}

		if (CommandLabel.equalsIgnoreCase("Account")) {
			if (args.length == 0) {
				plugin.m
						.sendMessage(player,
								"Do /Account {Give:Pay:Set:Take} {Player} {Amount}. To Give/Pay/Set/Take a players account to something!");
			}
			if (args.length == 1) {
				if (args[0].equalsIgnoreCase("Give")) {
					plugin.m
							.sendMessage(player,
									"To give an amount to a player. Do /Account Give {Player} {Amount}");
				} else if (args[0].equalsIgnoreCase("Pay")) {
					plugin.m.sendMessage(player,
							"To pay a player. Do /Account Pay {Player} {Amount}");
				} else if (args[0].equalsIgnoreCase("Set")) {
					plugin.m
							.sendMessage(player,
									"To set a account balance. Do /Account Set {Player} {Amount}");
				} else if (args[0].equalsIgnoreCase("Take")) {
					plugin.m
							.sendMessage(player,
									"To take money from someones account. Do /Account Take {Player} {Amount}");
				} else {
					plugin.m
							.sendMessage(player,
									"Do /Account {Give:Pay:Set:Take} {Player} {Amount}. To Give/Pay/Set/Take a players account to something!");
				}

			}
			if (args.length == 2) {
				if (args[0].equalsIgnoreCase("Give")) {
					plugin.m
							.sendMessage(player,
									"To give an amount to a player. Do /Account Give {Player} {Amount}");
				} else if (args[0].equalsIgnoreCase("Pay")) {
					plugin.m.sendMessage(player,
							"To pay a player. Do /Account Pay {Player} {Amount}");
				} else if (args[0].equalsIgnoreCase("Set")) {
					plugin.m
							.sendMessage(player,
									"To set a account balance. Do /Account Set {Player} {Amount}");
				} else if (args[0].equalsIgnoreCase("Take")) {
					plugin.m
							.sendMessage(player,
									"To take money from someones account. Do /Account Take {Player} {Amount}");
				} else {
					plugin.m
							.sendMessage(player,
									"Do /Account {Give:Pay:Set:Take} {Player} {Amount}. To Give/Pay/Set/Take a players account to something!");
				}

			}

			// Pay spends the sender's own money; Give, Take and Set need LittleHelper.Account.
			if (args.length == 3 && !args[0].equalsIgnoreCase("Pay")
					&& !sender.hasPermission(new Permissions().Account)) {
				plugin.m.sendPermission(sender);
				return false;
			}
			if (args.length == 3) {
				if (args[0].equalsIgnoreCase("Give")) {
					Player target = Bukkit.getPlayer(args[1]);
					if (target == null) {
						plugin.m.sendMessage(player,
								"Player not found! Try again!");
						return false;
					}
					// Long.parseLong rejects text and decimals, so "12.5" or "ten" stops the
					// command with a message.
					long money = 0;
					try {
						money = Long.parseLong(args[2]);
					} catch (Exception e) {
						player.sendMessage(args[2]
								+ " is not a number. Please use a number to continue");
						return false;
					}

					// Give credits the target without touching the sender's balance, and giveMoney
					// writes to config only for amounts above moneyDeadZone.
					this.giveMoney(target, money);
					if (player != null) {
						plugin.m.sendMessage(player, "You have gave "
								+ plugin.getConfig().getString("Eco_Sign")
								+ args[2] + " to " + target.getName());
					}
				}
			}

			if (args.length == 3) {
				if (args[0].equalsIgnoreCase("Pay")) {
					Player target = Bukkit.getPlayer(args[1]);
					if (target == null) {
						plugin.m.sendMessage(player,
								"Player not found! Try again!");
						return false;
					}
					long money = 0;
					long tmoney = 0;
					try {
						money = Long.parseLong(args[2]);
					} catch (Exception e) {
						plugin.m.sendMessage(player, "Not a number");
						return false;
					}
					// Without this check a negative amount would pass chargeMoney's balance test
					// and move money from the target to the payer.
					if (money < 0) {
						plugin.m.sendMessage(player,
								"You cannot pay a negative amount");
						return false;
					}

					// The target is only credited once the payer could be charged
					if (this.chargeMoney(player, money)) {
						this.giveMoney(target, money);
					} else {
						plugin.m.sendMessage(player, "You do not have enough money to pay that!");
						return false;
					}
					if (player != null) {
						plugin.m.sendMessage(player, "You have payed "
								+ plugin.getConfig().getString("Eco_Sign")
								+ args[2] + " to " + target.getName());
					}
				}
			}

			if (args.length == 3) {
				if (args[0].equalsIgnoreCase("Take")) {
					Player target = Bukkit.getPlayer(args[1]);
					if (target == null) {
						plugin.m.sendMessage(player,
								"Player not found! Try again!");
						return false;
					}
					long money = 0;
					try {
						money = Long.parseLong(args[2]);
					} catch (Exception e) {
						plugin.m.sendMessage(player, "Not a number");
						return false;
					}
					// takeMoney does no balance check, so a balance can drop below zero. It also
					// does not save; the change reaches config on the next saveMoney call.
					this.takeMoney(target, money);
					if (player != null) {
						plugin.m.sendMessage(player, "You took "
								+ plugin.getConfig().getString("Eco_Sign")
								+ args[2] + " to " + target.getName());
					}
				}
			}

			if (args.length == 3) {
				if (args[0].equalsIgnoreCase("Set")) {
					Player target = Bukkit.getPlayer(args[1]);
					if (target == null) {
						plugin.m.sendMessage(player,
								"Player not found! Try again!");
						return false;
					}
					long money = 0;
					try {
						money = Long.parseLong(args[2]);
					} catch (Exception e) {
						plugin.m.sendMessage(player, "Not a number");
						return false;
					}

					// Set overwrites the balance. A value of zero or less is kept only in memory
					// until something else saves.
					this.setMoneyAccount(target, money);
					if (player != null) {
						plugin.m.sendMessage(player, "You set "
								+ plugin.getConfig().getString("Eco_Sign")
								+ args[2] + " to " + target.getName());
					}
				}
			}

		}

		return false;
	}

	// Central System
	public long getMoney(String player) {
		// Reading a balance for an unknown name creates its account, so even a lookup can write to
		// the config.
		long playerMoney = 0;
		if (this.playerAccount.containsKey(player)) {
			playerMoney = this.playerAccount.get(player);
		} else {
			playerMoney = newAccount(player);
		}
		return playerMoney;
	}

	/**
	 * New accounts start at 0 and are saved right away, which rewrites every account in the
	 * config.
	 */
	private long newAccount(String player) {
		long money = 0;
		this.playerAccount.put(player, money);
		this.saveMoney();
		return money;
	}

	/**
	 * Each call copies every map entry into the config and then writes the whole file, so its cost
	 * grows with the number of accounts.
	 */
	public void saveMoney() {
		Iterator<Map.Entry<String, Long>> bankIterator = playerAccount.entrySet()
				.iterator();
		while (bankIterator.hasNext()) {
			Map.Entry<String, Long> pairs = bankIterator.next();
			plugin.getConfig().set("Account." + pairs.getKey(),
					pairs.getValue());
		}
		plugin.saveConfig();
	}

	public void loadMoney() {
		// The map is cleared first, so if the Account section is missing, every account is dropped
		// from memory as well.
		this.playerAccount.clear();
		ConfigurationSection bankConfig = plugin.getConfig()
				.getConfigurationSection("Account");
		if (bankConfig == null) {
			plugin.logger.info("Account not saved!");
			return;
		}
		// With false, only the direct children of Account are returned, which are the player
		// names.
		Set<String> players = bankConfig.getKeys(false);
		if (players == null) {
			plugin.logger.info("Account not found!");
			return;
		}
		Iterator<String> it = players.iterator();
		while (it.hasNext()) {
			String player = it.next();
			// Bukkit's getLong returns 0 for a value it cannot read as a number.
			long money = plugin.getConfig().getLong("Account." + player);
			this.playerAccount.put(player, money);
		}
	}

	/**
	 * Changes the map only, with no save; callers decide whether to persist.
	 */
	public void setMoney(String player, long money) {
		this.playerAccount.put(player, money);
	}

	/**
	 * Saving happens only when the amount moved is greater than this value. With 0, giving 25
	 * saves, but giving 0 or a negative amount does not.
	 */
	int moneyDeadZone = 0;

	public boolean setMoneyAccount(Player player, long money) {
		return setMoneyAccount(player.getName(), money);
	}

	public boolean setMoneyAccount(String player, long money) {
		this.setMoney(player, money);
		if (money > moneyDeadZone) {
			this.saveMoney();
		}
		return false;
	}

	public boolean giveMoney(Player player, long money) {
		return giveMoney(player.getName(), money);
	}

	/**
	 * Example: a balance of 100 plus a gift of 25 becomes 125 and is saved because 25 > 0.
	 */
	public boolean giveMoney(String player, long money) {
		this.setMoney(player, this.getMoney(player) + money);
		if (money > moneyDeadZone) {
			this.saveMoney();
		}
		return false;
	}

	public boolean takeMoney(Player player, long money) {
		return takeMoney(player.getName(), money);
	}

	public boolean takeMoney(String player, long money) {
		this.setMoney(player, this.getMoney(player) - money);
		return false;
	}

	// With Restraints
	public boolean chargeMoney(Player player, long money) {
		return chargeMoney(player.getName(), money);
	}

	/**
	 * Example: with a balance of 30, charging 50 returns false and leaves 30; charging 30 leaves 0
	 * and returns true. Returns true only when the deduction happened.
	 */
	public boolean chargeMoney(String player, long money) {
		long playerMoney = this.getMoney(player);
		if (playerMoney >= money) {
			this.playerAccount.put(player, playerMoney - money);
			if (money > moneyDeadZone) {
				this.saveMoney();
			}
			return true;
		}
		return false;
	}

	/**
	 * The target is credited only after the payer's charge succeeds, so a failed charge moves no
	 * money.
	 */
	public boolean payMoney(Player player, Player target, long money) {
		if (chargeMoney(player, money)) {
			giveMoney(target, money);
			return true;
		}
		return false;
	}

	/**
	 * Adds to the named account like giveMoney but never saves, despite the name.
	 */
	public boolean payMoney(String player, long money) {
		this.setMoney(player, this.getMoney(player) + money);
		return false;
	}

	/**
	 * Bukkit's getPlayer matches an online player whose name begins with the given text. Example:
	 * "ave" returns that player's full name when they are online, and "ave" unchanged otherwise.
	 * The method returns null only when given null.
	 */
	public String getFullPlayerName(String name) {
		String playername = name;
		Player findplayer = Bukkit.getServer().getPlayer(name);
		if (findplayer != null) {
			playername = findplayer.getName();
		}
		return playername;
	}

}

/*
 * Holds one Permission object per node string, as public instance fields. Nodes follow
 * LittleHelper.<Feature>, with .Others for variants that target another player, .Set for setting
 * values and .* for wildcard variants. Each field is built from its name alone, so no default
 * value or child nodes are given here, and checking or registering them is left to whatever reads
 * these fields.
 */
package me.avery246813579.LittleHelper;

import org.bukkit.permissions.Permission;

public class Permissions {

	/**
	 * Base gamemode node; Ci, Heal and Feed below repeat the same base, .Others and .* trio.
	 */
	public Permission Gamemode = new Permission("LittleHelper.Gamemode");

	public Permission GamemodeOthers = new Permission("LittleHelper.Gamemode.Others");

	public Permission GamemodeAll = new Permission("LittleHelper.Gamemode.*");

	public Permission Weather = new Permission("LittleHelper.Weather");

	public Permission Ci = new Permission("LittleHelper.Ci");

	public Permission CiOthers = new Permission("LittleHelper.Ci.Others");

	public Permission CiAll = new Permission("LittleHelper.Ci.*");

	public Permission Heal = new Permission("LittleHelper.Heal");

	public Permission HealOthers = new Permission("LittleHelper.Heal.Others");

	public Permission HealAll = new Permission("LittleHelper.Heal.*");

	/**
	 * The Set nodes nest under Heal, so the other-player form is LittleHelper.Heal.Set.Others;
	 * Feed repeats this shape.
	 */
	public Permission HealSet = new Permission("LittleHelper.Heal.Set");
	
	public Permission HealSetOthers = new Permission("LittleHelper.Heal.Set.Others");
	
	/**
	 * Tp and Tpo each get their own wildcard, Tp.* and Tpo.*, while the Here forms and Tppos sit
	 * as separate single nodes.
	 */
	public Permission Tp = new Permission("LittleHelper.Tp");
	
	public Permission TpHere = new Permission("LittleHelper.Tphere");
	
	public Permission Tpo = new Permission("LittleHelper.Tpo");
	
	public Permission TpoHere = new Permission("LittleHelper.TpoHere");
	
	public Permission TpAll = new Permission("LittleHelper.Tp.*");
	
	public Permission TpoAll = new Permission("LittleHelper.Tpo.*");
	
	public Permission Tppos = new Permission("LittleHelper.Tppos");
	
	public Permission Time = new Permission("LittleHelper.Time");
	
	public Permission Clock = new Permission("LittleHelper.Clock");
	
	public Permission Kill = new Permission("LittleHelper.Kill");
	
	public Permission Suicide = new Permission("LittleHelper.Suicide");
	
	public Permission Feed = new Permission("LittleHelper.Feed");
	
	public Permission FeedOthers = new Permission("LittleHelper.Feed.Others");
	
	public Permission FeedAll = new Permission("LittleHelper.Feed.*");
	
	public Permission FeedSet = new Permission("LittleHelper.Feed.Set");
	
	public Permission FeedSetOthers = new Permission("LittleHelper.Feed.Set.Others");
	
	public Permission Examine = new Permission("LittleHelper.Examine");
	
	/**
	 * The join and leave nodes share the Fake.* wildcard.
	 */
	public Permission FakeJoin = new Permission("LittleHelper.Fake.Join");
	
	public Permission FakeLeave = new Permission("LittleHelper.Fake.Leave");
	
	public Permission FakeAll = new Permission("LittleHelper.Fake.*");
	
	public Permission Set = new Permission("LittleHelper.Set");
	
	public Permission Pos = new Permission("LittleHelper.Pos");
	
	/**
	 * The three block-inventory nodes share Open.*, and EnderOther nests one level deeper, while
	 * OpenInv sits outside the Open branch at LittleHelper.OpenInv.
	 */
	public Permission CraftingTable = new Permission("LittleHelper.Open.CraftingTable");
	
	public Permission EnchantmentTable = new Permission("LittleHelper.Open.EnchantmentTable");
	
	public Permission EnderChest = new Permission("LittleHelper.Open.EnderChest");
	
	public Permission EnderOther = new Permission("LittleHelper.Open.EnderChest.Others");
	
	public Permission OpenInv = new Permission("LittleHelper.OpenInv");
	
	public Permission OpenAll = new Permission("LittleHelper.Open.*");
	
	public Permission Give = new Permission("LittleHelper.Give");
	
	public Permission GiveOther = new Permission("LittleHelper.Give.Others");
	
	public Permission GiveAll = new Permission("LittleHelper.Give.*");
	
	public Permission Stack = new Permission("LittleHelper.Stack");
	
	/**
	 * Experience nodes come as per-action nodes and their .Others forms. The wildcard for the
	 * other-player forms is spelled Exp.Other.*, while each single node ends in .Others.
	 */
	public Permission ExpAll = new Permission("LittleHelper.Exp.*");
	
	public Permission ExpGive = new Permission("LittleHelper.Exp.Give");
	
	public Permission ExpTake = new Permission("LittleHelper.Exp.Take");
	
	public Permission ExpSet = new Permission("LittleHelper.Exp.Set");
	
	public Permission ExpOtherGive = new Permission("LittleHelper.Exp.Give.Others");
	
	public Permission ExpOtherTake = new Permission("LittleHelper.Exp.Take.Others");
	
	public Permission ExpOtherSet = new Permission("LittleHelper.Exp.Set.Others");
	
	public Permission ExpOtherAll = new Permission("LittleHelper.Exp.Other.*");
	
	public Permission Exp = new Permission("LittleHelper.Exp");
	
	/**
	 * One node per armor material, all under the Armor.* wildcard.
	 */
	public Permission ArmorDiamond = new Permission("LittleHelper.Armor.Diamond");
	
	public Permission ArmorIron = new Permission("LittleHelper.Armor.Iron");
	
	public Permission ArmorGold = new Permission("LittleHelper.Armor.Gold");
	
	public Permission ArmorLeather = new Permission("LittleHelper.Armor.Leather");
	
	public Permission ArmorChain = new Permission("LittleHelper.Armor.Chain");
	
	public Permission Armor = new Permission("LittleHelper.Armor.*");
	
	public Permission SpawnMob = new Permission("LittleHelper.SpawnMob");

	public Permission Account = new Permission("LittleHelper.Account");

	public Permission SignShop = new Permission("LittleHelper.SignShop");
}

// Stand-in for the Bukkit API (stubs/): a permission node; an op holds it unless it is granted to others.
package org.bukkit.permissions;

public class Permission {
	private final String name;

	public Permission(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}

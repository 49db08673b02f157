// Stand-in for the Bukkit API (stubs/): a named command.
package org.bukkit.command;

public abstract class Command {
	private final String name;

	protected Command(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	/** Runs the command; label is the word the sender typed for it. */
	public abstract boolean execute(CommandSender sender, String label, String[] args);
}

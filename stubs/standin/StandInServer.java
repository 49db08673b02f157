// Stand-in server (stubs/): no Bukkit server can be had here, so this small one loads the plug-in named by the
// plugin.yml on its classpath, as a server loads a jar from plugins/, and drives it from console lines:
//   join A | op A | grant A Permission.Node | A /command args | A sign X Y Z line1|line2|line3|line4
//   A left X Y Z | A right X Y Z | /command args (typed by the console) | look A | block X Y Z | world | reload | stop
// Its files live in the folder named by the system property standin.dir (default server/).
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Recipe;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.permissions.Permission;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class StandInServer implements Server, PluginManager {
	private static final Logger LOG = Logger.getLogger("Minecraft");

	private final File folder;
	private final PrintStream out;
	public final StandInWorld world = new StandInWorld("world");
	private final Map<String, StandInPlayer> players = new LinkedHashMap<>();
	private final Map<String, PluginCommand> commands = new HashMap<>();
	public final Map<String, Permission> permissions = new HashMap<>();
	public final List<Recipe> recipes = new ArrayList<>();
	private final List<Handler> handlers = new ArrayList<>();
	public JavaPlugin plugin;

	private record Handler(Plugin plugin, Listener listener, Method method) {
	}

	private final ConsoleCommandSender console = new ConsoleCommandSender() {
		@Override
		public void sendMessage(String message) {
			print("[console] " + message);
		}

		@Override
		public String getName() {
			return "CONSOLE";
		}

		@Override
		public boolean hasPermission(Permission permission) {
			return true;
		}
	};

	public StandInServer(File folder, PrintStream out) {
		this.folder = folder;
		this.out = out;
		Bukkit.setServer(this);
	}

	public static void main(String[] args) throws Exception {
		System.setProperty("java.util.logging.SimpleFormatter.format", "%4$s: %5$s%6$s%n");
		StandInServer server = new StandInServer(new File(System.getProperty("standin.dir", "server")), System.out);
		server.load();
		server.enable();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine())
			try {
				server.console(line.trim());
			} catch (RuntimeException ex) {
				server.print("Cannot carry out \"" + line.trim() + "\": " + ex);
			}
		server.disable();
	}

	void print(String line) {
		out.println(line);
	}

	/** Reads plugin.yml from the classpath, declares its commands and builds its main class. */
	public void load() throws ReflectiveOperationException {
		PluginDescriptionFile description = new PluginDescriptionFile(
				getClass().getClassLoader().getResourceAsStream("plugin.yml"));
		commands.clear();
		description.getCommands().keySet()
				.forEach(name -> commands.put(name.toLowerCase(Locale.ROOT), new PluginCommand(name)));
		plugin = (JavaPlugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
		plugin.init(this, description, new File(folder, "plugins/" + description.getName()));
	}

	public void enable() {
		plugin.onEnable();
	}

	/** Disables the plug-in and drops its listeners, as a server does. */
	public void disable() {
		plugin.onDisable();
		handlers.removeIf(handler -> handler.plugin() == plugin);
	}

	public StandInPlayer join(String name) {
		StandInPlayer player = new StandInPlayer(this, name, new Location(world, 0, 64, 0));
		players.put(name.toLowerCase(Locale.ROOT), player);
		return player;
	}

	/** Carries out one console line. */
	public void console(String line) throws ReflectiveOperationException {
		String[] words = line.split(" +", 3);
		if (line.isEmpty())
			return;
		if (words[0].equals("world")) {
			print("world " + world.getName() + ": time " + world.time + " storm " + world.storm + " thunder "
					+ world.thundering + " rules " + world.gameRules);
			world.entities.forEach(entity -> print(" entity " + entity.getType() + " at " + entity.getLocation()));
			print(" recipes " + recipes.size());
			recipes.forEach(recipe -> print(" recipe " + recipe.getResult() + " "
					+ Arrays.toString(((ShapedRecipe) recipe).getShape()) + " " + ((ShapedRecipe) recipe).getIngredientMap()));
		} else if (words[0].equals("reload")) {
			disable();
			recipes.clear();
			load();
			enable();
		} else if (words[0].equals("block") && words.length > 1) {
			print(block(line.substring(6)).toString());
		} else if (words[0].equals("join") && words.length == 2) {
			join(words[1]);
			print(words[1] + " joined the game");
		} else if (words.length > 1 && getPlayerExact(words[1]) != null
				&& (words[0].equals("op") || words[0].equals("look") || words[0].equals("grant"))) {
			StandInPlayer player = players.get(words[1].toLowerCase(Locale.ROOT));
			if (words[0].equals("op"))
				player.op = true;
			else if (words[0].equals("look"))
				print(player.describe());
			else if (words.length == 3)
				player.granted.add(words[2].toLowerCase(Locale.ROOT));
		} else if (words.length > 1 && getPlayerExact(words[0]) != null) {
			StandInPlayer player = players.get(words[0].toLowerCase(Locale.ROOT));
			String rest = words.length == 3 ? words[2] : "";
			if (words[1].startsWith("/"))
				dispatchCommand(player, (words[1] + " " + rest).substring(1).trim());
			else if (words[1].equals("sign")) {
				String[] where = rest.split(" ", 4);
				StandInBlock block = block(where[0] + " " + where[1] + " " + where[2]);
				block.type = Material.SIGN_POST;
				String[] lines = Arrays.copyOf((where.length > 3 ? where[3] : "").split("\\|", 4), 4);
				Arrays.setAll(lines, i -> lines[i] == null ? "" : lines[i]);
				callEvent(new SignChangeEvent(block, player, lines));
				// The lines are placed whatever the handlers did with the event, whereas a Bukkit
				// server leaves the sign unchanged when SignChangeEvent is cancelled.
				block.lines = lines;
			} else if (words[1].equals("left") || words[1].equals("right"))
				callEvent(new PlayerInteractEvent(player,
						words[1].equals("left") ? Action.LEFT_CLICK_BLOCK : Action.RIGHT_CLICK_BLOCK, block(rest)));
			else
				print("Unknown line: " + line);
		} else if (words[0].startsWith("/")) {
			dispatchCommand(console, line.substring(1));
		} else {
			print("Unknown line: " + line);
		}
	}

	private StandInBlock block(String xyz) {
		String[] c = xyz.trim().split(" +");
		return world.getBlockAt(Integer.parseInt(c[0]), Integer.parseInt(c[1]), Integer.parseInt(c[2]));
	}

	/** Exact name first, else the shortest name that starts with it; ignoring case. */
	@Override
	public StandInPlayer getPlayer(String name) {
		StandInPlayer found = getPlayerExact(name);
		if (found != null)
			return found;
		for (StandInPlayer player : players.values())
			if (player.getName().toLowerCase(Locale.ROOT).startsWith(name.toLowerCase(Locale.ROOT))
					&& (found == null || player.getName().length() < found.getName().length()))
				found = player;
		return found;
	}

	@Override
	public StandInPlayer getPlayerExact(String name) {
		return players.get(name.toLowerCase(Locale.ROOT));
	}

	/**
	 * Names are matched with case here, so getWorld("World") gives null, whereas Bukkit finds a
	 * world whatever the case of the name.
	 */
	@Override
	public StandInWorld getWorld(String name) {
		return world.getName().equals(name) ? world : null;
	}

	@Override
	public PluginManager getPluginManager() {
		return this;
	}

	@Override
	public PluginCommand getPluginCommand(String name) {
		return commands.get(name.toLowerCase(Locale.ROOT));
	}

	@Override
	public boolean addRecipe(Recipe recipe) {
		return recipes.add(recipe);
	}

	@Override
	public int broadcastMessage(String message) {
		print("[all] " + message);
		return players.size();
	}

	@Override
	public ConsoleCommandSender getConsoleSender() {
		return console;
	}

	/** Runs "gamerule Rule value" itself; any other line goes to the plug-in command its first word names. */
	@Override
	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.split(" +");
		// The only built-in command here is gamerule, which stores any rule name and value for any
		// sender, without the rule check and permission test that the server's own command makes.
		if (words[0].equalsIgnoreCase("gamerule") && words.length == 3) {
			world.gameRules.put(words[1], words[2]);
			return true;
		}
		PluginCommand command = getPluginCommand(words[0]);
		if (command == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
			return false;
		}
		try {
			return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		} catch (RuntimeException ex) {
			sender.sendMessage("An internal error occurred while attempting to perform this command");
			LOG.log(Level.SEVERE, "Unhandled exception executing command '" + words[0] + "'", ex);
			return false;
		}
	}

	/**
	 * Only public handler methods are found, and the plug-in need not be enabled; Bukkit also
	 * takes non-public handler methods and refuses to register listeners for a plug-in that is not
	 * enabled.
	 */
	@Override
	public void registerEvents(Listener listener, Plugin plugin) {
		for (Method method : listener.getClass().getMethods())
			if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1
					&& Event.class.isAssignableFrom(method.getParameterTypes()[0]))
				handlers.add(new Handler(plugin, listener, method));
	}

	/**
	 * Handlers run in the order they were registered, whatever their EventPriority, and
	 * ignoreCancelled is never looked at, unlike Bukkit.
	 */
	@Override
	public void callEvent(Event event) {
		for (Handler handler : new ArrayList<>(handlers))
			if (handler.method().getParameterTypes()[0].isInstance(event))
				try {
					handler.method().invoke(handler.listener(), event);
				} catch (InvocationTargetException | IllegalAccessException ex) {
					LOG.log(Level.SEVERE, "Could not pass event " + event.getClass().getSimpleName(), ex);
				}
	}

	@Override
	public void addPermission(Permission permission) {
		String name = permission.getName().toLowerCase(Locale.ROOT);
		if (permissions.containsKey(name))
			throw new IllegalArgumentException("The permission " + name + " is already defined!");
		permissions.put(name, permission);
	}

	@Override
	public void removePermission(Permission permission) {
		permissions.remove(permission.getName().toLowerCase(Locale.ROOT));
	}
}

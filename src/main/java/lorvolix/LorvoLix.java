/*
 * Keeps the shared combat-tag state. Tagged maps player names to the whole second of their latest
 * tag, time() supplies those seconds, and usingWar/war say whether the War plugin is hooked.
 * onEnable registers the three listeners that read and write this state, then starts a
 * once-a-second task that expires tags. Only after that does it check for War, so usingWar stays
 * false until enabling finishes. A separate permassigns.yml config is loaded lazily, with defaults
 * taken from the jar.
 */
package lorvolix;

import com.tommytony.war.War;

import java.io.File;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class LorvoLix extends JavaPlugin {
	Logger log;

	boolean usingWar = false;
	War war;

	private FileConfiguration customConfig = null;
	private File customConfigFile = null;

	/**
	 * The damage listener writes entries, while the expiry task and the quit listener remove them.
	 * The task is scheduled synchronously, so all of them run on the server thread.
	 */
	public Map<String, Long> Tagged = new HashMap<String, Long>();

	@Override
	public void onEnable()
	{
		log = getLogger();
		log.info("LorvoLix has bee  enabled");

		final PluginManager pm = getServer().getPluginManager();
		pm.registerEvents(new LorvoLixEntityListener(this), this);
		pm.registerEvents(new LorvoLixPlayerListener(this), this);
		pm.registerEvents(new LorvoLixServerListener(this), this);

		// Runs every 20 ticks with no initial delay. A tag stamped at second 100 is first older
		// than 10 at second 111, so a tag lasts about 11 seconds, plus up to one second until the
		// next check.
		getServer().getScheduler().scheduleSyncRepeatingTask(this, new Runnable()
		{     
			@Override
			public void run() 
			{ 
				Iterator<Map.Entry<String, Long>> iter = Tagged.entrySet().iterator();
				while (iter.hasNext()) 
				{
					Map.Entry<String, Long> entry = iter.next();
					if(time()-entry.getValue() > 10)
					{
						// Removing through the iterator rather than the map avoids a
						// ConcurrentModificationException during the walk.
						iter.remove();
						Player player = getServer().getPlayer(entry.getKey());
						if(player != null)
						{
							player.sendMessage(ChatColor.GOLD + "[LorvoLix] " + ChatColor.WHITE + " Your in-combat tag has worn off.");
						}
					}
				}      
			}
		}, 0L, 20L);
		if(getServer().getPluginManager().isPluginEnabled("War"))
		{
			war = (War) this.getServer().getPluginManager().getPlugin("War");
			usingWar = true;
			log.info("Hooked into War");
		}
	}

	public void broadcastmessage(String message)
	{
		for(Player player : getServer().getOnlinePlayers())
		{
			player.sendMessage(message);
		}
	}

	public long time()
	{
		return System.currentTimeMillis()/1000;
	}

	public static void log(String logtext) {
	}

	public void reloadCustomConfig() {
		if (customConfigFile == null) {
			customConfigFile = new File(getDataFolder(), "permassigns.yml");
		}
		customConfig = YamlConfiguration.loadConfiguration(customConfigFile);

		// Look for defaults in the jar
		InputStream defConfigStream = this.getResource("permassigns.yml");
		if (defConfigStream != null) {
			YamlConfiguration defConfig = YamlConfiguration.loadConfiguration(defConfigStream);
			customConfig.setDefaults(defConfig);
		}
	}
	/**
	 * Loads on the first call, so callers never receive null.
	 */
	public FileConfiguration getCustomConfig() {
		if (customConfig == null) {
			reloadCustomConfig();
		}
		return customConfig;
	}

	public void onDisable() {
		log.info("cBlog");
	}

}

/*
 * When a tagged player quits while not on any War team, kills them, announces it to every online
 * player and drops their tag.
 */
package lorvolix;

import com.tommytony.war.Team;
import com.tommytony.war.Warzone;

import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class LorvoLixPlayerListener implements Listener {
	LorvoLix plugin;

	public LorvoLixPlayerListener(LorvoLix aThis) {
		plugin = aThis;
	}
	
	@EventHandler
	public void onPlayerQuit(PlayerQuitEvent event) {
		boolean inWar = false;
		Player player = event.getPlayer();

		// Uses the same name-based scan of all warzone teams as the damage listener. Without the
		// War hook, inWar stays false.
		if(plugin.usingWar)
		{
			List<Warzone> warzones = plugin.war.getWarzones();

			for(int warzoneIndex = 0; warzoneIndex < warzones.size(); warzoneIndex++)
			{
				List<Team> teams = warzones.get(warzoneIndex).getTeams();

				for(int teamIndex = 0; teamIndex < teams.size(); teamIndex++)
				{
					List<Player> players = teams.get(teamIndex).getPlayers();
					for(int playerIndex = 0; playerIndex < players.size(); playerIndex++)
					{
						if(players.get(playerIndex).getName().equals(player.getName()))
						{
							inWar = true;
						}
					}
				}
			}
		}

		if(!inWar && plugin.Tagged.containsKey(player.getName()))
		{
			// Dropping the tag after the kill means the player starts untagged if they rejoin
			// before the expiry task would have cleared it.
			player.setHealth(0);
			plugin.broadcastmessage(ChatColor.GOLD + "[LorvoLix] " + ChatColor.WHITE + player.getName() + " has logged out in combat!");
			plugin.Tagged.remove(player.getName());
		}
	}
}

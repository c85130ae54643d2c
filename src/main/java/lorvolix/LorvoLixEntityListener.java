/*
 * Tags a player as in combat when another player hits them directly or with an arrow that player
 * shot. The tag stores the current second in the plugin's Tagged map, where the expiry task and
 * the quit listener act on it. Players on any War team are not newly tagged, but an existing tag
 * is still refreshed for them.
 */
package lorvolix;

import com.tommytony.war.Team;
import com.tommytony.war.Warzone;

import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class LorvoLixEntityListener implements Listener {
	LorvoLix plugin;
	
	public LorvoLixEntityListener(LorvoLix aThis) {
		plugin = aThis;
	}
	
	@EventHandler
	public void onEntityDamageByEntity(EntityDamageByEntityEvent event)
	{
		Entity Damagee = event.getEntity();
		Entity Damager = event.getDamager();
		boolean inWar = false;
		
		// Both cases require the victim to be a player, which makes the cast below valid. An arrow
		// counts only when its shooter is a player.
		if((Damagee.getType() == EntityType.PLAYER && Damager.getType() == EntityType.PLAYER) //player damaged by player
				||
				(Damagee.getType() == EntityType.PLAYER && Damager.getType() == EntityType.ARROW && ((Arrow) Damager).getShooter() instanceof Player)
		)
		{
			Player damageeP = (Player) Damagee;
			
			if(plugin.usingWar)
			{
				List<Warzone> warzones = plugin.war.getWarzones();
				
				// Matches the victim by name against every player of every team in every warzone.
				for(int warzoneIndex = 0; warzoneIndex < warzones.size(); warzoneIndex++)
				{
					List<Team> teams = warzones.get(warzoneIndex).getTeams();
					
					for(int teamIndex = 0; teamIndex < teams.size(); teamIndex++)
					{
						List<Player> players = teams.get(teamIndex).getPlayers();
						for(int playerIndex = 0; playerIndex < players.size(); playerIndex++)
						{
							if(players.get(playerIndex).getName().equals(damageeP.getName()))
							{
								inWar = true;
							}
						}
					}
				}
			}
			
			// Re-putting the current second restarts the countdown without repeating the message.
			// For example, a hit at second 105 on a tag from second 100 moves expiry from 111 to
			// 116.
			if(plugin.Tagged.containsKey(damageeP.getName()))
			{
				plugin.Tagged.remove(damageeP.getName());
				plugin.Tagged.put(damageeP.getName(), plugin.time());
			}else if(!inWar)
			{
				//add to Tagged
				plugin.Tagged.put(damageeP.getName(), plugin.time());
				damageeP.sendMessage(ChatColor.GOLD + "[LorvoLix]" + ChatColor.WHITE + "You have been tagged. This will expire 10 seconds from when combat is over.");
			}
		}
	}

}

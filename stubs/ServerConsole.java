// Stand-in for the server's console.
import com.tommytony.war.Team;
import com.tommytony.war.War;
import com.tommytony.war.Warzone;

import java.util.Map;
import java.util.Scanner;

import org.bukkit.Server;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class ServerConsole {
	static Server server = new Server();

	public static void main(String[] args) throws Exception {
		PluginManager pm = server.getPluginManager();
		Team team = new Team();
		if (args.length > 0 && args[0].equals("war")) {
			War war = new War();
			Warzone warzone = new Warzone();
			warzone.getTeams().add(team);
			war.getWarzones().add(warzone);
			pm.enablePlugin(war);
		}
		Map<String, Object> description = new Yaml().load(ServerConsole.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		pm.enablePlugin(plugin);

		Scanner in = new Scanner(System.in);
		String line;
		// Each line is a command for this console only; a real server console has no join, hit,
		// shoot, skeleton or war commands.
		while (in.hasNextLine() && !(line = in.nextLine().trim()).equals("stop")) {
			String[] words = line.split(" +");
			try {
				switch (words[0]) {
				case "join": server.join(words[1]); break;
				case "hit": hit(server.getPlayer(words[1]), words[2]); break;
				case "shoot": hit(new Arrow(server.getPlayer(words[1])), words[2]); break;
				case "skeleton": hit(new Arrow(new Entity(EntityType.SKELETON)), words[1]); break;
				case "war": team.getPlayers().add(server.getPlayer(words[1])); break;
				case "quit": server.quit(server.getPlayer(words[1])); break;
				}
			} catch (RuntimeException e) { // an offline player or a missing word
				System.out.println("not done: " + e);
			}
		}
		pm.disablePlugin(plugin);
		System.exit(0); // the server stops
	}

	static void hit(Entity damager, String damaged) {
		server.getPluginManager().callEvent(new EntityDamageByEntityEvent(damager, server.getPlayer(damaged)));
	}
}

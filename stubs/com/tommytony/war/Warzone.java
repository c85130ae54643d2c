// Stand-in for War's Warzone.
package com.tommytony.war;

import java.util.ArrayList;
import java.util.List;

public class Warzone {
	private final List<Team> teams = new ArrayList<>();

	public List<Team> getTeams() {
		return teams;
	}
}

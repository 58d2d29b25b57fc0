// Stand-in for Minecraft 1.10.2 (not the game itself), written from the mod's calls.
package com.mojang.authlib;

import java.util.UUID;

/** A player's id and name. */
public class GameProfile {
	private final UUID id;
	private final String name;

	/**
	 * There is no check here, whereas authlib throws when the id is null and the name blank.
	 */
	public GameProfile(UUID id, String name) {
		this.id = id;
		this.name = name;
	}

	public UUID getId() {
		return id;
	}

	public String getName() {
		return name;
	}
}

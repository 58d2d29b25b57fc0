// Stand-in for Forge 1.10.2 (not Forge itself), written from the mod's calls.
package net.minecraftforge.fml.common;

import java.util.List;

/** What the mod says of itself. */
public class ModMetadata {
	public String modId, name, version, description, url, credits, logoFile;
	public List<String> authorList;
}

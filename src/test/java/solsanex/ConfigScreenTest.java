/*
 * Builds the config screen through the mod's gui factory and checks its elements, that an edit
 * takes effect only on the Done button, and how MyConfigElement picks its label.
 */
package solsanex;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import host.Start;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraftforge.common.config.Property;
import net.minecraftforge.fml.client.config.GuiConfig;
import net.minecraftforge.fml.relauncher.Side;
import solsanex.client.ClientConfigFile;
import solsanex.client.MyConfigElement;

/** Job 13: the config screen from @Mod(guiFactory). */
class ConfigScreenTest {
	@Test
	void screenListsTheSettingsAndDoneSavesAnEdit() throws Exception {
		ClientConfigTest.FILE.delete();
		Minecraft mc = Start.startClient();
		Start.load(Side.CLIENT);
		GuiConfig screen = Start.configScreen(mc);
		List<String> names = new ArrayList<>();
		screen.configElements.forEach(e -> names.add(e.getName()));
		assertEquals(Arrays.asList("Center Line Length", "Show Villager Text", "Village & Villager Text Colors",
				"Village Center Line & Area Colors", "Villager & Golem Center Line Colors", "Spawn Area Colors"), names);
		// The fifth element is the villager and golem line category; its property under key "18"
		// is the golem line colour.
		Property golemLine = screen.configElements.get(4).category.get("18");
		assertEquals("Golem Center Line Color", golemLine.getName());
		golemLine.set("7F7F7F");
		// Button 1 leaves both the colour, still its default blue, and the saved file unchanged.
		screen.click(new GuiButton(1));
		assertEquals(Color.BLUE, ClientConfigFile.golemCenterLine);
		assertFalse(Files.readAllLines(ClientConfigTest.FILE.toPath()).contains("Golem Center Line Color=7F7F7F"));
		// Button 2000 applies the edited text as Color 0x7F7F7F and writes it to the file.
		screen.click(new GuiButton(2000));
		assertEquals(new Color(0x7F7F7F), ClientConfigFile.golemCenterLine);
		assertTrue(Files.readAllLines(ClientConfigTest.FILE.toPath()).contains("Golem Center Line Color=7F7F7F"));
	}

	@Test
	void aLabelFallsBackToThePropertysName() {
		Property property = new Property("Center Line Length", "4");
		// With no label or an empty one, the property's own name is used; only a non-empty label
		// replaces it.
		assertEquals("Center Line Length", new MyConfigElement(property).getName());
		assertEquals("Center Line Length", new MyConfigElement(property, "").getName());
		assertEquals("Length", new MyConfigElement(property, "Length").getName());
	}
}

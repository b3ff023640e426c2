/*
 * Renders two gun models at scale 0.0625 and counts the box lines that GL11 logs, 139 for the
 * neutrino gun and 9 for the pistol, also checking each one's first box; GL11.take empties the log
 * before and between them.
 */
package ixvono.client.models;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.lwjgl.opengl.GL11;

import net.minecraftforge.client.IItemRenderer;

class ModelsTest {
	@Test
	void modelsDrawAllTheirBoxes() {
		GL11.take();
		new ModelNeutrinoGun().render(null, 0, 0, 0, 0, 0, 0.0625F, 0, 0, IItemRenderer.ItemRenderType.EQUIPPED, 0, 0);
		List<String> log = GL11.take();
		assertEquals(139, log.stream().filter(l -> l.startsWith("box(")).count());
		assertEquals("box(-1.0, -1.0, -1.0, 1, 1, 2, 0.0, 2.0, 4.0, 25.0, 0.0, -0.0, 0.7853982, 0.0625)", log.get(0));

		new ModelPistol().func_78088_a(null, 0, 0, 0, 0, 0, 0.0625F);
		log = GL11.take();
		assertEquals(9, log.stream().filter(l -> l.startsWith("box(")).count());
		assertEquals("box(0.0, 0.0, 0.0, 2, 3, 12, 0.0, -2.0, 0.0, -1.0, 0.0, 0.0, 0.0, 0.0625)", log.get(0));
	}
}

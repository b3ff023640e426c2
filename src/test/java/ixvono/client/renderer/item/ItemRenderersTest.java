/*
 * Runs gun and grenade item renderers against a model that only logs its arguments, and reads the
 * GL11 log to check transforms, texture binds and what reaches the model for each render type.
 * Firing and reload progress come from the holder's IxvonoExtendedPlayerProperties, set directly
 * on state, and aiming from player.itemInUse. draw wraps each render with the push and pop balance
 * and asset checks, and inOrder matches expected lines as a subsequence, so other calls between
 * them don't matter.
 */
package ixvono.client.renderer.item;

import static net.minecraftforge.client.IItemRenderer.ItemRenderType.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.opengl.GL11;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.client.IItemRenderer;

import ixvono.TestHost;
import ixvono.client.models.ModelMultipart;
import ixvono.extendedproperties.IxvonoExtendedPlayerProperties;

class ItemRenderersTest {
	static final ResourceLocation TEX = new ResourceLocation("ixvono:textures/guns/gun.png");
	/**
	 * Its damage of 7 shows up as the model's ammo-left argument only in the scoped gun's log; the
	 * other renderers pass 0.
	 */
	static final ItemStack STACK = new ItemStack((Item) null, 1, 7);
	/** Logs what the renderer tells the model: view, part, ammo left, reload, fire, scale. */
	static final ModelMultipart MODEL = new ModelMultipart() {
		@Override
		public void render(Entity entity, float f, float f1, float f2, float f3, float f4, float f5, int ammoLeft, float reloadProgress, IItemRenderer.ItemRenderType renderType, int part, float fireProgress) {
			GL11.log("model", renderType, part, ammoLeft, reloadProgress, fireProgress, f5);
		}
	};

	EntityPlayerMP player;
	IxvonoExtendedPlayerProperties state;

	@BeforeEach
	void setUp() {
		TestHost.start();
		// A client-side world, so the holder reads as the game's client-side player.
		player = new EntityPlayerMP(new World(true), "Steve");
		state = IxvonoExtendedPlayerProperties.get(player);
	}

	/** Renders as the game does (data[0] its RenderBlocks); every push is popped, every fx texture ships. */
	List<String> draw(IItemRenderer r, IItemRenderer.ItemRenderType type, Object... data) {
		GL11.take();
		r.renderItem(type, STACK, data);
		List<String> log = GL11.take();
		// Every glPushMatrix must be matched by a glPopMatrix somewhere in the same render.
		assertEquals(Collections.frequency(log, "glPushMatrix()"), Collections.frequency(log, "glPopMatrix()"));
		for (String line : log) {
			if (line.startsWith("bindTexture(ixvono:textures/fx/")) {
				// The first 19 characters are the text bindTexture(ixvono: and the last is the
				// closing bracket, so bindTexture(ixvono:textures/fx/muzzleflash2.png) is looked
				// up as /assets/ixvono/textures/fx/muzzleflash2.png.
				assertNotNull(getClass().getResource("/assets/ixvono/" + line.substring(19, line.length() - 1)), line);
			}
		}
		return log;
	}

	/** The lines come in the log in this order. */
	static void inOrder(List<String> log, String... lines) {
		int i = 0;
		for (String line : log) {
			// A single pass that advances on each match finds the lines as a subsequence, so
			// duplicates earlier in the log can't match out of order.
			if (i < lines.length && line.equals(lines[i])) {
				i++;
			}
		}
		// On failure the message names the first line not found and prints the whole log.
		assertEquals(lines.length, i, "no " + (i < lines.length ? lines[i] : "") + " in order in\n" + String.join("\n", log));
	}

	@Test
	void gunDrawsEachViewAndPhaseThroughItsHooks() {
		// The scale 0.0625 reaches the model as its last argument, and the offsets 1, 2, 3 show up
		// in the inventory view as glTranslatef(1.0, 2.0, 3.0).
		RenderThompson r = new RenderThompson(MODEL, TEX, 0.0625F, 1, 2, 3);
		// The cast makes the varargs a one-element array holding null rather than a null array.
		inOrder(draw(r, INVENTORY, (Object) null), "bindTexture(ixvono:textures/guns/gun.png)", "glPushMatrix()", "glScalef(0.65, 0.65, 0.65)",
				"glTranslatef(-0.25, 0.1, 0.0)", "glTranslatef(1.0, 2.0, 3.0)", "model(INVENTORY, 0, 0, 0.0, 0.0, 0.0625)", "glPopMatrix()");
		inOrder(draw(r, ENTITY, null, null), "glTranslatef(0.0, -0.45, 0.0)", "model(ENTITY, 0, 0, 0.0, 0.0, 0.0625)");

		state.fireProgress = 0.25F;
		// Third person at fire 0.25 tilts by -12.5 and passes 0.25 on to the model.
		inOrder(draw(r, EQUIPPED, null, player), "glTranslatef(-0.85, -0.6, 0.0)", "glTranslatef(0.0, 0.3, -0.9)",
				"glRotatef(-12.5, 0.0, 0.0, 1.0)", "model(EQUIPPED, 0, 0, 0.0, 0.25, 0.0625)");
		state.fireProgress = 0.5F;
		// First person at fire 0.5 draws the model, then the muzzle flash at alpha 0.5 inside its
		// own push and pop.
		inOrder(draw(r, EQUIPPED_FIRST_PERSON, null, player), "glScalef(1.8, 1.8, 1.8)", "glRotatef(-5.0, 0.0, 0.0, 1.0)",
				"model(EQUIPPED_FIRST_PERSON, 0, 0, 0.0, 0.5, 0.0625)", "glPushMatrix()", "glScalef(1.8, 1.8, 1.8)", "glRotatef(-5.0, 0.0, 0.0, 1.0)",
				"bindTexture(ixvono:textures/fx/muzzleflash2.png)", "glColor4f(1.0, 1.0, 1.0, 0.5)", "startDrawingQuads()", "draw()", "glPopMatrix()");

		state.fireProgress = 0;
		state.reloadProgress = 0.5F;
		// Reloading at 0.5 swaps in two rotations and passes 0.5 as the reload argument.
		inOrder(draw(r, EQUIPPED, null, player), "glTranslatef(-0.85, -0.6, 0.0)", "glRotatef(-30.0, 1.0, 0.0, 0.0)",
				"glRotatef(-40.0, 0.0, 1.0, 0.0)", "model(EQUIPPED, 0, 0, 0.5, 0.0, 0.0625)");

		state.reloadProgress = 0;
		player.itemInUse = STACK;
		// With the stack in use the third person view tilts by -10, and with fire back at 0 the
		// first person view draws no flash.
		inOrder(draw(r, EQUIPPED, null, player), "glTranslatef(-0.85, -0.6, 0.0)", "glRotatef(-10.0, 0.0, 0.0, 1.0)", "model(EQUIPPED, 0, 0, 0.0, 0.0, 0.0625)");
		List<String> rest = draw(r, EQUIPPED_FIRST_PERSON, null, player);
		inOrder(rest, "glScalef(1.8, 1.8, 1.8)", "glTranslatef(0.1, -0.35, -0.5)", "model(EQUIPPED_FIRST_PERSON, 0, 0, 0.0, 0.0, 0.0625)");
		assertFalse(rest.contains("startDrawingQuads()"), "no flash at rest");
	}

	@Test
	void firstPersonReloadWinsAndOnlyAPlayerHolderMoves() {
		RenderSawedoff r = new RenderSawedoff(MODEL, TEX, 0.0625F, 0, 0, 0);
		state.fireProgress = 0.5F;
		state.reloadProgress = 0.5F;
		List<String> log = draw(r, EQUIPPED_FIRST_PERSON, null, player);
		// With reload and fire both at 0.5 the reload pose of 70 is drawn, while the model still
		// gets both values.
		inOrder(log, "glRotatef(70.0, 0.0, 0.0, 1.0)", "model(EQUIPPED_FIRST_PERSON, 0, 0, 0.5, 0.5, 0.0625)");
		assertFalse(log.contains("glRotatef(-15.0, 0.0, 0.0, 1.0)"), "no firing pose while reloading");

		EntityLivingBase zombie = new EntityLivingBase(new World(true)) {};
		// A holder that is not a player gets the plain pose and zero progress.
		inOrder(draw(r, EQUIPPED_FIRST_PERSON, null, zombie), "glTranslatef(0.1, -0.1, -0.5)", "model(EQUIPPED_FIRST_PERSON, 0, 0, 0.0, 0.0, 0.0625)");
	}

	@Test
	void scopedGunDrawsEachPartThenOneFlashThenTheScopeWhileAiming() {
		state.fireProgress = 0.5F;
		player.itemInUse = STACK;
		List<String> log = draw(new RenderScar(MODEL, TEX, 0.0625F, 0, 0, 0, true, true), EQUIPPED_FIRST_PERSON, null, player);
		// Parts 0 and 1 are drawn in turn, then the flash, then the scope after two translations.
		inOrder(log, "model(EQUIPPED_FIRST_PERSON, 0, 7, 0.0, 0.5, 0.0625)", "model(EQUIPPED_FIRST_PERSON, 1, 7, 0.0, 0.5, 0.0625)",
				"bindTexture(ixvono:textures/fx/muzzleflash2.png)", "glTranslatef(0.075, 0.1, 0.05)", "glTranslatef(1.795, 0.0, -0.685)",
				"bindTexture(ixvono:textures/fx/sniperscope.png)");
		// Only one flash is bound although two parts are drawn.
		assertEquals(1, Collections.frequency(log, "bindTexture(ixvono:textures/fx/muzzleflash2.png)"));

		// With the last constructor flag false no scope is drawn, and without itemInUse none is
		// drawn either.
		assertFalse(draw(new RenderScar(MODEL, TEX, 0.0625F, 0, 0, 0, true, false), EQUIPPED_FIRST_PERSON, null, player)
				.contains("bindTexture(ixvono:textures/fx/sniperscope.png)"), "no scope on a gun without one");
		player.itemInUse = null;
		assertFalse(draw(new RenderScar(MODEL, TEX, 0.0625F, 0, 0, 0, true, true), EQUIPPED_FIRST_PERSON, null, player)
				.contains("bindTexture(ixvono:textures/fx/sniperscope.png)"), "no scope when not aiming");
	}

	@Test
	void grenadeTiltsWithTheThrowProgress() {
		RenderStielgranate r = new RenderStielgranate(MODEL, TEX, 0.0625F, 0, 0, 0);
		state.fireProgress = 0.5F;
		// First person at fire 0.5 rotates by 15 after the scale and translation.
		inOrder(draw(r, EQUIPPED_FIRST_PERSON, null, player), "bindTexture(ixvono:textures/guns/gun.png)", "glScalef(1.15, 1.15, 1.15)",
				"glTranslatef(-0.2, 0.2, 0.7)", "glRotatef(15.0, 0.0, 0.0, 1.0)", "model(EQUIPPED_FIRST_PERSON, 0, 0, 0.0, 0.5, 0.0625)");
		inOrder(draw(r, EQUIPPED, null, player), "glScalef(1.15, 1.15, 1.15)", "glRotated(60.0, 1.0, 0.0, 0.0)", "model(EQUIPPED, 0, 0, 0.0, 0.5, 0.0625)");
		// Inventory view gets no holder, so the model sees 0 fire progress although state still
		// holds 0.5.
		inOrder(draw(r, INVENTORY, (Object) null), "glScalef(1.15, 1.15, 1.15)", "glTranslatef(0.0, 1.0, 0.0)", "model(INVENTORY, 0, 0, 0.0, 0.0, 0.0625)");
	}
}

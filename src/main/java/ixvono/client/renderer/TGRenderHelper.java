package ixvono.client.renderer;

import org.lwjgl.opengl.GL11;

public class TGRenderHelper {

	/** Blending that adds the source, weighted by its alpha, to what is drawn: for glows and flashes. */
	public static void enableAlphaBlendAdditive() {
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);
	}

	/** Puts the usual blend function back and turns blending off. */
	public static void disableAlphaBlend() {
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		GL11.glDisable(GL11.GL_BLEND);
	}
}

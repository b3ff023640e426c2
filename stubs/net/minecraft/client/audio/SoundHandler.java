// Stand-in for the host (Minecraft's SoundHandler): plays nothing, logs the sound to the drawing log.
package net.minecraft.client.audio;

import org.lwjgl.opengl.GL11;

public class SoundHandler {
	public void func_147682_a(PositionedSoundRecord sound) {
		GL11.log("playSound", sound);
	}
}

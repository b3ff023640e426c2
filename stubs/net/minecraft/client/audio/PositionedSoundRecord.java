// Stand-in for the host (Minecraft's positioned sound): a sound and its pitch.
package net.minecraft.client.audio;

import net.minecraft.util.ResourceLocation;

public class PositionedSoundRecord {
	public final ResourceLocation sound;
	public final float pitch;

	private PositionedSoundRecord(ResourceLocation sound, float pitch) {
		this.sound = sound;
		this.pitch = pitch;
	}

	/** A GUI sound at the given pitch. */
	public static PositionedSoundRecord func_147674_a(ResourceLocation sound, float pitch) {
		return new PositionedSoundRecord(sound, pitch);
	}

	@Override
	public String toString() { return sound + " pitch " + pitch; }
}

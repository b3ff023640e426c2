// Stand-in for LWJGL 2's GL11 (the renderer is not rebuilt): draws nothing, and appends each call
// with its arguments to LOG, the one drawing log that every drawing stand-in writes to.
package org.lwjgl.opengl;

import java.util.ArrayList;
import java.util.List;

public final class GL11 {
	public static final int GL_BLEND = 0x0BE2;
	public static final int GL_ZERO = 0;
	public static final int GL_ONE = 1;
	public static final int GL_SRC_ALPHA = 0x0302;
	public static final int GL_ONE_MINUS_SRC_ALPHA = 0x0303;

	/** What was asked of the drawing stand-ins, in order: "name(arg, arg, ...)". */
	public static final List<String> LOG = new ArrayList<String>();

	public static void log(String name, Object... args) {
		StringBuilder line = new StringBuilder(name).append('(');
		for (int i = 0; i < args.length; i++) {
			line.append(i > 0 ? ", " : "").append(args[i]);
		}
		LOG.add(line.append(')').toString());
	}

	/** Reads the log and clears it. */
	public static List<String> take() {
		List<String> lines = new ArrayList<String>(LOG);
		LOG.clear();
		return lines;
	}

	public static void glRotatef(float angle, float x, float y, float z) { log("glRotatef", angle, x, y, z); }
	public static void glRotated(double angle, double x, double y, double z) { log("glRotated", angle, x, y, z); }
	public static void glTranslatef(float x, float y, float z) { log("glTranslatef", x, y, z); }
	public static void glTranslated(double x, double y, double z) { log("glTranslated", x, y, z); }
	public static void glScalef(float x, float y, float z) { log("glScalef", x, y, z); }
	public static void glScaled(double x, double y, double z) { log("glScaled", x, y, z); }
	public static void glColor4f(float r, float g, float b, float a) { log("glColor4f", r, g, b, a); }
	public static void glEnable(int cap) { log("glEnable", cap); }
	public static void glBlendFunc(int src, int dst) { log("glBlendFunc", src, dst); }
	public static void glDisable(int cap) { log("glDisable", cap); }
	public static void glPushMatrix() { log("glPushMatrix"); }
	public static void glPopMatrix() { log("glPopMatrix"); }
}

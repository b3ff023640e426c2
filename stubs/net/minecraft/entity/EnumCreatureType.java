// Stand-in for the host (Minecraft's creature kinds).
package net.minecraft.entity;

public enum EnumCreatureType {
	monster, creature, ambient, waterCreature
}

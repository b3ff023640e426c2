// Stand-in for the host (Minecraft's Block, with the Forge additions the mod calls): the plain
// settings and the game's default answers.
package net.minecraft.block;

import java.util.List;
import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class Block {
	public static class SoundType {
		public final String field_150501_a;

		public SoundType(String name) {
			this.field_150501_a = name;
		}
	}

	public static final SoundType field_149777_j = new SoundType("metal");

	public final Material field_149764_J;
	/**
	 * Null until set in this stub; the game's blocks start with the stone sound.
	 */
	public SoundType field_149762_H;
	public String unlocalizedName;
	public CreativeTabs creativeTab;
	public float field_149782_v;
	public float field_149781_w;
	public String harvestTool;
	public int harvestLevel = -1;

	protected Block(Material material) {
		this.field_149764_J = material;
	}

	public Block func_149663_c(String name) {
		this.unlocalizedName = name;
		return this;
	}

	public Block func_149672_a(SoundType sound) {
		this.field_149762_H = sound;
		return this;
	}

	public Block func_149647_a(CreativeTabs tab) {
		this.creativeTab = tab;
		return this;
	}

	public Block func_149711_c(float hardness) {
		this.field_149782_v = hardness;
		return this;
	}

	public Block func_149752_b(float resistance) {
		this.field_149781_w = resistance * 3.0F;
		return this;
	}

	public void setHarvestLevel(String tool, int level) {
		this.harvestTool = tool;
		this.harvestLevel = level;
	}

	public boolean canCreatureSpawn(EnumCreatureType type, IBlockAccess world, int x, int y, int z) {
		return isNormalCube(world, x, y, z);
	}

	public boolean isNormalCube(IBlockAccess world, int x, int y, int z) {
		// Always true in this stub, whereas the game's answer depends on the block's material and
		// shape.
		return true;
	}

	public Item func_149650_a(int meta, Random random, int fortune) {
		return Item.func_150898_a(this);
	}

	public Item func_149694_d(World world, int x, int y, int z) {
		return Item.func_150898_a(this);
	}

	public int func_149692_a(int meta) {
		return 0;
	}

	/**
	 * Registers nothing here; the game registers the icon named by the block's texture name and
	 * keeps it.
	 */
	public void func_149651_a(IIconRegister register) {}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	public void func_149666_a(Item item, CreativeTabs tab, List list) {
		list.add(new ItemStack(item, 1, 0));
	}

	public int func_149645_b() {
		return 0;
	}

	public boolean func_149686_d() {
		return true;
	}

	public boolean func_149662_c() {
		return true;
	}

	public void func_149695_a(World world, int x, int y, int z, Block neighbour) {}

	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack) {}

	public void func_149749_a(World world, int x, int y, int z, Block block, int meta) {}

	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
		return false;
	}

	/**
	 * Null in this stub; the game returns the icon kept at icon registration.
	 */
	public IIcon func_149691_a(int side, int meta) {
		return null;
	}

	public IIcon func_149673_e(IBlockAccess world, int x, int y, int z, int side) {
		return func_149691_a(side, world.func_72805_g(x, y, z));
	}
}

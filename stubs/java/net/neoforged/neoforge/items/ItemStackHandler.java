// Stand-in for NeoForge 21.4: only what cp_lib calls.
package net.neoforged.neoforge.items;

import java.util.Arrays;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class ItemStackHandler implements IItemHandlerModifiable {
	protected final ItemStack[] stacks;

	public ItemStackHandler(int size) {
		stacks = new ItemStack[size];
		Arrays.fill(stacks, ItemStack.EMPTY);
	}

	@Override
	public int getSlots() {
		return stacks.length;
	}

	@Override
	public ItemStack getStackInSlot(int slot) {
		return stacks[slot];
	}

	@Override
	public void setStackInSlot(int slot, ItemStack stack) {
		stacks[slot] = stack;
		onContentsChanged(slot);
	}

	protected void onContentsChanged(int slot) {
	}

	/**
	 * Stub format: numbered id, count and damage keys per slot only; NeoForge writes a Size and an
	 * Items list of full stacks with Slot indices.
	 */
	public CompoundTag serializeNBT(HolderLookup.Provider registries) {
		CompoundTag tag = new CompoundTag();
		for (int slot = 0; slot < stacks.length; slot++) {
			tag.putString("id" + slot, BuiltInRegistries.ITEM.getKey(stacks[slot].getItem()).toString());
			tag.putInt("count" + slot, stacks[slot].getCount());
			tag.putInt("damage" + slot, stacks[slot].getDamageValue());
		}
		return tag;
	}

	public void deserializeNBT(HolderLookup.Provider registries, CompoundTag tag) {
		for (int slot = 0; slot < stacks.length; slot++) {
			stacks[slot] = new ItemStack(BuiltInRegistries.ITEM.getValue(ResourceLocation.parse(tag.getString("id" + slot))), tag.getInt("count" + slot));
			stacks[slot].setDamageValue(tag.getInt("damage" + slot));
		}
	}
}

// Stand-in for Minecraft 1.21.4: only what cp_lib calls.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Blocks;

public class Items {
	public static final Item AIR = BuiltInRegistries.ITEM.register(ResourceLocation.withDefaultNamespace("air"), new BlockItem(Blocks.AIR, new Item.Properties()));

	static {
		for (String[] entry : Blocks.VANILLA_IDS) {
			ResourceLocation id = ResourceLocation.parse(entry[1]);
			if (entry[0].equals("item"))
				BuiltInRegistries.ITEM.register(id, new Item(new Item.Properties()));
			else if (entry[0].equals("blockitem"))
				BuiltInRegistries.ITEM.register(id, new BlockItem(BuiltInRegistries.BLOCK.getValue(id), new Item.Properties()));
		}
	}
}

// Stand-in for Minecraft 1.21.4: only what cp_lib calls.
package net.minecraft.world.item;

import net.minecraft.core.registries.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.*;

public class CreativeModeTabs {
	public static final ResourceKey<CreativeModeTab> BUILDING_BLOCKS = register("building_blocks", "Building Blocks");
	public static final ResourceKey<CreativeModeTab> FUNCTIONAL_BLOCKS = register("functional_blocks", "Functional Blocks");
	public static final ResourceKey<CreativeModeTab> TOOLS_AND_UTILITIES = register("tools_and_utilities", "Tools & Utilities");

	private static ResourceKey<CreativeModeTab> register(String name, String title) {
		ResourceLocation id = ResourceLocation.withDefaultNamespace(name);
		// Literal titles and no icon or items, where Minecraft uses translatable titles and fills
		// each tab.
		BuiltInRegistries.CREATIVE_MODE_TAB.register(id, CreativeModeTab.builder().title(Component.literal(title)).build());
		return ResourceKey.create(Registries.CREATIVE_MODE_TAB, id);
	}
}

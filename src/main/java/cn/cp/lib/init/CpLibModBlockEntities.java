/*
 * Registers the reactor_core block entity type, valid on both the reactor core and the reinforced
 * reactor core blocks, and exposes its module handler as the block item-handler capability.
 */
package cn.cp.lib.init;

import cn.cp.lib.block.entity.ReactorCoreBlockEntity;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber
public class CpLibModBlockEntities {
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, "cp_lib");
	/**
	 * The supplier calls get() on the block holders, so it must run only after the block registry
	 * has been filled.
	 */
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<ReactorCoreBlockEntity>> REACTOR_CORE = REGISTRY.register("reactor_core",
			() -> new BlockEntityType<>(ReactorCoreBlockEntity::new, CpLibModBlocks.REACTOR_CORE.get(), CpLibModBlocks.REINFORCED_REACTOR_CORE.get()));

	@SubscribeEvent
	public static void registerCapabilities(RegisterCapabilitiesEvent event) {
		// The side is ignored: every face, and a null side, gets the same four-slot handler.
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, REACTOR_CORE.get(), (blockEntity, side) -> blockEntity.getItemHandler());
	}
}

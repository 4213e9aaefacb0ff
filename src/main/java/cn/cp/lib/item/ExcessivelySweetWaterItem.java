/*
 * Bucket item that places the excessively_sweet_water source fluid, always stacked to one.
 */
package cn.cp.lib.item;

import cn.cp.lib.init.CpLibModFluids;

import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.Item;

public class ExcessivelySweetWaterItem extends BucketItem {
	public ExcessivelySweetWaterItem(Item.Properties properties) {
		super(CpLibModFluids.EXCESSIVELY_SWEET_WATER.get(), properties.stacksTo(1));
	}
}

/*
 * Registers the resonarium fluid through the shared Create registrate. It builds a lava-like
 * flowing fluid with a source form, a placed block that starts from lava's block properties, and a
 * bucket shown in the given creative tab, with "c" tags on both the fluid and the bucket. The
 * entry is assigned only inside register, so getResonarium returns null until register has run.
 */
package com.eltemex.create_resonant_synthesis.core.registry;

import com.eltemex.create_resonant_synthesis.CreateResonantSynthesis;
import com.simibubi.create.foundation.data.CreateRegistrate;
import com.tterrag.registrate.util.entry.FluidEntry;

import javax.annotation.Nonnull;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.FluidTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.pathfinder.PathType;
import net.neoforged.neoforge.common.SoundActions;
import net.neoforged.neoforge.fluids.BaseFlowingFluid;

public class RSCreateFluids {

	/**
	 * Stays null until register assigns it; it is never reassigned after that.
	 */
	private static FluidEntry<BaseFlowingFluid.Flowing> RESONARIUM;

	/**
	 * The creative tab key is applied only to the bucket item, so only the bucket appears in that
	 * tab.
	 */
	public static void register(@Nonnull ResourceKey<CreativeModeTab> creativeTab) {
		CreateResonantSynthesis.LOGGER.info("Registering Create integration fluids");
		CreateRegistrate registrate = CreateResonantSynthesis.REGISTRATE;

		// Each builder step returns to its parent: block() and bucket() open child builders whose
		// build() returns to the fluid builder, and the final register() creates the entry.
		RESONARIUM = registrate.standardFluid("resonarium")
				.tag(FluidTags.create(ResourceLocation.fromNamespaceAndPath("c", "resonarium")))
				.properties(b -> {
					b.density(3000) // kg/m3
							.viscosity(6000)
							.temperature(1300) // K
							.canExtinguish(false)
							.canHydrate(false)
							.sound(SoundActions.BUCKET_FILL, SoundEvents.BUCKET_FILL_LAVA)
							.sound(SoundActions.BUCKET_EMPTY, SoundEvents.BUCKET_EMPTY_LAVA)
							.lightLevel(15)
							.motionScale(0.0023333333333333335D)
							.canSwim(false)
							.canDrown(false)
							.pathType(PathType.LAVA)
							.adjacentPathType(null);
				})
				.fluidProperties(p -> p
						.tickRate(30)
						.levelDecreasePerBlock(2)
						.slopeFindDistance(2)
						.explosionResistance(100f))
				.source(BaseFlowingFluid.Source::new)
				.block()
				.initialProperties(() -> Blocks.LAVA)
				.properties(p -> p.lightLevel(s -> 15))
				.build()
				.bucket()
				.tab(creativeTab)
				.tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("c", "buckets/resonarium")))
				.build()
				.register();
	}

	/**
	 * Returns null if called before register.
	 */
	public static FluidEntry<BaseFlowingFluid.Flowing> getResonarium() {
		return RESONARIUM;
	}
}

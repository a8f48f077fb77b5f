/* Stand-in for the kinetic library's asset lookup: the hand-made models a block's folder holds. */
package com.simibubi.create.foundation.data;

import com.tterrag.registrate.providers.*;

import net.neoforged.neoforge.client.model.generators.ModelFile;

public class AssetLookup {
    public static ModelFile partialBaseModel(DataGenContext<?, ?> ctx, RegistrateBlockstateProvider prov) {
        return prov.models().getExistingFile(prov.modLoc("block/" + ctx.getName() + "/block"));
    }
}

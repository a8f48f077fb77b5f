/*
 * Block entity of the otherside tank: the controller keeps, saves and syncs the two frequencies and the owner,
 * which name its network; pipes and buckets reach the network's fluid through an OthersideTank.
 */
package com.eltemex.create_resonant_synthesis.common.tank;

import com.eltemex.create_resonant_synthesis.core.registry.RSCreateItems;
import com.simibubi.create.content.fluids.tank.FluidTankBlockEntity;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;

public class OthersideTankBlockEntity extends FluidTankBlockEntity {
    private final ItemStack[] frequencies = {ItemStack.EMPTY, ItemStack.EMPTY};
    @Nullable
    private UUID owner;
    private final OthersideTank fluidHandler = new OthersideTank(this);

    public OthersideTankBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {super(type, pos, state);}

    public static void registerCapabilities(RegisterCapabilitiesEvent event) {
        event.registerBlockEntity(Capabilities.FluidHandler.BLOCK, RSCreateItems.getOthersideTankEntity().get(),
                (be, side) -> ((OthersideTankBlockEntity) be).fluidHandler);
    }

    /** The settings live on the controller, where other tanks of its multiblock read them. */
    private OthersideTankBlockEntity controller() {
        return !isController() && getControllerBE() instanceof OthersideTankBlockEntity c ? c : this;
    }

    public ItemStack getFrequency(int slot) {return controller().frequencies[slot];}

    public void setFrequency(int slot, ItemStack stack) {
        // Only the item counts as a frequency, so one item is kept whatever the held count.
        frequencies[slot] = stack.copyWithCount(1);
        notifyUpdate();
    }

    @Nullable
    public UUID getOwner() {return controller().owner;}

    public void setOwner(@Nullable UUID owner) {
        this.owner = owner;
        notifyUpdate();
    }

    /** The controller's network, or null while no frequency is set. */
    @Nullable
    public NetworkKey getNetworkKey() {
        OthersideTankBlockEntity c = controller();
        if (c.frequencies[0].isEmpty() && c.frequencies[1].isEmpty()) return null;
        return NetworkKey.of(c.frequencies[0], c.frequencies[1], c.owner);
    }

    public void notifyWirelessFluidChanged() {notifyUpdate();}

    @Override
    protected void write(CompoundTag tag, HolderLookup.Provider registries, boolean clientPacket) {
        super.write(tag, registries, clientPacket);
        // An empty slot can't be saved as a stack, so the slots go through saveOptional.
        tag.put("Frequency0", frequencies[0].saveOptional(registries));
        tag.put("Frequency1", frequencies[1].saveOptional(registries));
        if (owner != null) tag.putUUID("Owner", owner);
    }

    @Override
    protected void read(CompoundTag tag, HolderLookup.Provider registries, boolean clientPacket) {
        super.read(tag, registries, clientPacket);
        frequencies[0] = ItemStack.parseOptional(registries, tag.getCompound("Frequency0"));
        frequencies[1] = ItemStack.parseOptional(registries, tag.getCompound("Frequency1"));
        owner = tag.hasUUID("Owner") ? tag.getUUID("Owner") : null;
    }
}

/*
 * Single-tank fluid handler for one tank block. It keeps no fluid itself: every call looks up the
 * level's shared OthersideTanksData and reads or changes the entry for the block entity's current
 * network key, so all blocks with an equal key see the same fluid. On the client, or while the
 * block has no key, it behaves as an empty tank that accepts and yields nothing. Each fill or
 * drain that is actually carried out and moves fluid is reported back to the block entity.
 */
package com.eltemex.create_resonant_synthesis.common.tank;

import javax.annotation.Nonnull;

import net.minecraft.server.level.ServerLevel;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.capability.IFluidHandler;

public class OthersideTank implements IFluidHandler {
    
    private final OthersideTankBlockEntity blockEntity;
    
    public OthersideTank(OthersideTankBlockEntity blockEntity) {
        this.blockEntity = blockEntity;
    }
    
    /**
     * The shared data only exists for server levels, so this returns null on the client or before
     * a level is set. Every caller treats null as an inert tank.
     */
    private OthersideTanksData getData() {
        if (blockEntity.getLevel() instanceof ServerLevel serverLevel) {
            return OthersideTanksData.get(serverLevel);
        }
        return null;
    }
    
    private NetworkKey getKey() {
        return blockEntity.getNetworkKey();
    }
    
    @Override
    public int getTanks() {
        return 1;
    }
    
    @Nonnull
    @Override
    public FluidStack getFluidInTank(int tank) {
        // Only index 0 exists, matching getTanks returning 1.
        if (tank != 0) return FluidStack.EMPTY;
        OthersideTanksData data = getData();
        NetworkKey key = getKey();
        if (data == null || key == null) return FluidStack.EMPTY;
        return data.getFluid(key);
    }
    
    @Override
    public int getTankCapacity(int tank) {
        // The reported capacity is fixed for any index and does not depend on the network's
        // contents.
        return OthersideTanksData.CAPACITY;
    }
    
    @Override
    public boolean isFluidValid(int tank, @Nonnull FluidStack stack) {
        // Every fluid is reported as valid. Whether a fill succeeds is left to the shared data's
        // fill.
        return true;
    }
    
    @Override
    public int fill(FluidStack resource, FluidAction action) {
        OthersideTanksData data = getData();
        NetworkKey key = getKey();
        if (data == null || key == null) return 0;
        // The handler's SIMULATE or EXECUTE action is mapped to the boolean simulate flag that the
        // shared data expects.
        int filled = data.fill(key, resource, action == FluidAction.SIMULATE);
        if (action == FluidAction.EXECUTE && filled > 0) {
            blockEntity.notifyWirelessFluidChanged();
        }
        return filled;
    }
    
    @Nonnull
    @Override
    public FluidStack drain(FluidStack resource, FluidAction action) {
        OthersideTanksData data = getData();
        NetworkKey key = getKey();
        if (data == null || key == null) return FluidStack.EMPTY;
        FluidStack existing = data.getFluid(key);
        // The request is checked against the stored fluid, including its data components, before
        // draining. A different fluid returns empty without touching the stored amount.
        if (!FluidStack.isSameFluidSameComponents(existing, resource)) return FluidStack.EMPTY;
        FluidStack drained = data.drain(key, resource.getAmount(), action == FluidAction.SIMULATE);
        if (action == FluidAction.EXECUTE && !drained.isEmpty()) {
            blockEntity.notifyWirelessFluidChanged();
        }
        return drained;
    }
    
    @Nonnull
    @Override
    public FluidStack drain(int maxDrain, FluidAction action) {
        OthersideTanksData data = getData();
        NetworkKey key = getKey();
        if (data == null || key == null) return FluidStack.EMPTY;
        // Unlike the typed drain, this takes up to maxDrain of whatever fluid the network holds.
        FluidStack drained = data.drain(key, maxDrain, action == FluidAction.SIMULATE);
        if (action == FluidAction.EXECUTE && !drained.isEmpty()) {
            blockEntity.notifyWirelessFluidChanged();
        }
        return drained;
    }
}

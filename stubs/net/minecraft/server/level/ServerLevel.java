/* Stand-in for the game's server level: a level with saved data. */
package net.minecraft.server.level;

import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class ServerLevel extends Level {
    private final DimensionDataStorage dataStorage = new DimensionDataStorage(registryAccess());

    public ServerLevel() { super(false); }
    public DimensionDataStorage getDataStorage() { return dataStorage; }
}

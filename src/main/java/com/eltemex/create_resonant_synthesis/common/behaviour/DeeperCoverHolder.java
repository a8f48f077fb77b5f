/*
 * Contract for objects holding one boolean flag, read and written here.
 */
package com.eltemex.create_resonant_synthesis.common.behaviour;

public interface DeeperCoverHolder {
    boolean resonant_synthesis$isDeeperCover();
    void resonant_synthesis$setDeeperCover(boolean value);
}

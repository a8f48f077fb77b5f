/*
 * Pressing behaviour subclass that forwards its press block entity to the parent and leaves all
 * inherited pressing logic unchanged.
 */
package com.eltemex.create_resonant_synthesis.common.behaviour;

import com.simibubi.create.content.kinetics.press.MechanicalPressBlockEntity;
import com.simibubi.create.content.kinetics.press.PressingBehaviour;

public class SilentPressingBehaviour extends PressingBehaviour {

    public SilentPressingBehaviour(MechanicalPressBlockEntity be) {
        super(be);
    }
}

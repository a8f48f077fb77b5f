/* Stand-in for the game's block item: it places its block as a player's click does. */
package net.minecraft.world.item;

import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Properties properties) {
        super(properties);
        this.block = block;
        BY_BLOCK.put(block, this);
    }
    public Block getBlock() { return block; }
    /**
     * Places with no checks, sound or item use, unlike the game.
     */
    public void place(BlockPlaceContext context) {
        context.getLevel().setBlockAndUpdate(context.getClickedPos(), block.getStateForPlacement(context));
        block.setPlacedBy(context.getLevel(), context.getClickedPos(), context.getLevel().getBlockState(context.getClickedPos()), context.getPlayer(), context.getItemInHand());
    }
}

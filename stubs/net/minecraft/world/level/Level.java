// Stand-in for Minecraft's Level: the server's world.
package net.minecraft.world.level;

public class Level {
    /**
     * Always false here; a client level returns true in Minecraft.
     */
    public boolean isClientSide() {
        return false;
    }
}

// Stand-in for Minecraft's LivingEntity: what a mob can target.
package net.minecraft.world.entity;

public abstract class LivingEntity {
}

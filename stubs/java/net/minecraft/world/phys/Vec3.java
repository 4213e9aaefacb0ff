// Stand-in for Minecraft 1.21.4: only what cp_lib calls.
package net.minecraft.world.phys;

public record Vec3(double x, double y, double z) {
}

// Stand-in for Minecraft 1.21.4: only what cp_lib calls.
package net.minecraft.network.codec;

@FunctionalInterface
public interface StreamEncoder<O, T> {
	void encode(O buffer, T value);
}

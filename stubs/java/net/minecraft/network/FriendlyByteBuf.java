// Stand-in for Minecraft 1.21.4: only what cp_lib calls.
package net.minecraft.network;

import java.io.*;

import net.minecraft.nbt.CompoundTag;

// written bytes are read back in the same order
public class FriendlyByteBuf {
	private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
	private final DataOutputStream out = new DataOutputStream(bytes);
	private DataInputStream in;

	public FriendlyByteBuf writeInt(int value) {
		try {
			out.writeInt(value);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return this;
	}

	public int readInt() {
		try {
			if (in == null)
				in = new DataInputStream(new ByteArrayInputStream(bytes.toByteArray()));
			return in.readInt();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	// a tag is its entry count (-1 for none), then each key and value
	public FriendlyByteBuf writeNbt(CompoundTag tag) {
		writeInt(tag == null ? -1 : tag.getAllKeys().size());
		try {
			for (String key : tag == null ? new String[0] : tag.getAllKeys().toArray(new String[0])) {
				out.writeUTF(key);
				out.writeUTF(tag.getString(key));
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return this;
	}

	public CompoundTag readNbt() {
		int size = readInt();
		CompoundTag tag = size < 0 ? null : new CompoundTag();
		try {
			for (int i = size; i > 0; i--)
				tag.putString(in.readUTF(), in.readUTF());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return tag;
	}
}

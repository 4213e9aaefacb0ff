package cn.cp.lib;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.state.BlockState;

// The README's start, in a test: the host boots in a run folder and takes console lines.
public class Host {
	/**
	 * Collects everything the server prints.
	 */
	private final ByteArrayOutputStream console = new ByteArrayOutputStream();
	public final MinecraftServer server;
	/**
	 * Character offset into console that has already been returned.
	 */
	private int printed;

	public Host(Path runFolder) {
		server = Main.boot(runFolder, new PrintStream(console, true, StandardCharsets.UTF_8));
	}

	// what the host printed since the last call
	public List<String> run(String... lines) {
		for (String line : lines)
			Main.command(server, line);
		String output = console.toString(StandardCharsets.UTF_8);
		// Only text after the previous call is returned, and the offset then moves to the end.
		// run() with no lines returns output that is still pending.
		List<String> printedNow = output.substring(printed).lines().toList();
		printed = output.length();
		return printedNow;
	}

	public ServerLevel level() {
		return server.overworld();
	}

	public BlockState block(int x, int y, int z) {
		return level().getBlockState(new BlockPos(x, y, z));
	}
}

/*
 * Checks that the client copy of the world's mapping variables matches the server's after login,
 * and that after a merge it lags until one tick passes.
 */
package cn.cp.lib.network;

import static org.junit.jupiter.api.Assertions.*;

import cn.cp.lib.Host;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CpLibModVariablesTest {
	@TempDir
	Path run;

	@Test
	void clientCopyFollowsTheServerAtLoginAndOnTheTickAfterAMerge() {
		// clientSide is static, so it is cleared first; a match after boot then proves the login
		// sync.
		CpLibModVariables.MapVariables.clientSide.agriculture_crop_mappings = "";
		Host host = new Host(run);
		CpLibModVariables.MapVariables server = CpLibModVariables.MapVariables.get(host.level());
		assertEquals(server.agriculture_crop_mappings, CpLibModVariables.MapVariables.clientSide.agriculture_crop_mappings);
		assertEquals(server.overworld_embryo_materials, CpLibModVariables.MapVariables.clientSide.overworld_embryo_materials);

		host.run("croparium mappings agriculture merge minecraft:stone minecraft:flint");
		// The merge alone does not reach the client copy.
		assertFalse(CpLibModVariables.MapVariables.clientSide.agriculture_crop_mappings.contains("minecraft:stone"));
		host.run("tick step 1");
		assertEquals(server.agriculture_crop_mappings, CpLibModVariables.MapVariables.clientSide.agriculture_crop_mappings);
	}
}

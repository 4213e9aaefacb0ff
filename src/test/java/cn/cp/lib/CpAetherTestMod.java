package cn.cp.lib;

import net.neoforged.fml.common.Mod;

// a cp_* submod on the classpath, as the host finds one beside cp_lib
@Mod("cp_aether")
public class CpAetherTestMod {
}

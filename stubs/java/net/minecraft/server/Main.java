// Stand-in for Minecraft 1.21.4: only what cp_lib calls.
package net.minecraft.server;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;

import org.apache.logging.log4j.*;

import java.io.*;
import java.lang.reflect.*;
import java.net.URL;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.level.LevelEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.*;
import net.neoforged.neoforge.server.ServerLifecycleHooks;

// The host: loads the mods on the classpath as NeoForge would, starts a server in the run folder (config/, world/),
// logs the player Dev in and runs each console line as his command until "stop".
public class Main {
	private static final Logger LOGGER = LogManager.getLogger();
	private static List<Path> roots;
	private static boolean modsLoaded;

	public static void main(String[] args) throws IOException {
		// Takes the run folder as the first bare argument, defaulting to run, where Minecraft's
		// Main parses named options such as --universe.
		MinecraftServer server = boot(Path.of(args.length > 0 ? args[0] : "run"), System.out);
		BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = console.readLine()) != null && !line.trim().equals("stop");)
			if (!line.isBlank())
				command(server, line.trim());
		server.stopServer();
	}

	public static synchronized MinecraftServer boot(Path runFolder, PrintStream console) {
		if (!modsLoaded)
			loadMods();
		modsLoaded = true;
		Config.setInsertionOrderPreserved(true);
		ModList.get().forEachModContainer((id, mod) -> mod.getConfigs().forEach(config -> {
			Path file = runFolder.resolve("config").resolve(config.fileName());
			try (CommentedFileConfig fileConfig = CommentedFileConfig.builder(file, TomlFormat.instance()).sync().build()) {
				Files.createDirectories(file.getParent());
				fileConfig.load();
				config.spec().acceptConfig(fileConfig);
				fileConfig.save();
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}));
		MinecraftServer server = new MinecraftServer(runFolder.resolve("world"), console);
		ServerLifecycleHooks.handleServerAboutToStart(server);
		NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(server.getCommands().getDispatcher()));
		server.getAllLevels().forEach(level -> NeoForge.EVENT_BUS.post(new LevelEvent.Load(level)));
		// Logs in one fixed player named Dev with no network client, which Minecraft's dedicated
		// server never does.
		ServerPlayer player = new ServerPlayer(server.overworld(), "Dev");
		server.overworld().players().add(player);
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		LOGGER.info("Dev joined the game in {}", runFolder.toAbsolutePath());
		return server;
	}

	public static void command(MinecraftServer server, String line) {
		server.getCommands().performPrefixedCommand(server.overworld().players().get(0).createCommandSourceStack(), line);
	}

	private static void loadMods() {
		Items.AIR.asItem();
		CreativeModeTabs.BUILDING_BLOCKS.location();
		List<Class<?>> classes = new ArrayList<>();
		for (Path file : findResources(".+\\.class"))
			try {
				String name = roots.stream().filter(file::startsWith).findFirst().get().relativize(file).toString();
				classes.add(Class.forName(name.replace(File.separatorChar, '.').replaceAll("\\.class$", ""), false, Main.class.getClassLoader()));
			} catch (ClassNotFoundException e) {
				throw new IllegalStateException(e);
			}
		classes.stream().filter(type -> type.isAnnotationPresent(EventBusSubscriber.class)).forEach(Main::subscribe);
		for (Class<?> type : classes)
			if (type.isAnnotationPresent(Mod.class))
				construct(type, type.getAnnotation(Mod.class).value());
		Stream.of(NeoForgeRegistries.FLUID_TYPES, BuiltInRegistries.FLUID, BuiltInRegistries.BLOCK, BuiltInRegistries.ITEM, BuiltInRegistries.BLOCK_ENTITY_TYPE,
				BuiltInRegistries.CREATIVE_MODE_TAB, NeoForgeRegistries.ATTACHMENT_TYPES).forEach(registry -> ModLoader.postEvent(new RegisterEvent(registry)));
		ModLoader.postEvent(new RegisterCapabilitiesEvent());
		ModLoader.postEvent(new FMLCommonSetupEvent());
		ModLoader.postEvent(new RegisterPayloadHandlersEvent());
		BuiltInRegistries.CREATIVE_MODE_TAB.keySet().forEach(id -> BuiltInRegistries.CREATIVE_MODE_TAB.getValue(id).buildContents(new CreativeModeTab.ItemDisplayParameters()));
	}

	private static void construct(Class<?> type, String modId) {
		ModContainer mod = new ModContainer(modId, ModLoader.getModBus());
		ModList.get().add(mod);
		try {
			Constructor<?> constructor = type.getConstructors()[0];
			// Passes the ModContainer for every parameter other than IEventBus, where NeoForge can
			// also supply a Dist parameter.
			constructor.newInstance(Stream.of(constructor.getParameterTypes()).map(param -> param == IEventBus.class ? mod.getEventBus() : mod).toArray());
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Failed to construct mod " + modId, e);
		}
		LOGGER.info("Loaded mod {}", modId);
	}

	// each static @SubscribeEvent method goes to the mod bus for an IModBusEvent, else to NeoForge.EVENT_BUS
	@SuppressWarnings({"unchecked", "rawtypes"})
	private static void subscribe(Class<?> type) {
		for (Method method : type.getDeclaredMethods()) {
			if (!method.isAnnotationPresent(SubscribeEvent.class) || !Modifier.isStatic(method.getModifiers()))
				continue;
			Class eventType = method.getParameterTypes()[0];
			(IModBusEvent.class.isAssignableFrom(eventType) ? ModLoader.getModBus() : NeoForge.EVENT_BUS).addListener(eventType, event -> {
				try {
					method.setAccessible(true);
					method.invoke(null, event);
				} catch (InvocationTargetException e) {
					throw e.getCause() instanceof RuntimeException cause ? cause : new IllegalStateException(e.getCause());
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			});
		}
	}

	// the files under the classpath's folders whose path, relative to that folder, matches the pattern
	public static synchronized List<Path> findResources(String pattern) {
		List<Path> found = new ArrayList<>();
		try {
			if (roots == null) {
				roots = new ArrayList<>();
				for (URL url : Collections.list(Main.class.getClassLoader().getResources("")))
					if (url.getProtocol().equals("file"))
						roots.add(Path.of(url.toURI()));
			}
			for (Path root : roots)
				try (Stream<Path> files = Files.walk(root)) {
					files.filter(file -> root.relativize(file).toString().replace(File.separatorChar, '/').matches(pattern)).forEach(found::add);
				}
		} catch (IOException | java.net.URISyntaxException e) {
			throw new IllegalStateException(e);
		}
		return found;
	}
}

// Stand-in for Minecraft 1.21.4: only what cp_lib calls.
package net.minecraft.network.chat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import net.minecraft.server.Main;

public class Component {
	private static Map<String, String> language;
	private final String text;
	private final boolean translatable;

	private Component(String text, boolean translatable) {
		this.text = text;
		this.translatable = translatable;
	}

	public static Component literal(String text) {
		return new Component(text, false);
	}

	public static Component translatable(String key) {
		return new Component(key, true);
	}

	public String getString() {
		return translatable ? language().getOrDefault(text, text) : text;
	}

	private static synchronized Map<String, String> language() {
		if (language == null) {
			language = new HashMap<>();
			for (Path file : Main.findResources("assets/[^/]+/lang/en_us\\.json")) {
				try (Reader reader = Files.newBufferedReader(file)) {
					language.putAll(new Gson().<Map<String, String>>fromJson(reader, new TypeToken<Map<String, String>>() {
					}.getType()));
				} catch (IOException e) {
					throw new UncheckedIOException(e);
				}
			}
		}
		return language;
	}
}

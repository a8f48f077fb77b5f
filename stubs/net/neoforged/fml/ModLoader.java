/*
 * Stand-in for the game's mod loader, and the start: it constructs the @Mod classes for the side
 * and posts the loader's events; "data DIR" runs the data generators. The mixin agent applies the mixins.
 */
package net.neoforged.fml;

import java.io.File;
import java.lang.reflect.Constructor;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public class ModLoader {
    /** The side the game runs on; the client side hooks renderers, visuals and models. */
    public static Dist dist;
    private static Map<String, ModContainer> mods;
    private static IEventBus modBus;

    public static void main(String[] args) throws Exception {
        boolean data = args.length == 2 && args[0].equals("data");
        load(data || args.length == 1 && args[0].equals("client") ? Dist.CLIENT : Dist.DEDICATED_SERVER).values().forEach(ModLoader::print);
        if (data) gatherData(Path.of(args[1]));
    }

    public static void gatherData(Path output) { modBus.post(new GatherDataEvent(output)); }

    public static synchronized Map<String, ModContainer> load(Dist side) throws Exception {
        if (mods != null) {
            if (dist != side) throw new IllegalStateException("Mods already loaded for " + dist);
            return mods;
        }
        dist = side;
        // The game's bootstrap: its own blocks and items exist before any mod's.
        Objects.requireNonNull(Blocks.AIR.asItem());
        // One bus serves every mod; the loader gives each mod its own.
        IEventBus bus = BusBuilder.builder().build();
        Map<String, ModContainer> loaded = new LinkedHashMap<>();
        for (Class<?> modClass : findModClasses()) {
            Mod mod = modClass.getAnnotation(Mod.class);
            if (!List.of(mod.dist()).contains(side)) continue;
            ModContainer container = loaded.computeIfAbsent(mod.value(), ModContainer::new);
            Constructor<?> constructor = modClass.getConstructors()[0];
            constructor.newInstance(Stream.of(constructor.getParameterTypes()).map(t -> t == IEventBus.class ? bus : container).toArray());
        }
        BuiltInRegistries.REGISTRIES.forEach(registry -> bus.post(new RegisterEvent(registry)));
        BuiltInRegistries.CREATIVE_MODE_TAB.entrySet().forEach(tab ->
                bus.post(new BuildCreativeModeTabContentsEvent(ResourceKey.create(Registries.CREATIVE_MODE_TAB, tab.getKey()), tab.getValue())));
        bus.post(new RegisterCapabilitiesEvent());
        bus.post(new FMLCommonSetupEvent()).work.forEach(Runnable::run);
        modBus = bus;
        return mods = loaded;
    }

    private static List<Class<?>> findModClasses() throws Exception {
        List<Class<?>> found = new ArrayList<>();
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
            Path root = Path.of(entry);
            if (!Files.isDirectory(root)) continue;
            try (Stream<Path> walk = Files.walk(root)) {
                for (Path file : walk.filter(p -> p.toString().endsWith(".class")).sorted().toList()) {
                    if (!new String(Files.readAllBytes(file), "ISO-8859-1").contains("Lnet/neoforged/fml/common/Mod;")) continue;
                    Class<?> c = Class.forName(root.relativize(file).toString().replace(File.separatorChar, '.').replaceAll("\\.class$", ""));
                    if (c.isAnnotationPresent(Mod.class)) found.add(c);
                }
            }
        }
        return found;
    }

    private static void print(ModContainer mod) {
        System.out.println("Loaded " + mod.modId + " on " + dist);
        for (Registry<?> registry : BuiltInRegistries.REGISTRIES) {
            List<String> ids = registry.entrySet().stream().map(e -> e.getKey()).filter(id -> id.getNamespace().equals(mod.modId)).map(ResourceLocation::toString).toList();
            System.out.println(registry.key().location().getPath() + " (" + ids.size() + "): " + String.join(", ", ids));
        }
        BuiltInRegistries.CREATIVE_MODE_TAB.entrySet().stream().filter(e -> e.getKey().getNamespace().equals(mod.modId)).forEach(e -> {
            CreativeModeTab tab = e.getValue();
            System.out.println("tab " + e.getKey() + " \"" + tab.getDisplayName().getString() + "\", icon " + tab.getIconItem()
                    + ", lists (" + tab.getDisplayItems().size() + "): " + tab.getDisplayItems());
        });
        mod.configs.forEach((type, spec) -> spec.values.forEach((key, value) -> System.out.println("config " + type + " " + key + " = " + value.get())));
    }
}

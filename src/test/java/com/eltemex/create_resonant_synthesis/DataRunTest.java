/* The data run through the stand-in loader, and its stop on a missing parent. */
package com.eltemex.create_resonant_synthesis;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;

import com.google.gson.JsonParser;
import com.simibubi.create.foundation.data.CreateRegistrate;
import com.tterrag.registrate.providers.RegistrateDataProvider;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;

import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

class DataRunTest {
    @TempDir static Path out;
    static final String ASSETS = "assets/create_resonant_synthesis/";

    @BeforeAll
    static void start() throws Exception { ModLoader.load(Dist.CLIENT); }

    /** The variant in single quotes, the mod's namespace cut. */
    private static void assertVariant(String expected, String block, String key) throws Exception {
        String json = Files.readString(out.resolve(ASSETS + "blockstates/" + block + ".json"));
        json = JsonParser.parseString(json).getAsJsonObject().getAsJsonObject("variants").get(key).toString();
        assertEquals(expected, json.replace(CreateResonantSynthesis.MOD_ID + ":", "").replace('"', '\''));
    }

    @Test
    void dataRunWritesABlockstatePerBlock() throws Exception {
        ModLoader.gatherData(out);
        try (var files = Files.list(out.resolve(ASSETS + "blockstates"))) { assertEquals(14, files.count()); }
        assertVariant("{'model':'block/deeper_shaft'}", "deeper_shaft", "axis=y");
        assertVariant("{'model':'block/deeper_shaft','x':90,'y':90}", "deeper_shaft", "axis=x");
        assertVariant("{'model':'block/deeper_shaft','x':90}", "deeper_shaft", "axis=z");
        assertVariant("{'model':'block/deeper_encased_shaft','x':90,'y':180,'uvlock':true}", "deeper_encased_shaft", "axis=z");
        assertVariant("{'model':'block/deeper_mechanical_arm/block','x':180}", "deeper_mechanical_arm", "ceiling=true");
        assertVariant("{'model':'block/deeper_press','y':90}", "deeper_press", "facing=east");
        assertVariant("{'model':'minecraft:block/air'}", "deeper_crushing_wheel_controller", "valid=true,facing=up");
        assertVariant("{'model':'block/otherside_tank/block_single_window'}", "otherside_tank", "top=true,bottom=true,shape=window");
        assertTrue(Files.readString(out.resolve(ASSETS + "models/item/sculk_cake.json")).contains("item/generated"));
    }

    @Test
    void aMissingParentStopsTheRun() {
        CreateRegistrate registrate = CreateRegistrate.create(CreateResonantSynthesis.MOD_ID);
        registrate.itemModelGenerators.add(p -> p.withExistingParent("nope", p.modLoc("item/nope")));
        Exception e = assertThrows(IllegalStateException.class, () -> RegistrateDataProvider.run(registrate, out));
        assertTrue(e.getMessage().contains(ASSETS + "models/item/nope.json"));
    }
}

/* Stand-in for the game's loader, the part that applies mixins: the agent, run as -javaagent:<jar>. */
package net.neoforged.fml.loading.mixin;

import java.lang.instrument.*;
import java.security.ProtectionDomain;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

import com.llamalad7.mixinextras.MixinExtrasBootstrap;

public final class MixinAgent {
    public static void premain(String args, Instrumentation inst) {
        MixinBootstrap.init();
        Mixins.addConfiguration("create_resonant_synthesis.mixins.json");
        MixinService service = (MixinService) org.spongepowered.asm.service.MixinService.getService();
        // Without the move to DEFAULT no config is selected and nothing is applied, silently.
        service.phaseConsumer.accept(MixinEnvironment.Phase.DEFAULT);
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        IMixinTransformer transformer = service.transformerFactory.createTransformer();
        // MixinExtras needs the transformer to exist already.
        MixinExtrasBootstrap.init();
        inst.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
                // The boot loader holds only the JDK, which no mixin targets.
                if (loader == null) return null;
                try {
                    byte[] result = transformer.transformClass(MixinEnvironment.getCurrentEnvironment(), name.replace('/', '.'), bytes);
                    return result == bytes ? null : result;
                } catch (Throwable t) {
                    // The JVM drops a transformer's exception and loads the class unmixed: say so.
                    t.printStackTrace();
                    return null;
                }
            }
        });
    }
}

/* Stand-in for the loader's data generation event: where the data run writes. */
package net.neoforged.neoforge.data.event;

import java.nio.file.Path;

import net.neoforged.bus.api.Event;

public class GatherDataEvent extends Event {
    private final Path output;

    public GatherDataEvent(Path output) { this.output = output; }
    public Path getOutput() { return output; }
}

// Stand-in for NeoForge's AttachmentType: per-entity data.
package net.neoforged.neoforge.attachment;

import java.util.function.Supplier;

public record AttachmentType<T>(Supplier<T> defaultValue) {
}

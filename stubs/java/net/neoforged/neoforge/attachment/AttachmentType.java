// Stand-in for NeoForge 21.4: only what cp_lib calls.
package net.neoforged.neoforge.attachment;

public class AttachmentType<T> {
}

/*
 * Serializes a sample-to-chunk table. It writes a 32-bit flags word, then the entry count, then
 * three 32-bit integers for each entry.
 */
package gesture;

import java.nio.ByteBuffer;

/**
 * Sample-to-chunk ("stsc") box.
 */
public final class SampleToChunkBox extends Box {

    public final SampleChunkEntry[] entries;

    /**
     * Creates the sample-to-chunk box.
     *
     * @param entries The chunk entries.
     */
    public SampleToChunkBox(SampleChunkEntry[] entries) {
        super(new BoxHeader("stsc"));

        this.entries = entries;
    }

    @Override
    public final void write(ByteBuffer buffer) {
        // The mask keeps only the low 24 bits, so the top byte of this word is always written as
        // zero.
        buffer.putInt(this.flags & 0xFFFFFF);

        buffer.putInt(this.entries.length);

        for (SampleChunkEntry chunk : entries) {
            // The cast keeps only the low 32 bits of firstChunk.
            buffer.putInt((int) chunk.firstChunk);
            buffer.putInt(chunk.samplesPerChunk);
            buffer.putInt(chunk.sampleDescriptionIndex);
        }
    }
}

/*
 * Writes an stts payload: a version and flags word, the entry count, then each entry's sample
 * count and duration as 32-bit integers in array order; two entries take 24 bytes.
 */
package gesture;

import java.nio.ByteBuffer;

public final class TimeToSampleBox extends AbstractFilter {
    public final TimeToSampleEntry[] entries;

    public TimeToSampleBox(TimeToSampleEntry[] entries) {
        super(new BoxHeader("stts"));
        this.entries = entries;
    }

    @Override
    public final void writePayload(ByteBuffer byteBuffer) {
        byteBuffer.putInt((int) ((this.flags & 16777215) | 0));
        TimeToSampleEntry[] entryArray = this.entries;
        byteBuffer.putInt(entryArray.length);
        for (TimeToSampleEntry entry : entryArray) {
            byteBuffer.putInt(entry.sampleCount);
            byteBuffer.putInt(entry.sampleDuration);
        }
    }
}

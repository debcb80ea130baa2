package gesture;

import java.nio.ByteBuffer;

public final class IntArrayChunk extends Box {
    public final int[] values;

    public IntArrayChunk(int[] values) {
        super(new BoxHeader(""));
        this.values = values;
    }

    @Override
    public final void write(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.type & 0xffffff);
        byteBuffer.putInt(0);
        int[] values = this.values;
        byteBuffer.putInt(values.length);
        for (int value : values) {
            byteBuffer.putInt(value);
        }
    }
}

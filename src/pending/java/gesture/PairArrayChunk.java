package gesture;

import java.nio.ByteBuffer;

public final class PairArrayChunk extends Box {
    public final IntPair[] entries;

    public PairArrayChunk(IntPair[] pairs) {
        super(new BoxHeader(""));
        this.entries = pairs;
    }

    @Override
    public final void write(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.type & 0xffffff);
        IntPair[] pairs = this.entries;
        byteBuffer.putInt(pairs.length);
        for (int i = 0; i < pairs.length; i++) {
            byteBuffer.putInt(pairs[i].first);
            byteBuffer.putInt(pairs[i].second);
        }
    }
}

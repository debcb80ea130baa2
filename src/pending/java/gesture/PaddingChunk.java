package gesture;

import java.nio.ByteBuffer;

public final class PaddingChunk extends Box {
    public PaddingChunk(BoxHeader boxHeader) {
        super(boxHeader);
    }

    @Override
    public final void write(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.type & 0xffffff);
        short s = 0;
        byteBuffer.putShort(s);
        byteBuffer.putShort(s);
        byteBuffer.putShort(s);
        byteBuffer.putShort(s);
    }
}

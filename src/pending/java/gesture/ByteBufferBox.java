/*
 * A box whose payload is a held ByteBuffer, written out through DefaultsProvider.write after the
 * header given at construction.
 */
package gesture;

import java.nio.ByteBuffer;

import buffers.DefaultsProvider;

public final class ByteBufferBox extends Box2 {
    public final ByteBuffer data;

    public ByteBufferBox(BoxHeader boxHeader, ByteBuffer byteBuffer) {
        super(boxHeader);
        this.data = byteBuffer;
    }

    @Override
    public final void writePayload(ByteBuffer byteBuffer) {
        DefaultsProvider.write(byteBuffer, this.data);
    }
}

/*
 * Writes a tcmi payload: a version and flags word, four fixed 16-bit fields, foreground then
 * background as three shorts each, and a length-prefixed font name.
 */
package gesture;

import java.nio.ByteBuffer;

import encoding.AsciiBytes;

public final class TextMediaInfoBox extends AbstractFilter {
    public final short[] backgroundColor;
    public final short[] foregroundColor;

    public TextMediaInfoBox(short[] foreground, short[] background) {
        super(new BoxHeader("tcmi"));
        this.foregroundColor = foreground;
        this.backgroundColor = background;
    }

    @Override
    public final void writePayload(ByteBuffer byteBuffer) {
        // The low 24 bits carry the flags; the top byte, the version, is zero.
        byteBuffer.putInt((int) ((this.flags & 16777215) | 0));
        byteBuffer.putShort((short) 0);
        byteBuffer.putShort((short) 0);
        byteBuffer.putShort((short) 12);
        byteBuffer.putShort((short) 0);
        // Both color arrays need at least three entries.
        byteBuffer.putShort(this.foregroundColor[0]);
        byteBuffer.putShort(this.foregroundColor[1]);
        byteBuffer.putShort(this.foregroundColor[2]);
        byteBuffer.putShort(this.backgroundColor[0]);
        byteBuffer.putShort(this.backgroundColor[1]);
        byteBuffer.putShort(this.backgroundColor[2]);
        // 13 is the byte count of the ASCII name that follows.
        byteBuffer.put((byte) 13);
        byteBuffer.put(AsciiBytes.of("Lucida Grande"));
    }
}

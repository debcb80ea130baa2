/*
 * The constructor writes the start of a media file: the file-type box, an empty wide box, and an
 * mdat header whose 64-bit size is left as zero. The offset of that size field is recorded in
 * mdatOffset.
 */
package gesture;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;

import encoding.AsciiBytes;

public final class MediaDataHeaderWriter {
    public final OutputChannel output;
    public final long mdatOffset;
    public final ArrayList sampleRecords;
    public int sequence;

    public MediaDataHeaderWriter(OutputChannel outputChannel, FileTypeBox fileTypeBox) throws IOException {

        this.sampleRecords = new ArrayList();
        this.sequence = 1;
        this.output = outputChannel;

        // The file-type box plus the 24 trailing bytes must fit in 1024 bytes, or the puts
        // overflow.
        ByteBuffer header = ByteBuffer.allocate(1024);
        fileTypeBox.write(header);
        long sizeOfWideBox = 8;
        header.putInt((int) sizeOfWideBox); //size of wide box
        byte[] wide = AsciiBytes.of("wide");
        header.put(wide);

        // A size of 1 tells readers that the real size follows the type as a 64-bit value.
        long sizeOfDatBox = 1;

        header.putInt((int) sizeOfDatBox); //size of mdat box
        byte[] mdat = AsciiBytes.of("mdat");
        header.put(mdat);

        mdatOffset = header.position();
        header.putLong(0); //this will hold the actual size of mdat box

        ((Buffer) header).flip();
        outputChannel.write(header);
    }
}

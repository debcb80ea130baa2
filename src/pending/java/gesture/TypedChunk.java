package gesture;

import java.nio.ByteBuffer;

public abstract class TypedChunk extends Section {

	public TypedChunk(BoxHeader chunk) {
		super(chunk);
	}

	public final short kind=1;

	public final void writeTo(ByteBuffer bb) {
		super.write(bb);
	}
}

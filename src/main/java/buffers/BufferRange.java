/*
 * Holds a ByteBuffer with an offset and a length describing one region of it; there are no
 * methods.
 */
package buffers;

import java.nio.ByteBuffer;

public final class BufferRange {
    public final ByteBuffer buffer;
    public final int offset;
    public final int length;

    public BufferRange(ByteBuffer buffer, int offset, int length) {
        this.buffer = buffer;
        this.offset = offset;
        this.length = length;
    }
}

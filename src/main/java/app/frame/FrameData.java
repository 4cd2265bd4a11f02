/*
 * Takes the buffer, width and height of a BufferRange into final fields, after passing the range
 * to r_2.J.
 */
package app.frame;

import com.google.android.gms.common.internal.r_2;

import java.nio.ByteBuffer;

import buffers.BufferRange;

public final class FrameData {

    public final ByteBuffer buffer;

    public final int width;

    public final int height;

    public FrameData(BufferRange bufferRange) {
        r_2.J(bufferRange);
        this.buffer = bufferRange.buffer;
        this.width = bufferRange.width;
        this.height = bufferRange.height;
    }
}

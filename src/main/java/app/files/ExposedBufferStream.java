/*
 * Byte output stream whose buffer method returns the internal array itself rather than a copy, so
 * bytes past size() are spare capacity.
 */
package app.files;

import java.io.ByteArrayOutputStream;

import kotlin.jvm.internal.Intrinsics;

public final class ExposedBufferStream extends ByteArrayOutputStream {
    public final byte[] buffer() {
        byte[] bArr = this.buf;
        Intrinsics.checkNotNullExpressionValue(bArr, "buf");
        return bArr;
    }

    public ExposedBufferStream(int size) {
        super(size);
    }
}

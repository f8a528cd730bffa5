package app.ui;

import java.io.IOException;

final class ByteArrayRequestBody extends RequestBody {
    private MediaType contentType;
    private int byteCount;
    private byte[] content;
    private int offset;

    /**
     * The array is stored by reference, not copied. Changes made to it before writeTo reach the
     * body. offset + byteCount must stay within the array.
     */
    ByteArrayRequestBody(MediaType contentType, int byteCount, byte[] content, int offset) {
        this.contentType = contentType;
        this.byteCount = byteCount;
        this.content = content;
        this.offset = offset;
    }

    @Override
    public final MediaType contentType() {
        return this.contentType;
    }

    @Override
    public final long contentLength() {
        return this.byteCount;
    }

    @Override
    public final void writeTo(BufferedSink sink) throws IOException {
        // Exactly byteCount bytes are written, starting at offset, which matches contentLength.
        sink.write(this.content, this.offset, this.byteCount);
    }
}

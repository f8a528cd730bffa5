package app.ui;

import java.io.IOException;

final class TypedRequestBody extends RequestBody {
    private MediaType contentType;
    private BufferedSource source;

    TypedRequestBody(MediaType contentType, BufferedSource source) {
        this.contentType = contentType;
        this.source = source;
    }

    @Override
    public final MediaType contentType() {
        return this.contentType;
    }

    /**
     * The length is whatever size the source reports when asked, so it must agree with what
     * writeTo later writes.
     */
    @Override
    public final long contentLength() throws IOException {
        return this.source.size();
    }

    @Override
    public final void writeTo(BufferedSink sink) throws IOException {
        // The whole source goes into the sink in one call.
        sink.writeSource(this.source);
    }
}

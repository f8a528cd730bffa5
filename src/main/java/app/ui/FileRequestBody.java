package app.ui;

import java.io.File;
import java.io.IOException;

final class FileRequestBody extends RequestBody {
    private MediaType contentType;
    private File file;

    FileRequestBody(MediaType contentType, File file) {
        this.contentType = contentType;
        this.file = file;
    }

    @Override
    public final MediaType contentType() {
        return this.contentType;
    }

    @Override
    public final long contentLength() {
        // File.length() returns 0 for a missing file, so the declared length can be 0 while
        // writeTo later fails to open it.
        return this.file.length();
    }

    @Override
    public final void writeTo(BufferedSink sink) throws IOException {
        Source source = null;

        // Each writeTo opens a fresh source. The finally block runs even if opening fails, in
        // which case source is still null.
        try {
            source = IoStreams.fileSource(this.file);
            sink.writeAll(source);
        } finally {
            HttpUtil.closeQuietly(source);
        }

    }
}

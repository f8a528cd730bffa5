package app.ui;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;

/**
 * A request payload: a media type, an optional length, and a way to write itself to a sink.
 */
public abstract class RequestBody {
    /** Returns the Content-Type header for this body. */
    public abstract MediaType contentType();

    /**
     * Returns the number of bytes written by {@link #writeTo}, or -1 if that count is unknown.
     */
    public long contentLength() throws IOException {
        // -1 means the length is unknown; subclasses that know their size override this.
        return -1;
    }

    /** Writes the content of this request to {@code sink}. */
    public abstract void writeTo(BufferedSink sink) throws IOException;
    /**
     * Returns a new request body that transmits {@code content}. If {@code contentType} is non-null
     * and lacks a charset, this will use UTF-8.
     */
    public static RequestBody create(MediaType contentType, String content) {
        Charset charset = Util.UTF_8;
        if (contentType != null) {
            // A charset named in the media type is used as given. Otherwise UTF-8 is used and the
            // type gains "; charset=utf-8", so the header matches the encoded bytes. With a null
            // type, UTF-8 is used and no type is attached.
            charset = contentType.charset != null ? Charset.forName(contentType.charset) : null;
            if (charset == null) {
                charset = Util.UTF_8;
                contentType = MediaType.parse(contentType + "; charset=utf-8");
            }
        }
        byte[] bytes = content.getBytes(charset);
        return create(contentType, bytes);
    }
    public static RequestBody create(final MediaType contentType, BufferedSource content) {
        return new TypedRequestBody(contentType, content);
    }

    public static RequestBody create(final MediaType contentType, final byte[] content) {
        return create(contentType, content, 0, content.length);
    }

    /** Returns a new request body that transmits {@code content}. */
    public static RequestBody create(final MediaType contentType, final byte[] content,
                                   final int offset, final int byteCount) {
        if (content == null) throw new NullPointerException("content == null");
        // offset and byteCount are checked against the array length before the body is built.
        Util.checkOffsetAndCount(content.length, offset, byteCount);

        return new ByteArrayRequestBody(contentType, byteCount, content, offset);
    }
    public static RequestBody create(final MediaType contentType, final File file) {
        // A null file throws NullPointerException.
        if (file == null) throw new NullPointerException("content == null");

        return new FileRequestBody(contentType, file);
    }
}

/*
 * Retrofit converter that reads a whole response body into a String.
 */
package app.ui;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Converter;

final class StringResponseConverter implements Converter<ResponseBody, String> {
    private StringConverterFactory factory;
    StringResponseConverter(StringConverterFactory factory) {
        this.factory = factory;
    }

    @Override
    public final String convert(ResponseBody value) throws IOException {
        // ResponseBody.string() reads the full body into memory and closes it, so it can be called
        // only once per body.
        return value.string();
    }
}

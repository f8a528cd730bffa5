package app.ui;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.torlanix.data.model.gson.TorlanixDate;

import java.lang.reflect.Type;

/**
 * Writes a TorlanixDate back in the API's "/Date(...)/" form.
 */
final class DateTypeAdapter implements JsonSerializer<TorlanixDate> {
    @Override
    public JsonElement serialize(TorlanixDate date, Type type, JsonSerializationContext context) {
        return new JsonPrimitive(date.toString());
    }
}

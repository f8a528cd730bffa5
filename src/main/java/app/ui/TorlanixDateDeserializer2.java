/*
 * Gson deserializer that turns strings of the form Date(number, optionally followed by a signed
 * zone) into a TorlanixDate, passing it the whole bracket contents, the number and the signed zone
 * as separate values.
 */
package app.ui;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.torlanix.data.model.gson.TorlanixDate;

import java.lang.reflect.Type;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 將Date(...)格式的日期字串反序列化轉成NineyiDate
 * 
 */

public final class TorlanixDateDeserializer2 implements JsonDeserializer<TorlanixDate>
{
    private static Pattern dateOffsetPattern
        = Pattern.compile("Date\\((-{0,1}\\d+)([-+]\\d+)?\\)");
    private static Pattern dateBodyPattern;

    static
    {
        Pattern.compile("(-{0,1}\\d+)([-+]\\d+)?");
        dateBodyPattern = Pattern.compile("Date\\((.*)\\)");
    }

    @Override
    public final TorlanixDate deserialize(JsonElement json,
        Type type,
        JsonDeserializationContext context)
        throws  JsonParseException
    {
        String jsonString = json.getAsString();
        // Each part defaults to "0" when its pattern does not match, so any string still yields a
        // TorlanixDate.
        String offset = "0";
        String plusMin = "0";
        String body = "0";

        // 找時間數值 和 +-時區
        Matcher m1 = dateOffsetPattern.matcher(jsonString);
        // For Date(1500000000000+0800) this gives 1500000000000 and +0800; without a zone, group 2
        // is null and replaces the default.
        if (m1.find())
        {
            offset = m1.group(1);
            plusMin = m1.group(2);
        }
        // 找時間
        Matcher m2 = dateBodyPattern.matcher(jsonString);
        // The body is everything between the brackets, for example 1500000000000+0800 for the same
        // input.
        if (m2.find())
        {
            body = m2.group(1);
        }
        return new TorlanixDate(body, offset, plusMin);
    }
}

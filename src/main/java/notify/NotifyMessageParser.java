package notify;

import android.os.Bundle;

import com.torlanix.data.model.NotifyMessage;

import java.util.HashMap;
import java.util.Map;

import app.ui.GsonHolder;

/**
 * Reads a push message's data into a NotifyMessage: its entries by the message's field names, the
 * title from "t" and the text from "message".
 */
public final class NotifyMessageParser {
    public static NotifyMessage parse(Bundle bundle) {
        Map<String, String> data = new HashMap<>();
        for (String key : bundle.keySet()) {
            data.put(key, bundle.getString(key));
        }
        NotifyMessage message = GsonHolder.gson.fromJson(GsonHolder.gson.toJsonTree(data), NotifyMessage.class);
        message.Title = bundle.getString("t");
        message.Content = bundle.getString("message");
        return message;
    }
}

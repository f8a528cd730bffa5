/*
 * Turns an incoming intent into a NotifyMessage and routes it to a screen. handleIntent first
 * reads a URI scheme and fills the message from the URI; without a scheme, it looks for a
 * parcelled message under one of three extras keys. Either way, an optional listener is told
 * before the route from UrlRouter navigates the activity. The return value says whether the intent
 * was handled.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.torlanix.data.model.NotifyMessage;

import java.util.ArrayList;
import java.util.List;

public class NotifyIntentHandler {
    NotifyCallback listener;
    private FragmentActivity activity;

    public NotifyIntentHandler(FragmentActivity activity) {
        this.activity = activity;
    }

    public final boolean handleIntent(Intent intent) {
        String scheme = intent.getScheme();

        // Any non-null scheme counts as handled and is dispatched, even one matching none of the
        // branches below, which leaves the message fields unset.
        if (scheme != null) {
            Uri uri = intent.getData();
            NotifyMessage message = new NotifyMessage();
            if ("http".equals(scheme)) {
                List<String> segments = uri.getPathSegments();
                // For http, path segments 2 and 3 become TargetType and CustomField1: a path
                // /a/b/T/V gives T and V, and fewer segments leave the fields unset.
                if (segments.size() > 2) {
                    message.TargetType = segments.get(2);
                    if (segments.size() > 3) {
                        message.CustomField1 = segments.get(3);
                    }
                }
            } else {
                TorlaNixApplication.getInstance();
                if ("com-torlanix-shop-s000357".equals(scheme)) {
                    // The segment list's toString with brackets removed joins every segment with a
                    // comma and a space, so host T with path /p/q gives TargetType T and
                    // CustomField1 "p, q". The list always has two entries, so both fields are
                    // set.
                    String segmentString = uri.getPathSegments().toString().replace("[", "").replace("]", "");
                    List<String> segments2 = new ArrayList<>();
                    segments2.add(uri.getHost());
                    segments2.add(segmentString);
                    if (segments2.size() > 0) {
                        message.TargetType = segments2.get(0);
                        if (segments2.size() > 1) {
                            message.CustomField1 = segments2.get(1);
                        }
                    }
                } else {
                    TorlaNixApplication.getInstance();
                    // The second custom scheme is parsed the same way as the first.
                    if ("comnineyishops000357".equals(scheme)) {
                        String segmentString = uri.getPathSegments().toString().replace("[", "").replace("]", "");
                        List<String> segments2 = new ArrayList<>();
                        segments2.add(uri.getHost());
                        segments2.add(segmentString);
                        if (segments2.size() > 0) {
                            message.TargetType = segments2.get(0);
                            if (segments2.size() > 1) {
                                message.CustomField1 = segments2.get(1);
                            }
                        }
                    }
                }
            }

            if (this.listener != null) {
                this.listener.onNotifyStart();
            }

            dispatchNotify(UrlRouter.create(this.activity), message, this.activity);
            return true;
        }

        Bundle bundle = intent.getExtras();
        // The keys are checked in this order and the first one present wins. An intent without
        // extras, or without any of these keys, returns false.
        if (bundle != null) {
            if (bundle.containsKey("com.torlanix.gcm.notify.message")) {
                NotifyMessage message = bundle.getParcelable("com.torlanix.gcm.notify.message");
                if (this.listener != null) {
                    this.listener.onNotifyStart();
                }

                dispatchNotify(UrlRouter.create(this.activity), message, this.activity);
                return true;
            } else if (bundle.containsKey("com.torlanix.coupon.notifyMessage")) {
                NotifyMessage message = bundle.getParcelable("com.torlanix.coupon.notifyMessage");
                if (this.listener != null) {
                    this.listener.onNotifyStart();
                }

                dispatchNotify(UrlRouter.create(this.activity), message, this.activity);
                return true;
            } else if (bundle.containsKey("com.torlanix.o2o.notify.message")) {
                NotifyMessage message = bundle.getParcelable("com.torlanix.o2o.notify.message");
                // Only this key gives the listener the whole bundle through onNotifyExtras,
                // instead of calling onNotifyStart.
                if (this.listener != null) {
                    this.listener.onNotifyExtras(bundle);
                }
                dispatchNotify(UrlRouter.create(this.activity), message, this.activity);
                return true;
            }
        }

        return false;
    }

    private static void dispatchNotify(RouteHandler handler, NotifyMessage notifyMessage, FragmentActivity activity) {
        // A null router, or a message with no matching route, does nothing, while handleIntent
        // still reports true.
        if (handler != null) {
            Route route = handler.getRoute(notifyMessage);
            if (route != null) {
                if (route.isFocusRequired()) {
                    activity.hasWindowFocus();
                }
                route.navigate(activity);
            }
        }
    }

    public NotifyIntentHandler() {
    }

    public interface NotifyCallback {
        void onNotifyStart();

        void onNotifyExtras(Bundle bundle);
    }
}

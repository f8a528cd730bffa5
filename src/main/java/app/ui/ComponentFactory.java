package app.ui;

import com.torlanix.data.model.NotifyMessage;

import routing.NotifyTargetType;

/**
 * The application's RouteHandler.
 */
public class ComponentFactory implements RouteHandler {
    @Override
    public Route findRoute(String url) {
        return null;
    }

    /** A sale page by its id (an app link's path), or the message's web page; none for the home. */
    @Override
    public Route getRoute(NotifyMessage message) {
        if (message == null || message.TargetType == null) {
            return null;
        }
        if (NotifyTargetType.SalePage.name().equalsIgnoreCase(message.TargetType)) {
            int id = message.TargetId != 0 ? message.TargetId : Integer.parseInt(message.CustomField1);
            return activity -> LoginNavigator.openSalePage(activity, id);
        }
        if (message.TargetUrl != null && !message.TargetUrl.isEmpty()) {
            return activity -> LoginNavigator.navigate(activity, message.TargetType, message.TargetUrl);
        }
        return null;
    }
}

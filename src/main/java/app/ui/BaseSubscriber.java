/*
 * Base RxJava subscriber with a no-op completion and a shared error handler, so subclasses need to
 * supply only onNext. On error it checks connectivity first and stays silent when the device is
 * offline. Otherwise it shows a long toast: the server-error message for an unresolvable host, or
 * a generic message for everything else, after first logging request details to Crashlytics when
 * the error is an ApiRequestException.
 */
package app.ui;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.crashlytics.android.Crashlytics;

import java.net.UnknownHostException;

import rx.Subscriber;

public abstract class BaseSubscriber<T> extends Subscriber<T> {

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable throwable) {
        if (throwable != null && throwable.getMessage() != null) {
            String errorMessage = throwable.getMessage();
        }

        // An offline device returns here with no toast and no log, so errors raised while
        // connectivity is down are not surfaced to the user.
        ConnectivityManager connManager = (ConnectivityManager) TorlaNixApplication.getInstance().getSystemService(
                Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connManager.getActiveNetworkInfo();
        boolean isConnected = networkInfo != null && networkInfo.isConnectedOrConnecting();
        if (!isConnected) {
            return;
        }

        if (throwable instanceof UnknownHostException) {
            Context c = TorlaNixApplication.getInstance();
            CharSequence text = c.getText(R.string.st_serverErrorMsg);
            int duration = Toast.LENGTH_LONG;
            Toast.makeText(c.getApplicationContext(), text, duration).show();
        } else {
            if (throwable instanceof ApiRequestException) {
                ApiRequestException e = (ApiRequestException) throwable;
                // Wraps the cause, request URL and response body in a new exception so that
                // Crashlytics records them as a non-fatal report.
                Exception exception = new Exception("Cause: " + e.getCause().toString()
                        + " Request: " + e.url
                        + " Response: " + e.responseBody);
                Crashlytics.logException(exception);
            }
            Context c = TorlaNixApplication.getInstance();
            CharSequence text = c.getText(R.string.third_edition_sth_wrong);
            int duration = Toast.LENGTH_LONG;
            Toast.makeText(c.getApplicationContext(), text, duration).show();
        }
    }
}

/*
 * Runnable that asks the outer web page view's chrome client to hide its custom view, and does
 * nothing when no client is set.
 */
package app.ui;

final class CustomViewHideRunnable implements Runnable {
    private WebPageView.ChromeClientHost host;

    CustomViewHideRunnable(WebPageView.ChromeClientHost host) {
        this.host = host;
    }

    @Override
    public final void run() {
        if (this.host.outer.chromeClient != null) {
            this.host.outer.chromeClient.onHideCustomView();
        }
    }
}

/*
 * Web page fragment that completes a third-party login: its client takes the access_token from the
 * success URL's fragment, stores it in LoginSession, finishes the host activity and posts a sticky
 * ThirdPartyLoginEvent; isHandled tells whether the success page is showing.
 */
package app.ui;

import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;

import com.torlanix.login.models.ThirdPartyLoginEvent;

public class ThirdPartyLoginActivity extends WebPageFragment implements Dismissable {
	private static final String NCP_LOGIN_URI_FRAGMENT_DELIMITER = "&";
	static String NCP_SUCCESS_URI_PARTIAL = "/v2/Login/ThirdpartyOAuthSuccess";

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
	}

	@Override
	protected final WebPageFragment.BaseWebViewClient createClient() {
		return new ThirdPartyLoginActivity.LoginWebViewClient();
	}

	@Override
	public final boolean isHandled() {
		// The WebView counts only after webViewCreated is set.
		return (webViewCreated ? webView : (WebView) null) != null && (webViewCreated ? webView : (WebView) null).getUrl() != null && (webViewCreated ? webView : (WebView) null).getUrl().contains(NCP_SUCCESS_URI_PARTIAL);
	}

	final class LoginWebViewClient extends WebPageFragment.BaseWebViewClient {
		private ThirdPartyLoginActivity activity;

		private LoginWebViewClient() {
			super();
			this.activity = ThirdPartyLoginActivity.this;
		}

		@Override
		public final boolean shouldOverrideUrlLoading(WebView view, String url) {
			if (url.contains(ThirdPartyLoginActivity.NCP_SUCCESS_URI_PARTIAL)) {
				// getFragment returns the decoded text after #, so an encoded & also splits
				// parameters.
				String fragment = Uri.parse(url).getFragment();
				if (fragment != null) {
					String[] params = fragment.split(ThirdPartyLoginActivity.NCP_LOGIN_URI_FRAGMENT_DELIMITER);
					if (params.length > 0) {
						String accessToken = "";
						for (String param : params) {
							if (param.contains("access_token")) {
								// Only the first parameter containing access_token is read:
								// "access_token=abc&x=1" yields abc, but "access_token=" splits
								// into one piece and leaves the token empty, so nothing is stored.
								String[] pair = param.split("=");
								if (pair.length == 2) {
									accessToken = pair[1];
								}
								break;
							}
						}

						if (!accessToken.isEmpty()) {
							LoginSession.getInstance().accessToken = accessToken;
							this.activity.getActivity().finish();
							Analytics.getInstance().postSticky(new ThirdPartyLoginEvent());
						}
					}
				}
			}

			// The default handling runs in every case, even after a login.
			return super.shouldOverrideUrlLoading(view, url);
		}
	}
}

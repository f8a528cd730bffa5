/*
 * Runs the post-registration flow for a member. It updates the shared LoginSession's shopInfo for
 * the registration type, then starts the VIP info request and the favorites-merge request. The
 * subscribers get this handler back. isAllDataReady reports whether all three readiness flags are
 * set.
 */
package app.ui;

import android.content.Context;

import com.torlanix.retrofit.TorlaNixApiClient;

public final class MemberRegistrationHandler {

  Context context;

  /**
   * These three flags are package-private so other app.ui classes can reach them; isAllDataReady
   * needs all three to be true.
   */
  boolean traceListAvailable;

  boolean saveMemberData;

  boolean mergeEnabled;

  private MainPageLoader listener;

  static boolean isAllDataReady(MemberRegistrationHandler handler) {
    if (LoginSession.getInstance().shopInfo != null) {}
    String state = "mIsSaveMemberData : " + handler.saveMemberData + "\nmIsTraceListAvailable: "
        + handler.traceListAvailable + "\nmIsMerge: " + handler.mergeEnabled + "\nmIsSaveMemberData: "
        + handler.saveMemberData;
    new Throwable().getStackTrace();
    if (LoginSession.getInstance().shopInfo != null) {}
    // The result is true only when the trace list, merge and member-data flags are all set. The
    // string and stack trace built above do not affect it.
    return handler.traceListAvailable && handler.mergeEnabled && handler.saveMemberData;
  }

  public MemberRegistrationHandler(Context context, MainPageLoader listener) {
    this.context = context;
    this.listener = listener;
  }

  public final void handleRegistration(RegistrationType type) {
    LoginSession session = LoginSession.getInstance();
    // Each step fetches the session again and skips if shopInfo is null, so a missing shop view
    // does not block the requests.
    if (session.shopInfo != null) {
      session.shopInfo.setContext(context);
    }

    // Comparing names matches the same constants as comparing the enum values. Types other than
    // these two touch neither branch.
    if (type.name().equals(RegistrationType.FacebookRegist.name())) {
      LoginSession facebookSession = LoginSession.getInstance();
      if (facebookSession.shopInfo != null) {
        facebookSession.shopInfo.onFacebookRegistered();
      }
    } else if (type.name().equals(RegistrationType.TorlaNixRegist.name())) {
      LoginSession torlaNixSession = LoginSession.getInstance();
      if (torlaNixSession.shopInfo != null) {
        torlaNixSession.shopInfo.clearMemberData();
      }
    }

    // The VIP request and the merge chain are started separately, so either may finish first. The
    // merge result goes through RefreshFunc before it reaches TraceSalePageSubscriber.
    TorlaNixApiClient.getVipInfo(357, CustomHostConfig.hasKeyI())
        .subscribe(new MemberSubscriber(this));
    TorlaNixApiClient.mergeMemberFavorites()
        .flatMap(new RefreshFunc(this))
        .subscribe(new TraceSalePageSubscriber(this));
  }
}

/*
 * On any successful response, whatever its value, stores the installed app versionCode under
 * lastUpgradedAppVersion in the activity's preferences.
 */
package app.ui;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;

final class VersionUpgradeObserver extends NetworkErrorSubscriber {
	private BaseActivity3 activity;

	VersionUpgradeObserver(BaseActivity3 activity) {
		this.activity = activity;
	}

	@Override
	public final void onNext(Object result) {
		try {
			int versionCode = this.activity.getPackageManager().getPackageInfo(this.activity.getPackageName(), 0).versionCode;
			SharedPreferences.Editor editor = this.activity.preferences.edit();
			editor.putInt("lastUpgradedAppVersion", versionCode);
			// commit writes synchronously on the calling thread.
			editor.commit();
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
	}
}

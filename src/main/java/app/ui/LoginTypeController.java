/*
 * Stores and reads the login type through the home activity's config preferences, saving each type
 * as its integer value under one shared key. The checks compare the value of the stored type with
 * the value of the matching constant.
 */
package app.ui;

public final class LoginTypeController implements LoginTypeProvider
{
    private HomeActivity activity;

    LoginTypeController(HomeActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void setTorlaNixLogin()
    {
        // apply updates the in-memory preferences at once and writes to disk in the background,
        // without reporting whether the write failed.
        activity.configManager.preferences.edit()
            .putInt("com.torlanix.login.loginType", LoginType.Torlanix.value).apply();
    }

    @Override
    public final void setFacebookLogin()
    {
        activity.configManager.preferences.edit()
            .putInt("com.torlanix.login.loginType", LoginType.Facebook.value).apply();
    }

    @Override
    public final void setThirdPartyLogin()
    {
        activity.configManager.preferences.edit()
            .putInt("com.torlanix.login.loginType", LoginType.ThirdParty.value).apply();
    }

    @Override
    public final void setNoneLogin()
    {
        activity.configManager.preferences.edit()
            .putInt("com.torlanix.login.loginType", LoginType.None.value).apply();
    }

    @Override
    public final String getLoginTypeName()
    {
        // Returns the name of the enum constant rather than the integer that is stored.
        return activity.configManager.getLoginType().name();
    }

    @Override
    public final boolean isFacebookLogin()
    {
        return (activity.configManager
            .getLoginType().value == LoginType.Facebook.value);
    }

    @Override
    public final boolean isThirdPartyLogin()
    {
        return (activity.configManager
            .getLoginType().value == LoginType.ThirdParty.value);
    }

    @Override
    public final boolean isTorlaNixLogin()
    {
        return (activity.configManager
            .getLoginType().value == LoginType.Torlanix.value);
    }
}

/*
 * Hosts a single fragment container: on creation it builds its stores and installs itself, through
 * small listener objects, on a set of shared singletons, then on a fresh start puts a shop
 * fragment into that container. Back presses and activity results both act on whatever fragment
 * the container holds. The singleton hooks live as long as the activity and are torn down in
 * onDestroy, so any hook added in onCreate needs a matching reset there. It also rewrites input
 * strings for ShopDataSource and hands chosen layout templates to LoginNavigator.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.widget.Toast;

import com.torlanix.data.model.layout.LayoutTemplateData;

public class HomeActivity extends SubscriptionBaseActivity implements ShopDataSource.InputResolver, ShopDataSource.TemplateSelectedListener {
    /**
     * Bundle keys under which loginTime and registerTime survive recreation of the activity.
     */
    private final String loginTimeKey = "loginTime";
    private final String registerTimeKey = "registerTime";
    ShoppingCartCountStore eventPresenter;
    FacebookManager eventBus;
    LoginInfoStore dataPresenter;
    FavoriteStore presenter;
    OptionsMenuHelper menuHelper;
    PreferenceStore configManager;
    Toolbar toolbar;
    long loginTime;
    long registerTime;
    View contentView;

    /**
     * The toast appears only when a stored app guid and a Facebook access token are both present
     * and non-empty; if either is missing or empty nothing is shown.
     */
    static void showLoginToast(HomeActivity activity) {
        if (!new PreferenceStore().getString("com.torlanix.app.guid").isEmpty() && FacebookManager.getAccessToken() != null && !FacebookManager.getAccessToken().isEmpty()) {
            String message = activity.getString(R.string.login_success_toast);
            Toast.makeText(activity.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds a two-button dialog: the confirm button runs a MessageConfirmListener bound to this
     * activity, while the OK button gets no listener at all.
     */
    static void showMessageDialog(HomeActivity activity, String message) {
        AlertDialogHelper.Builder builder = new AlertDialogHelper.Builder(activity);
        builder.title = builder.context.getString(R.string.message_title);
        builder.message = message;
        MessageConfirmListener confirmListener = new MessageConfirmListener(activity);
        builder.positiveText = builder.context.getString(R.string.message_confirm);
        builder.positiveListener = confirmListener;
        builder.negativeText = builder.context.getString(R.string.ok);
        builder.negativeListener = null;
        builder.show();
    }

    /**
     * Always returns a new shop fragment; CustomHostConfig.isDisabled() is called, but its result is not
     * used.
     */
    static Fragment newShopFragment(HomeActivity activity) {
        CustomHostConfig.isDisabled();
        return ShopDataSource.newInstance();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Stores and singleton listeners are set before super.onCreate, so they are already in
        // place while super.onCreate runs, which is where a FragmentActivity restores saved
        // fragments.
        this.eventPresenter = new ShoppingCartCountStore(this);
        this.dataPresenter = new LoginInfoStore(this);
        this.presenter = new FavoriteStore(this);
        this.configManager = PreferenceStore.getInstance();
        this.eventBus = new FacebookManager();
        this.eventBus.loginListener = new LoginCallback(this);
        TorlaNixApplication application = TorlaNixApplication.getApplicationInstance();
        application.deviceToken = CookieHelper.buildCookieHeader((Context) application);
        ShareManager.getInstance().listener = new ShareManagerListener(this);
        LoginStatusManager.getInstance().listener = new LoginEventListener(this);
        UserSession.getInstance().listener = new CartEventListener2(this);
        EventDispatcher.getInstance().config = new FragmentNavigator2(this);
        MemberState.getInstance().cart = new LoginTypeController(this);
        LoginSession.getInstance().shopInfo = new MemberLoginCallback(this);
        LoginSession.getInstance().user = this.eventBus;
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.home_activity);

        this.contentView = this.findViewById(R.id.login_content);
        this.contentView.findViewById(R.id.login_back).setOnClickListener(new BackClickListener3(this));

        this.toolbar = (Toolbar) this.findViewById(R.id.toolbar);
        this.setSupportActionBar(this.toolbar);

        // The listener installed earlier in this method is asked to refresh once the layout and
        // toolbar exist.
        LoginStatusManager loginStatusManager = LoginStatusManager.getInstance();
        if (loginStatusManager.listener != null) {
            loginStatusManager.listener.refresh();
        }

        CartManagerHolder.getInstance().cart = new ImageLoaderAdapter(this);
        // Only on a fresh start: after recreation the framework restores the container's fragment
        // itself, and adding another here would put a second one on top.
        if (savedInstanceState == null) {
            FragmentDialogBuilder fragmentDialogBuilder = FragmentDialogBuilder.create();
            fragmentDialogBuilder.containerId = R.id.login_container;
            CustomHostConfig.isDisabled();
            fragmentDialogBuilder.fragment = ShopDataSource.newInstance();
            fragmentDialogBuilder.show(this);
        }
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = this.getSupportFragmentManager().findFragmentById(R.id.login_container);
        CustomHostConfig.isDisabled();
        // Exact class names are compared, so only a ShopDataSource itself in the container closes
        // the activity at once; any other fragment first gets a leave confirmation dialog with
        // confirm and cancel listeners.
        if (ShopDataSource.class.getName().equals(fragment.getClass().getName())) {
            this.finish();
        } else {
            DialogHelper3.show(this, "", this.getString(R.string.login_leave_question), "確認", new ConfirmListener(this), "取消", new CancelListener(this), null);
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.home_menu, menu);
        this.menuHelper = new OptionsMenuHelper(this, menu);
        this.menuHelper.menuItem.setVisible(false);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong(this.loginTimeKey, this.loginTime);
        outState.putLong(this.registerTimeKey, this.registerTime);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // onRestoreInstanceState is only called with a non-null bundle; a key missing from it
        // reads as 0.
        this.loginTime = savedInstanceState.getLong(this.loginTimeKey);
        this.registerTime = savedInstanceState.getLong(this.registerTimeKey);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes each result on to the fragment in the container, if there is one, so it can
        // handle results of requests it started; with an empty container the result goes no
        // further.
        Fragment fragment = this.getSupportFragmentManager().findFragmentById(R.id.login_container);
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each singleton loses both its listener and its shared instance, so none of them keeps a
        // reference to this activity after it is destroyed.
        ShareManager.getInstance().listener = null;
        ShareManager.instance = null;
        LoginStatusManager.getInstance().listener = null;
        LoginStatusManager.instance = null;
        UserSession.getInstance().listener = null;
        UserSession.instance = null;
        EventDispatcher.getInstance().config = null;
        EventDispatcher.instance = null;
        LoginSession.getInstance().shopInfo = null;
        LoginSession.instance = null;
        CartManagerHolder.getInstance().cart = null;
        CartManagerHolder.instance = null;
        MemberState.getInstance().cart = null;
        MemberState.instance = null;
    }

    @Override
    public final String resolve(String input) {
        // Every occurrence is replaced, e.g. "shop/t/5/t/" becomes "shop/o/5/o/"; input without
        // "/t/" comes back unchanged.
        return input.replace("/t/", "/o/");
    }

    @Override
    public final void onTemplateSelected(LayoutTemplateData template) {
        LoginNavigator.navigate(this, 357, template);
    }
}

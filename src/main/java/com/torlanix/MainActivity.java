package com.torlanix;

import android.os.Bundle;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

import app.ui.Analytics;
import app.ui.BaseActivity2;
import app.ui.NotifyIntentHandler;
import app.ui.ShopHomeFragment;
import app.ui.SideBarActionListener;
import app.ui.SideBarFragment;

/**
 * The main screen: the shop home in its content, the side menu in the drawer beside it.
 */
public class MainActivity extends BaseActivity2 implements SideBarActionListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.home_container, new ShopHomeFragment())
                    .replace(R.id.sidebar_container, new SideBarFragment())
                    .commit();
            new NotifyIntentHandler(this).handleIntent(getIntent());
        }
        ((DrawerLayout) findViewById(R.id.drawer_layout)).addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerOpened(View drawerView) {
                Analytics.getInstance().post("onSlidingMenuOpened");
            }
        });
    }

    @Override
    public void closeSideBar() {
        ((DrawerLayout) findViewById(R.id.drawer_layout)).closeDrawer(GravityCompat.START);
    }
}

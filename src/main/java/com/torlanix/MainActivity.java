package com.torlanix;

import android.os.Bundle;

import app.ui.BaseActivity2;
import app.ui.ShopHomeFragment;

/**
 * The main screen: the shop home in its content, the side menu in the drawer beside it.
 */
public class MainActivity extends BaseActivity2 {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.home_container, new ShopHomeFragment())
                    .commit();
        }
    }
}

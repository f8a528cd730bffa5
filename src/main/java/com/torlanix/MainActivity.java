package com.torlanix;

import android.os.Bundle;

import app.ui.BaseActivity2;

/**
 * The main screen: the shop home in its content, the side menu in the drawer beside it.
 */
public class MainActivity extends BaseActivity2 {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);
    }
}

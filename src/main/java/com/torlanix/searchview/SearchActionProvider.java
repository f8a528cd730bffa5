/*
 * Supplies a toolbar action view with a tinted search button; clicks on the view or the button
 * both go to onClick, which opens SearchPage with screen enter and exit animations.
 */
package com.torlanix.searchview;

import android.content.Context;
import android.support.v4.view.ActionProvider;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;

import com.torlanix.R;

import app.ui.ActivityLauncher;
import app.ui.DrawableHelper;
import app.ui.TorlaNixApplication;
import app.ui.SearchPage;

public class SearchActionProvider extends ActionProvider implements View.OnClickListener {

    public SearchActionProvider(Context context) {
        super(context);
    }

    @Override
    public View onCreateActionView() {

        // Inflating with a null root drops the layout root's layout_* attributes, leaving the
        // toolbar to size the view.
        View v = LayoutInflater.from(getContext()).inflate(R.layout.search_action_view, null);
        ImageButton searchIcon = (ImageButton) v.findViewById(R.id.search);
        TorlaNixApplication.getAppResources();
        TorlaNixApplication.getAppResources();
        DrawableHelper.tintImage(searchIcon, -1, -1);
        v.setOnClickListener(this);
        // The button handles its own taps, so it needs the listener as well as the surrounding
        // view.
        searchIcon.setOnClickListener(this);

        return v;
    }

    @Override
    public void onClick(View view) {
        Context context = getContext();
        ActivityLauncher launcher = new ActivityLauncher();
        launcher.enterAnim = R.anim.screen_enter;
        launcher.exitAnim = R.anim.screen_exit;
        launcher.targetClass = SearchPage.class;
        launcher.launch(context);
    }
}

/*
 * Relays radio group check changes to the banner group's listener as a child index.
 */
package app.ui;

import android.view.View;
import android.widget.RadioGroup;

final class RadioGroupListener implements RadioGroup.OnCheckedChangeListener {

    private RadioBannerGroup host;

    RadioGroupListener(RadioBannerGroup host) {
        this.host = host;
    }

    /**
     * RadioGroup check state changed, let's call the listener
     */
    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {

        View check = group.findViewById(group.getCheckedRadioButtonId());
        // The index counts every child of the group; with nothing checked the id is -1, the lookup
        // gives null and the index passed on is -1.
        int index = group.indexOfChild(check);

        if (host.listener != null) {
            host.listener.onBannerSelected(index);
        }
    }

}

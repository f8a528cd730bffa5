/*
 * Takes the text of a clicked TextView as a phone number and passes it to LoginNavigator with the
 * fragment's context.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

final class PhoneLinkClickListener implements View.OnClickListener {
    private ProductPageFragment owner;

    PhoneLinkClickListener(ProductPageFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // The cast requires this listener to be set only on TextViews.
        TextView tv = (TextView) v;
        String phone = tv.getText().toString();
        LoginNavigator.navigate(owner.getContext(), phone);
    }
}

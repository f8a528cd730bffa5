package app.ui;

import android.os.Bundle;
import android.view.View;

/**
 * A tap on the card's tier opens the member level description.
 */
final class TierClickListener implements View.OnClickListener {
    private final MemberCardViewHolder holder;
    private final MemberCardItem item;

    TierClickListener(MemberCardViewHolder holder, MemberCardItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        Bundle extras = new Bundle();
        extras.putString("DescText", item.tierDescription);
        extras.putString("DescType", DescriptionFragment.DescType.MemberLevelDesc.toString());
        ActivityLauncher2 launcher = new ActivityLauncher2();
        launcher.targetClass = DescriptionFragment.class;
        launcher.action = ContentHostActivity.ACTION;
        launcher.extras = extras;
        launcher.launch(v.getContext());
    }
}

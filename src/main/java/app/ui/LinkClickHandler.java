package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens a link of a fan page post in the browser.
 */
final class LinkClickHandler implements LinkableTextView.OnTextLinkClickListener {
    private final FanPageViewHolder owner;

    LinkClickHandler(FanPageViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onTextLinkClick(View view, String link) {
        owner.itemView.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }
}

/*
 * Footer view that inflates its own layout and exposes click hooks for its privacy text and its
 * member-rights text.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MemberFooterView extends LinearLayout {
    private TextView memberRightText;
    private TextView privacyText;

    public MemberFooterView(Context context) {
        super(context);
        // Every constructor runs initViews, so the two text views are looked up however the view
        // is created.
        initViews(context);
    }

    public MemberFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public MemberFooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        // Inflating with this as root attaches the layout to this view and returns this view, so
        // the lookups below search its own children.
        View view = inflate(context, R.layout.member_area_footer_view, this);

        privacyText = (TextView) view.findViewById(R.id.privacy_text);
        memberRightText = (TextView) view.findViewById(R.id.member_right_text);
    }

    public void setPrivacyListener(OnClickListener listener) {
        // A new listener replaces the previous one. The layout must contain privacy_text,
        // otherwise privacyText is null and this call throws.
        privacyText.setOnClickListener(listener);
    }

    public void setMemberRightListener(OnClickListener listener) {
        memberRightText.setOnClickListener(listener);
    }
}

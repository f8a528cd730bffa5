/*
 * A member zone list row holder that passes its context and view straight to BaseViewHolder.
 */
package app.ui;

import android.content.Context;
import android.view.View;

public final class MemberZoneItemHolder extends BaseViewHolder {

    public MemberZoneItemHolder(Context context, View itemView) {
        super(context, itemView);
    }
}

/*
 * Navigates to the card item's link by passing its LinkTypeDef and LinkValue to LoginNavigator,
 * with the context taken from the holder's renewText view.
 */
package app.ui;

import android.view.View;

/**
 * onClick 事件
 */
final class ProductClickListener implements View.OnClickListener
{
    private MemberCardViewHolder holder;
    private MemberCardItem item;

    ProductClickListener(MemberCardViewHolder holder, MemberCardItem item)
    {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v)
    {
        LoginNavigator.navigate(this.holder.renewText.getContext(), item.LinkTypeDef, item.LinkValue);
    }
}

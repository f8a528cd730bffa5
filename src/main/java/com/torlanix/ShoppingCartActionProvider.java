/*
 * Supplies the cart button shown in the action bar. onCreateActionView inflates the view, tints
 * its image button white, gives the badge a two-layer background and shows the stored count.
 * showCount hides the badge at zero and does nothing until the view exists. A tap on the view, the
 * button or the badge opens LoginNavigator.
 */
package com.torlanix;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.support.v4.view.ActionProvider;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;

import app.ui.R;

import app.ui.BadgeView;
import app.ui.DrawableHelper;
import app.ui.LoginNavigator;
import app.ui.TorlaNixApplication;
import app.ui.ShoppingCartCountStore;

public class ShoppingCartActionProvider
extends ActionProvider
implements View.OnClickListener {
    /**
     * Kept for inflating the action view and for opening the navigator on a click.
     */
    private final Context context;
    /**
     * Null until onCreateActionView runs, so showCount can be called before the view exists.
     */
    public BadgeView cartBadge;
    public ShoppingCartCountStore.CartCountPreferences cartCountStore;

    public ShoppingCartActionProvider(Context context) {
        super(context);
        this.context = context;
        // Created here so the stored count can be read when the view is made.
        this.cartCountStore = new ShoppingCartCountStore.CartCountPreferences(context);
    }

    @Override
    public View onCreateActionView() {
        View view = LayoutInflater.from(this.context).inflate(R.layout.actionbar_cart, null);
        ImageButton imageButton = (ImageButton)view.findViewById(R.id.button);
        TorlaNixApplication.getAppResources();
        TorlaNixApplication.getAppResources();
        DrawableHelper.tintImage(imageButton, Color.WHITE, Color.WHITE);
        this.cartBadge = (BadgeView)view.findViewById(R.id.cart_badge);
        BadgeView badge = this.cartBadge;
        TorlaNixApplication.getAppResources();
        badge.setTextColor(Color.WHITE);
        // The same listener is set on the container and on both children, so a tap on any of them
        // opens LoginNavigator.
        view.setOnClickListener(this);
        imageButton.setOnClickListener(this);
        this.cartBadge.setOnClickListener(this);
        // The border layer is set to white and the fill layer to a fixed colour, then the whole
        // layer list becomes the badge background.
        LayerDrawable layerDrawable = (LayerDrawable)this.getContext().getResources().getDrawable(R.drawable.cart_badge_background);
        ((GradientDrawable)layerDrawable.findDrawableByLayerId(R.id.badge_border)).setColor(Color.WHITE);
        GradientDrawable gradientDrawable = (GradientDrawable)layerDrawable.findDrawableByLayerId(R.id.badge_fill);
        TorlaNixApplication.getAppResources();
        gradientDrawable.setColor(-55472);
        this.cartBadge.setBackgroundDrawable(layerDrawable);
        ShoppingCartCountStore.CartCountPreferences cartCountPreferences = this.cartCountStore;
        // A missing key counts as 0. The count is read when the action view is created; later
        // counts reach the badge through MenuHelper's refresh.
        int n = cartCountPreferences.preferences.contains(ShoppingCartCountStore.CartCountPreferences.cartCountKey) ? cartCountPreferences.preferences.getInt(ShoppingCartCountStore.CartCountPreferences.cartCountKey, 0) : 0;
        // A count of 0 (also the result for a missing key) leaves the badge hidden.
        showCount(n);
        return view;
    }

    /** Shows the count on the badge of the action view once it is made. */
    public void showCount(int n) {
        if (this.cartBadge != null) {
            // A positive count is shown as text, so 3 becomes "3". Zero or a negative count uses
            // GONE, which also frees the badge's layout space.
            if (n > 0) {
                this.cartBadge.setVisibility(View.VISIBLE);
                this.cartBadge.setText("" + n);
            } else {
                this.cartBadge.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View view) {
        LoginNavigator.open(this.context);
    }
}

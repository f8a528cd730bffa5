package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * The member card: its front image and, turned by a tap when enabled, its barcode.
 */
public class MemberCardView extends FrameLayout implements View.OnClickListener {
    ImageView frontImage;
    ImageView barcodeView;
    private CardRotateListener rotateListener;
    private boolean showingBarcode;

    public MemberCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        frontImage = (ImageView) findViewById(R.id.member_card_image);
        barcodeView = (ImageView) findViewById(R.id.member_card_barcode);
    }

    public void setFrontImg(String imagePath) {
        ImageLoader.getInstance(getContext()).display(imagePath, frontImage);
    }

    public void setFrontImg(int resId) {
        frontImage.setImageResource(resId);
    }

    public void setEnableClick(boolean enabled) {
        setOnClickListener(enabled ? this : null);
        setClickable(enabled);
    }

    public void setCardRotateListener(CardRotateListener listener) {
        this.rotateListener = listener;
    }

    /** Turns the card between its front and its barcode. */
    @Override
    public void onClick(View v) {
        showingBarcode = !showingBarcode;
        frontImage.setVisibility(showingBarcode ? View.INVISIBLE : View.VISIBLE);
        if (rotateListener != null) {
            rotateListener.onRotate(showingBarcode);
        }
    }
}

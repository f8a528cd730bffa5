/*
 * Shows a sale page. onCreate reads the SalePage parcel from the intent and styles the toolbar,
 * and onResume requests shop shipping costs while showing a progress bar. showSalePageInfo fills
 * in the image, title, prices and option view from the sale page data and the shipping result. The
 * request subscription is held in a CompositeSubscription that onDestroy unsubscribes, so a
 * response that arrives after destruction is dropped. The isDataLoaded flag stops onResume from
 * requesting again once setDataLoaded has run.
 */
package app.ui;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torlanix.data.model.salepage.SalePage;
import com.torlanix.data.model.salepage.SalePageData;
import com.torlanix.data.model.shoppingcart.v4.ShopShipping;
import com.torlanix.retrofit.TorlaNixApiClient;

import rx.subscriptions.CompositeSubscription;

/**
 * 商品頁面
 */
public class SalePageActivity2 extends BaseActivity2
{
    /**
     * Input for decodeString, which reads it from index 4 onward.
     */
    private static final byte[] encodedBytes = {101, 8, -27, 62, 3, -4, -9, 10, -9};

    private final String logTag = this.getClass().getSimpleName();

    /**
     * 商品資料
     */
    SalePage mSalePage;

    /**
     * 商品SubView容器
     */
    RelativeLayout mSubContainer;

    /**
     * 商品選項容器
     */
    LinearLayout mOptionContainer;

    /**
     * progressbar
     */
    ProgressBar mProgressbar;

    /**
     * RxJava subscriptions
     */
    private CompositeSubscription mSubscriptions = new CompositeSubscription();

    /**
     * Data is loaded in onResume
     *
     * prevent data reloading when onResume is called again
     */
    boolean isDataLoaded = false;

    static void showSalePageInfo(SalePageActivity2 activity, SalePageData data, ShopShipping shipping)
    {
        ImageView imageView = (ImageView) activity.mSubContainer.findViewById(2131755826);
        if (data.ImageList.size() > 0)
        {
            SalePageImageLoader.from(activity).loadImage("https:" + data.ImageList.get(0).PicUrl + ".png", imageView);
        }
        TextView titleText = (TextView) activity.mSubContainer.findViewById(2131755827);
        titleText.setText(data.Title);
        titleText.getPaint().setFakeBoldText(true);
        ((LinearLayout) activity.mSubContainer.findViewById(2131755828)).removeAllViews();
        activity.mSubContainer.findViewById(2131755829).setVisibility(View.VISIBLE);
        TextView suggestPriceText = (TextView) activity.mSubContainer.findViewById(2131755831);
        // The suggested price line is a label followed by the formatted price, and the same format
        // string renders the actual price below it.
        suggestPriceText.setText(activity.getString(2131297624)
            + String.format(activity.getString(2131297157), data.SuggestPrice));
        ((TextView) activity.mSubContainer.findViewById(2131755830))
            .setText(String.format(activity.getString(2131297157), data.Price));
        // setFlags replaces every paint flag with strike-through alone, which is why anti-aliasing
        // is switched back on in the next step.
        suggestPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        suggestPriceText.getPaint().setAntiAlias(true);
        SalePageOptionView optionView = new SalePageOptionView(activity.mOptionContainer, activity,
            new SalePageDataWrapper(data));
        // show runs before setShipping, so the option view is built before the shipping data is
        // handed to it.
        optionView.show();
        optionView.setShipping(shipping);
    }

    /**
     * Marks the data as loaded so later onResume calls skip the shipping request, and always
     * returns true.
     */
    static boolean setDataLoaded(SalePageActivity2 activity, boolean loaded)
    {
        activity.isDataLoaded = true;
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.salepage_layout1);

        this.mSubContainer = (RelativeLayout) findViewById(R.id.salepage_sub_container);
        this.mOptionContainer = (LinearLayout) findViewById(R.id.salepage_option_container);
        this.mProgressbar = (ProgressBar) findViewById(R.id.sncp_progress_bar);


        // Get SalePage from extra
        Bundle extras = SalePageActivity2.this.getIntent().getExtras();
        // The launching intent must carry extras, because getExtras is used without a null check.
        this.mSalePage = extras.getParcelable("com.torlanix.product.extra.salePage");
        Toolbar actionBar = (Toolbar)findViewById(R.id.sncp_toolbar);
        if (actionBar != null)
        {
            this.setSupportActionBar(actionBar);
            String title = this.getString(R.string.salepage_2);
            this.getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            ActionBarHelper.setTitle(title, this);
            this.setupToolbar(actionBar);
            TorlaNixApplication.getAppResources();
            TorlaNixApplication.getAppResources();
            actionBar.setBackgroundColor(0xff20afea);
            actionBar.setTitleTextColor(0xff20afea);
            Drawable upArrow = getResources().getDrawable(R.drawable.ic_arrow_back_onclick);
            TorlaNixApplication.getAppResources();
            TorlaNixApplication.getAppResources();
            // The back arrow is tinted opaque white before it is set as the navigation icon.
            actionBar.setNavigationIcon(DrawableHelper.tintDrawable(upArrow, 0xffffffff, 0xffffffff));
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // Every resume before setDataLoaded runs sends another request and shows the progress bar
        // again.
        if (!isDataLoaded)
        {
            // Get shipping cost
            this.mSubscriptions.add(TorlaNixApiClient.getShopShipping(357,
                decodeString((byte) 0, 0, (short) 0).intern()).subscribe(new SalePageObserver(this))); // call back

            // Set progress bar visible
            this.mProgressbar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onStart()
    {
        super.onStart();
        AnalyticsTracker.setScreenName2(this.getString(R.string.ga_screen_name_salepage_activity));
        AnalyticsTracker.trackScreenView();
    }

    @Override
    protected void onDestroy()
    {
        // Unsubscribing before super.onDestroy stops callbacks from reaching the activity while it
        // is torn down.
        this.mSubscriptions.unsubscribe();
        super.onDestroy();
    }

    // 由encodedBytes還原字串
    private static String decodeString(byte unusedByte, int unusedInt, short unusedShort)
    {
        // Builds six bytes: the first is 50, and each next byte is the previous one minus the next
        // source byte minus one, taking source bytes from index 4; the arguments do not change the
        // result.
        int sourceIndex = 0 + 4;
        int targetIndex = 0;
        byte[] source = encodedBytes;
        int current = 50;
        byte[] result = new byte[6];
        while (true)
        {
            result[targetIndex] = (byte) current;
            if (targetIndex == 5)
            {
                try
                {
                    // The hibyte constructor turns each byte into one char whose high byte is 0,
                    // so the string has one char per byte.
                    return new String(result, 0);
                }
                catch (Exception e)
                {
                    throw e;
                }
            }
            targetIndex++;
            byte delta = source[sourceIndex];
            sourceIndex++;
            current = current - delta - 1;
        }
    }
}

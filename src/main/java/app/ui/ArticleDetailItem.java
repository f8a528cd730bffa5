package app.ui;

import android.os.Build;
import android.util.TypedValue;

import com.torlanix.data.model.infomodule.articledetailv2.InfoModuleArticleDetailData;

/**
 * <p>文章詳情Item</p>
 *
 */
public class ArticleDetailItem implements CountProvider
{
    /**
     * 回傳ActionBar高度
     * @return actionBarSize
     */
    public static int getActionBarSize()
    {
        TypedValue typedValue = new TypedValue();
        // Returns 0 when the theme does not define actionBarSize.
        if (TorlaNixApplication.getInstance().getTheme().resolveAttribute(android.R.attr.actionBarSize, typedValue, true))
        {
            // Converts to pixels for the current display, for example 56dp at density 2.0 gives
            // 112 px.
            int actionBarSize = TypedValue.complexToDimensionPixelSize(typedValue.data,
                TorlaNixApplication.getInstance().getResources().getDisplayMetrics());
            // API 21 以下多加一點高度
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
            {
                // Adds 12 raw pixels, not dp, so the extra height does not scale with density.
                actionBarSize += 12;
            }
            return actionBarSize;
        }

        return 0;
    }

    /**
     * Model data
     */
    public InfoModuleArticleDetailData data;

    /**
     * Constructor for new object
     */
    public ArticleDetailItem()
    {
        super();
    }

    /**
     * Constructor with data
     *
     * @param data data
     */
    public ArticleDetailItem(InfoModuleArticleDetailData data)
    {
        super();
        this.data = data;
    }

    /**
     * Delegation of getTitle
     * @return Article title
     */
    public String getTitle()
    {
        // data must be set. The no-argument constructor leaves it null, and then these getters
        // throw NullPointerException.
        return this.data.getTitle();
    }

    /**
     * Delegation of getPublishedDate
     * @return Article published date
     */
    public String getPublishedDate()
    {
        return this.data.getPublishedDate();
    }

    /**
     * Delegation of getImageUrl
     * @return Article image Url
     */
    public String getImageUrl()
    {
        return this.data.getImageUrl();
    }

    /**
     * Delegation of getIntroduction
     * @return Article introduction
     */
    public String getIntroduction()
    {
        return this.data.getIntroduction();
    }

    @Override
    public int getCount()
    {
        // Always reports two entries, whatever the data holds.
        return 2;
    }
}

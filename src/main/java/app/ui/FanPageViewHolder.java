/*
 * Holds the views of one fan page post row and fills parts of it from post data. The constructor
 * looks up every child view once. The bind methods then show or hide the message, picture and
 * title depending on whether the matching field is null. Message text is URL-decoded and linkified
 * with a URL pattern, and link clicks go to a handler that holds this holder.
 */
package app.ui;

import android.graphics.Color;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torlanix.data.model.fanpage.FBData;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

final class FanPageViewHolder extends RecyclerView.ViewHolder {
    /**
     * Matches http or https links whose body may contain ASCII letters, digits, CJK ideographs
     * U+4E00 to U+9FA5 and common URL punctuation. The last character class excludes ?, !, :,
     * comma, period and semicolon, so sentence punctuation right after a link stays outside it.
     */
    private static final String URL_REGEX = "\\b(https?|http)://[-a-zA-Z0-9\u4e00-\u9fa5+&@#/%?=~_|!:,.;]*[-a-zA-Z0-9\u4e00-\u9fa5+&@#/%=~_|]";
    private static final Pattern URL_PATTERN = Pattern.compile(URL_REGEX);

    /**
     * Per-holder helper that turns image links into loadable URLs in bindPicture.
     */
    private ImageUrlUtil.RecyclerViewState imageUrlHelper = new ImageUrlUtil.RecyclerViewState();
    ImageView avatarView;
    ImageButton playButton;
    RelativeLayout headerLayout;
    TextView nameView;
    TextView dateView;
    private LinkableTextView messageView;
    ImageView pictureView;
    RelativeLayout contentLayout;
    private TextView titleView;
    View actionDivider;
    ViewPager pager;

    public FanPageViewHolder(View itemView) {
        super(itemView);
        headerLayout = (RelativeLayout) itemView.findViewById(R.id.fan_page_post_header);
        avatarView = (ImageView) itemView.findViewById(R.id.fan_page_post_avatar);
        nameView = (TextView) itemView.findViewById(R.id.fan_page_post_name);
        dateView = (TextView) itemView.findViewById(R.id.fan_page_post_date);
        actionDivider = itemView.findViewById(R.id.fan_page_post_divider);
        messageView = (LinkableTextView) itemView.findViewById(R.id.fan_page_post_message);
        pictureView = (ImageView) itemView.findViewById(R.id.fan_page_post_picture);
        titleView = (TextView) itemView.findViewById(R.id.fan_page_post_title);
        contentLayout = (RelativeLayout) itemView.findViewById(R.id.fan_page_post_content);
        playButton = (ImageButton) itemView.findViewById(R.id.fan_page_post_play);
        pager = (ViewPager) itemView.findViewById(R.id.fan_page_post_pager);
    }

    /**
     * @return empty string if error occur
     */
    static String formatCreatedTime(FBData fbData) {
        // Dashes become slashes, so a value of form yyyy-MM-dd followed by a time matches the
        // pattern. parse reads only the leading date and stops there, and the result is
        // reformatted as yyyy/MM/dd. An empty string comes back when parsing fails.
        String createdAt = "";
        final String dateFormat = "yyyy/MM/dd";
        TorlaNixApplication.getAppResources();
        SimpleDateFormat dt = new SimpleDateFormat(dateFormat, Locale.TAIWAN);
        try {
            // getCreatedTime must not return null, because the resulting NullPointerException is
            // not caught here.
            Date d = dt.parse(fbData.getCreatedTime().replace("-", "/"));
            createdAt = dt.format(d.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return createdAt;
    }

    void bindMessage(FBData fbData) {
        if (fbData.getMessage() != null) {
            // Uri.decode turns percent-escapes in the message back into characters before links
            // are searched for.
            applyLinks(messageView, Uri.decode(fbData.getMessage()));
            messageView.setVisibility(View.VISIBLE);
        } else {
            messageView.setVisibility(View.GONE);
        }
    }

    private void applyLinks(LinkableTextView textView, String messageText) {
        // A new link handler is set on every bind, so link clicks always refer to this holder.
        textView.setOnTextLinkClickListener(new LinkClickHandler(this));
        textView.linkify(messageText, URL_PATTERN, false);
        textView.setTextColor(Color.BLACK);
        textView.setLinkTextColor(Color.BLUE);
        MovementMethod m = textView.getMovementMethod();
        // The movement method, which makes links react to touches, is replaced only when the
        // current one is not a LinkMovementMethod and the view allows link clicks.
        if ((m == null || !(m instanceof LinkMovementMethod)) && textView.getLinksClickable()) {
            textView.setMovementMethod(LinkableTextView.Factory.getInstance());
        }
    }

    void bindPicture(FBData d) {
        if (d.getPicture() != null) {
            // When the link is an image link, the image is loaded from the resolved link.
            // Otherwise the picture URL is loaded, so in the first case the picture field only
            // decides visibility.
            if (d.getLink() != null && ImageUrlUtil.RecyclerViewState.isImageLink(d.getLink())) {
                ImageLoader
                        .with(itemView.getContext())
                        .load(imageUrlHelper.resolve(d.getLink()),
                                pictureView);
            } else {
                ImageLoader
                        .with(itemView.getContext())
                        .load(d.getPicture(),
                                pictureView);
            }
            pictureView.setVisibility(View.VISIBLE);
        } else {
            pictureView.setVisibility(View.GONE);
        }
    }

    void bindName(FBData fbData) {
        if (fbData.getName() != null) {
            // The post's name goes into titleView, not nameView.
            titleView.setText(fbData.getName());
            titleView.setVisibility(View.VISIBLE);
        } else {
            titleView.setVisibility(View.GONE);
        }
    }

}

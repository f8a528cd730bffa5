package app.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.Toast;

import java.util.ArrayList;

/**
 * The share menu of the info module page, InfoModuleDetailFragment, whose other members stand
 * there now; it waits for the share classes that it uses.
 */
public final class ECouponViewHolder extends BaseFragment4 {
    @SuppressLint("DefaultLocale")
    @Override
    public final boolean onContextItemSelected(MenuItem menuItem) {
        // Context menu selections go to every fragment of the activity. Only the visible one
        // handles them; the others return false.
        if (!this.getUserVisibleHint()) {
            return false;
        } else {
            // Nothing is shared until content has loaded.
            int hasItem = (this.adapter.getItemCount() > 0) ? 1 : 0;
            if (hasItem != 0) {
                ProductHolder product = new ProductHolder(this.shareInfo);
                switch (menuItem.getItemId()) {
                    case R.id.actionbar_more_action_share_facebook: {
                        FragmentActivity fbMesg = this.getActivity();
                        FacebookShare.OrderShareContent facebookShareContent = new FacebookShare.OrderShareContent(product.product);
                        String fbTitle = StringUtils.emptyIfBlank("[ " + facebookShareContent.source.shopName + " ] － " + facebookShareContent.source.title);
                        String fbDesc = facebookShareContent.source.description;
                        String fbUrl = ShareLinkBuilder.build(facebookShareContent.type.name(), facebookShareContent.source.id);
                        String fbImage;
                        switch (facebookShareContent.type) {
                            case SalePage:
                                // The image per type: a sale page falls back to the default image
                                // when its URL is blank. A board uses its imageUrl as given. Shop
                                // info derives the image from the video URL when one is present.
                                fbImage = !StringUtils.isBlank(facebookShareContent.source.imageUrl) ? facebookShareContent.source.imageUrl : facebookShareContent.source.defaultImageUrl;
                                break;
                            case Board:
                                fbImage = facebookShareContent.source.imageUrl;
                                break;
                            case ShopInfo: {
                                fbImage = !StringUtils.isBlank(facebookShareContent.source.videoUrl) ? facebookShareContent.state.resolveImage(facebookShareContent.source.videoUrl) : facebookShareContent.source.defaultImageUrl;
                                break;
                            }
                            default:
                                fbImage = facebookShareContent.source.defaultImageUrl;
                                break;
                        }

                        ShareHelper.shareFacebookLink(fbMesg, fbTitle, fbDesc, fbUrl, fbImage);
                        return true;
                    }
                    case R.id.actionbar_more_action_share_line: {
                        FragmentActivity lineMesg = this.getActivity();
                        LineShare.LineShareContent lineShareContent = new LineShare.LineShareContent(product.product);
                        MainApplication.getInstance();
                        // The Line, SMS and email texts share one format with positional
                        // arguments: 1 is the shop name, 2 the title, 3 the share link.
                        ShareHelper.shareToLine(lineMesg,
                                String.format("\u6211\u5728 %1$s APP\u770b\u5230\u9019\u500b\uff01\u4f60\u5feb\u4f86\u770b\u770b\u25ba\u25ba%2$s %3$s",
                                        lineShareContent.source.shopName, lineShareContent.source.title,
                                        ShareLinkBuilder.build(lineShareContent.type.name(), lineShareContent.source.id)));
                        return true;
                    }
                    case R.id.actionbar_more_action_share_sms: {
                        FragmentActivity smsMesg = this.getActivity();
                        SmsShare.ProductShortShareContent smsShareContent = new SmsShare.ProductShortShareContent(product.product);
                        MainApplication.getInstance();
                        ShareHelper.shareBySms(smsMesg,
                                String.format("\u6211\u5728 %1$s APP\u770b\u5230\u9019\u500b\uff01\u4f60\u5feb\u4f86\u770b\u770b\u25ba\u25ba%2$s %3$s",
                                        smsShareContent.product.shopName, smsShareContent.product.title,
                                        ShareLinkBuilder.build(smsShareContent.info.name(), smsShareContent.product.id)));
                        return true;
                    }
                    case R.id.actionbar_more_action_share_mail: {
                        FragmentActivity emailMesg = this.getActivity();
                        EmailShare.ProductShareContent emailShareContent = new EmailShare.ProductShareContent(product.product);
                        String emailSubject = MainApplication.getInstance().getString(R.string.share_info_email_subject, emailShareContent.product.title);
                        MainApplication.getInstance();
                        String emailBody = String.format("\u6211\u5728 %1$s APP\u770b\u5230\u9019\u500b\uff01\u4f60\u5feb\u4f86\u770b\u770b\u25ba\u25ba%2$s %3$s",
                                emailShareContent.product.shopName, emailShareContent.product.title,
                                ShareLinkBuilder.build(emailShareContent.info.name(), emailShareContent.product.id));
                        MainApplication.getInstance();
                        ShareHelper.shareByEmail(emailMesg, emailSubject, emailBody, "\u9078\u64c7\u5bc4\u9001e-mail\u7684app");
                        return true;
                    }
                    default:
                        // Item ids not handled here are passed to the superclass.
                        return super.onContextItemSelected(menuItem);
                }
            }

            return false;
        }
    }

    @Override
    public final void onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, view, menuInfo);
        MenuInflater menuInflater = this.getActivity().getMenuInflater();
        menuInflater.inflate(R.menu.actionbar_more_action_share, menu);
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        this.actionBarController.configure(false, false);
        inflater.inflate(R.menu.product_action, menu);

        MenuItem item = menu.findItem(R.id.product_action_more);
        // The share choices are a context menu registered on the action view of the "more" item.
        this.registerForContextMenu(item.getActionView());
        ImageButton moreButton = (ImageButton) item.getActionView().findViewById(R.id.actionbar_more_image_button);
        MainApplication.getAppContext();
        MainApplication.getAppContext();
        DrawableHelper.setTint(moreButton, -1, -1);
        item.getActionView().setOnClickListener(new ContextMenuClickListener2(this));
    }
}

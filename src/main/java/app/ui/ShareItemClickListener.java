package app.ui;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.view.Display;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;

final class ShareItemClickListener implements AdapterView.OnItemClickListener
{
  /**
   * Owning dialog; the activity and all views are read through it at click time.
   */
  private ShareDialog shareDialog;

  ShareItemClickListener(ShareDialog shareDialog)
  {
    this.shareDialog = shareDialog;
  }

  @Override
  public final void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    new ShareManager();
    // Positions outside 0 to 5 fall to default and do nothing.
    switch (position)
    {
      case 0:
      {
        Activity activity = this.shareDialog.activity;
        new ShareTextContent.EmptyTextContent();
        String text;
        // The custom host wins only when it is present and non-empty; the else branch builds the
        // identical message with HostProvider's host instead.
        if (CustomHostConfig.hasKeyL() && !CustomHostConfig.getKeyL().isEmpty())
        {
          TorlaNixApplication.getInstance();
          Object[] args = new Object[2];
          TorlaNixApplication.getInstance();
          args[0] = "Sample Shop";
          args[1] = "http://" + CustomHostConfig.getKeyL() + CookieDomainProvider.getCookieDomain();
          // The positional %1$s takes the shop name and %2$s takes the link, so args must keep the
          // name first.
          text = String.format("就是這個 ! 下載\"%1$s\" , 讓您輕鬆逛,方便買►► %2$s", args);
        }
        else
        {
          TorlaNixApplication.getInstance();
          Object[] args = new Object[2];
          TorlaNixApplication.getInstance();
          args[0] = "Sample Shop";
          args[1] = "http://" + HostProvider.getSecondaryString() + CookieDomainProvider.getCookieDomain();
          text = String.format("就是這個 ! 下載\"%1$s\" , 讓您輕鬆逛,方便買►► %2$s", args);
        }
        // Returns right after the hand-off, so no dialog state changes for this target.
        ShareHelper.shareToLine(activity, text);
        return;
      }
      case 1:
      {
        Activity activity = this.shareDialog.activity;
        new ShareContent2.EmptyShareContent();
        TorlaNixApplication.getInstance();
        Object[] titleArgs = new Object[1];
        TorlaNixApplication.getInstance();
        titleArgs[0] = "Sample Shop";
        // The title and description carry only the shop name; the link goes in its own argument
        // below, and the image argument is null.
        String title = String.format("下載\"%1$s\",讓您輕鬆逛,方便買►►", titleArgs);
        TorlaNixApplication.getInstance();
        Object[] descriptionArgs = new Object[1];
        TorlaNixApplication.getInstance();
        descriptionArgs[0] = "Sample Shop";
        ShareHelper.shareFacebookLink(activity, title,
            String.format("\"%1$s\" , 讓您輕鬆逛,方便買►►", descriptionArgs),
            CustomHostConfig.hasKeyL() && !CustomHostConfig.getKeyL().isEmpty()
              ? "http://" + CustomHostConfig.getKeyL() + CookieDomainProvider.getCookieDomain()
              : "http://" + HostProvider.getSecondaryString() + CookieDomainProvider.getCookieDomain(),
            null);
        return;
      }
      case 2:
      {
        // Show the share link as a QR code
        AnalyticsTracker.trackScreenDimension(this.shareDialog.activity.getString(R.string.share_qrcode_screen));
        ((TextView)this.shareDialog.window.findViewById(R.id.share_dialog_title)).setText(this.shareDialog.activity.getString(R.string.share_qrcode_title));
        // Swaps the list for the QR layout in the same window.
        this.shareDialog.shareList.setVisibility(View.GONE);
        this.shareDialog.qrLayout.setVisibility(View.VISIBLE);
        TextView statusText = this.shareDialog.statusText;
        TorlaNixApplication.getInstance();
        // The status text under the QR code is set to the shop name literal.
        statusText.setText("Sample Shop");

        String shareUrl = ShareDialog.buildShareUrl();
        Display display = this.shareDialog.windowManager.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;
        // The QR side length is three quarters of the shorter screen edge, using integer division:
        // a 1080 by 1920 display gives 1080 * 3 / 4 = 810 pixels.
        int smallerDimension = width < height ? width : height;
        smallerDimension = smallerDimension * 3 / 4;
        // Encodes the same link that the copy target puts on the clipboard.
        QrCodeWriter writer = new QrCodeWriter(shareUrl, null, "TEXT_TYPE", BarcodeFormat.QR_CODE.toString(), smallerDimension);

        try {
            Bitmap bitmap;
            bitmap = writer.toBitmap();
            this.shareDialog.qrImage.setImageBitmap(bitmap);
            return;
        } catch (WriterException e) {
            e.printStackTrace();
        }        
        return;
      }
      case 3:
      {
        Activity activity = this.shareDialog.activity;
        new ShortShareContent.EmptyShortShareContent();
        String text;
        // Uses the same text and host choice as position 0; only the delivery method differs.
        if (CustomHostConfig.hasKeyL() && !CustomHostConfig.getKeyL().isEmpty())
        {
          TorlaNixApplication.getInstance();
          Object[] args = new Object[2];
          TorlaNixApplication.getInstance();
          args[0] = "Sample Shop";
          args[1] = "http://" + CustomHostConfig.getKeyL() + CookieDomainProvider.getCookieDomain();
          text = String.format("就是這個 ! 下載\"%1$s\" , 讓您輕鬆逛,方便買►► %2$s", args);
        }
        else
        {
          TorlaNixApplication.getInstance();
          Object[] args = new Object[2];
          TorlaNixApplication.getInstance();
          args[0] = "Sample Shop";
          args[1] = "http://" + HostProvider.getSecondaryString() + CookieDomainProvider.getCookieDomain();
          text = String.format("就是這個 ! 下載\"%1$s\" , 讓您輕鬆逛,方便買►► %2$s", args);
        }
        ShareHelper.shareBySms(activity, text);
        return;
      }
      case 4:
      {
        Activity activity = this.shareDialog.activity;
        new ShareContent.EmptyShareContent();
        Context context = TorlaNixApplication.getInstance();
        Object[] subjectArgs = new Object[1];
        TorlaNixApplication.getInstance();
        subjectArgs[0] = "Sample Shop";
        // The subject and body come from string resources rather than inline formats, and the body
        // resource takes the shop name and the link in that order.
        String subject = context.getString(R.string.share_app_email_subject, subjectArgs);
        String content;
        if (CustomHostConfig.hasKeyL() && !CustomHostConfig.getKeyL().isEmpty())
        {
          Context contentContext = TorlaNixApplication.getInstance();
          Object[] contentArgs = new Object[2];
          TorlaNixApplication.getInstance();
          contentArgs[0] = "Sample Shop";
          contentArgs[1] = "http://" + CustomHostConfig.getKeyL() + CookieDomainProvider.getCookieDomain();
          content = contentContext.getString(R.string.share_app_email_content, contentArgs);
        }
        else
        {
          Context contentContext = TorlaNixApplication.getInstance();
          Object[] contentArgs = new Object[2];
          TorlaNixApplication.getInstance();
          contentArgs[0] = "Sample Shop";
          contentArgs[1] = "http://" + HostProvider.getSecondaryString() + CookieDomainProvider.getCookieDomain();
          content = contentContext.getString(R.string.share_app_email_content, contentArgs);
        }
        TorlaNixApplication.getInstance();
        // The last argument is the chooser title, the same literal that SalePageShareSender uses.
        ShareHelper.shareByEmail(activity, subject, content, "選擇寄送e-mail的app");
        return;
      }
      case 5:
      {
        // Copy the share link to the clipboard
        ClipboardManager clipboard = (ClipboardManager) shareDialog.activity.getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // buildShareUrl applies the same host fallback as the inline branches above.
        String shareUrl2 = ShareDialog.buildShareUrl();
        clipboard.setPrimaryClip(ClipData.newPlainText("text label", shareUrl2));
        // The toast uses the clicked row's context, not the dialog's activity.
        Toast.makeText(view.getContext(), "複製成功", Toast.LENGTH_LONG).show();        
        break;
      }
      default:
        break;
    }
  }
}

package app.ui;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * Holds the activity and views that ShareItemClickListener reads. The public view fields must be
 * set before a list item is tapped.
 */
public final class ShareDialog
{
  public Activity activity;
  public LinearLayout qrLayout;
  public ListView shareList;
  public TextView statusText;
  public Window window;
  public ImageView qrImage;
  public ShareItemClickListener itemClickListener = new ShareItemClickListener(this);
  WindowManager windowManager;

  public ShareDialog(FragmentActivity fragmentActivity)
  {
    this.activity = fragmentActivity;
    this.activity.getApplicationContext();
    // Kept so the QR size can be taken from the default display.
    this.windowManager = (WindowManager)this.activity.getSystemService("window");
  }

  // Uses the custom host when one is configured, otherwise the default host
  static String buildShareUrl()
  {
    String str;
    // hasKeyL is checked first, so getKeyL is read only when a key exists.
    if ((!CustomHostConfig.hasKeyL()) || (CustomHostConfig.getKeyL().isEmpty()))
      str = "http://" + HostProvider.getSecondaryString() + CookieDomainProvider.getCookieDomain();
    else
      str = "http://" + CustomHostConfig.getKeyL() + CookieDomainProvider.getCookieDomain();
    return str;
  }
}

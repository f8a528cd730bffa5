/*
 * Watches application notification data and, each time its Status equals online, runs the owner
 * fragment's onlineRunnable on a newly started thread.
 */
package app.ui;

import com.torlanix.data.model.openapp.AppNotificationData;

/**
 * Subscribe application online status here
 */
final class OnlineStatusSubscriber extends BaseSubscriber {

  private ParentFragment owner;

  OnlineStatusSubscriber(ParentFragment context) {
    super();
    this.owner = context;
  }

  @Override
  public void onNext(Object apiReturnObj) {
    AppNotificationData obj = (AppNotificationData) apiReturnObj;

    // A null item is skipped, but a non-null item with a null Status throws NullPointerException.
    if (obj != null && obj.Status.equals("online")) {
      new Thread(this.owner.onlineRunnable).start();
    }
  }
}

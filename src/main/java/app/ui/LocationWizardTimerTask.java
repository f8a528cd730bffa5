/*
 * Counts ticks on the coupon presenter and, when Bluetooth is supported, dispatches a wizard
 * connect event saying whether Bluetooth is connected or disconnected.
 */
package app.ui;

import com.torlanix.event.LocationWizardConnectEvent;

import java.util.TimerTask;

final class LocationWizardTimerTask extends TimerTask {
    private CouponPresenter owner;

    LocationWizardTimerTask(CouponPresenter owner) {
        this.owner = owner;
    }

   @Override
   public final void run() {
        // The tick is counted on every run, even when nothing is dispatched.
        this.owner.tickCount++;
        if (CouponPresenter.isBluetoothSupported(this.owner)) {
            if (this.owner.bluetoothConnected) {
                EventBus.getInstance().dispatch(new LocationWizardConnectEvent("bluetoothIsConnect"));
            } else {
                EventBus.getInstance().dispatch(new LocationWizardConnectEvent("bluetoothIsDisconnect"));
            }
        }
    }
}

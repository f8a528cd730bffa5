/*
 * Holds a fluent builder that replaces the fragment in an activity's fragment_layout container, a
 * blocking lookup of the device advertising identifier, and two dropdown lookups over member-zone
 * entities. For navigation, construct with an activity, chain the setters, then call commit, which
 * applies the animations, replaces the fragment and either records a back-stack entry or clears
 * the stack. getAdvertisingInfo binds a PlayServiceConnection, waits on its one-slot queue for the
 * binder delivered in onServiceConnected, runs two binder transactions through AdvertisingIdProxy,
 * and unbinds in a finally block.
 */
package app.ui;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.torlanix.R;
import com.torlanix.data.model.memberzone.VipKeyInDropDownEntity;
import com.torlanix.data.model.memberzone.VipMemberItemCommon;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * A fluent api for Fragment navigation
 */
public class FragmentNavigator {
    public Fragment fragment;
    public String backStackName;
    public boolean addToBackStack;
    public FragmentActivity activity;
    public HashMap<String, Integer> animationIds;
    public FragmentAnimations animations;

    /**
     * Leaves activity and the animation map null; commit needs activity and fragment assigned
     * first, through the other constructor and setFragment or the public fields.
     */
    public FragmentNavigator() {
    }

    public FragmentNavigator(FragmentActivity activity) {
        this.activity = activity;
        this.addToBackStack = false;

        this.animations = new FragmentAnimations();
        this.animationIds = FragmentAnimations.createIdMap(2131034131,
                2131034140, 2131034130, 2131034141);
    }

    public FragmentNavigator setBackStackName(String backStackName) {
        this.backStackName = backStackName;
        return this;
    }

    /**
     * The parameter is typed SubscriptionActivity, so this setter only accepts that fragment type
     * even though the field holds any Fragment.
     */
    public FragmentNavigator setFragment(SubscriptionActivity fragment) {
        this.fragment = fragment;
        return this;
    }

    public FragmentNavigator setAddToBackStack(boolean add) {
        this.addToBackStack = add;
        return this;
    }

    /**
     * Commit Fragment navigation
     */
    public FragmentTransaction commit() {

        FragmentTransaction trans = this.activity.getSupportFragmentManager().beginTransaction();

        // Animations are set only when all four keys are present; with a partial or null map the
        // transaction keeps its default transitions and no missing id is ever unboxed.
        if (animationIds != null && animationIds.containsKey(FragmentAnimations.ENTER) &&
                animationIds.containsKey(FragmentAnimations.EXIT) &&
                animationIds.containsKey(FragmentAnimations.POP_ENTER) &&
                animationIds.containsKey(FragmentAnimations.POP_EXIT)) {

            trans.setCustomAnimations(animationIds.get(FragmentAnimations.ENTER),
                    animationIds.get(FragmentAnimations.EXIT),
                    animationIds.get(FragmentAnimations.POP_ENTER),
                    animationIds.get(FragmentAnimations.POP_EXIT));
        }

        trans.replace(R.id.fragment_layout, fragment);

        if (this.addToBackStack) {
            trans.addToBackStack(backStackName);
        } else {
            // Popping with a null name and POP_BACK_STACK_INCLUSIVE removes every back-stack entry
            // synchronously, before this transaction commits, so the new fragment becomes the root
            // and Back does not return to earlier fragments.
            this.activity.getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }

        // Commits even if the activity state has already been saved, accepting that the change can
        // be lost on restore; the returned transaction is already committed.
        trans.commitAllowingStateLoss();

        return trans;
    }

    /**
     * Get ads information
     */
    public static AdvertisingIdInfo getAdvertisingInfo(Context context) throws Exception {
        // The method blocks on the binder queue below, so it refuses to run on the main thread,
        // where the service connection callback that fills the queue is delivered.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot be called from the main thread");
        }
        try {
            PackageManager pm = context.getPackageManager();
            // getPackageInfo throws when the store package is absent, and the catch rethrows it
            // unchanged, ending the lookup before any binding.
            pm.getPackageInfo("com.android.vending", 0);
        } catch (Exception e) {
            throw e;
        }

        FragmentNavigator.PlayServiceConnection connection = new FragmentNavigator.PlayServiceConnection((byte) 0);
        Intent intent = new Intent("com.google.android.gms.ads.identifier.service.START");
        intent.setPackage("com.google.android.gms");
        // A false return means no matching service could be bound, which is reported as an
        // IOException.
        boolean connected = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        if (!connected) {
            throw new IOException("Google Play connection failed");
        }
        try {
            if (connection.bound) {
                throw new IllegalStateException();
            }
            connection.bound = true;
            // take waits without a timeout until onServiceConnected puts the binder into the
            // one-slot queue.
            IBinder binder = connection.binderQueue.take();
            AdvertisingIdProxy advProxy = new AdvertisingIdProxy(binder);
            String id = advProxy.getAdvertisingId();
            boolean isLAT = advProxy.isLimitAdTrackingEnabled(true);
            return new AdvertisingIdInfo(id, isLAT);
        } catch (Exception exception) {
            throw exception;
        } finally {
            // Runs on success and on every exception path, so the binding is released after both
            // transactions or after a failure.
            context.unbindService(connection);
        }
    }

    /**
     * Class holds ads usage status
     */
    public static class AdvertisingIdInfo {

        //this is the Google Advertising Id
        String advertisingId;
        boolean limitAdTracking;

        AdvertisingIdInfo(String advertisingId, boolean limitAdTracking) {
            this.advertisingId = advertisingId;
            this.limitAdTracking = limitAdTracking;
        }

        public AdvertisingIdInfo() {
        }

        /**
         * Returns the description of the first dropdown entry whose value equals the entity's
         * value, or an empty string if none match; for entries ("M","Male"),("F","Female") and
         * value "F" it returns "Female".
         */
        public static String getDescriptionForValue(VipMemberItemCommon entity) {
            List<VipKeyInDropDownEntity> value = entity.getDisplay().getDropDownEntities();
            for (VipKeyInDropDownEntity vipKeyInDropDownEntity : value) {
                if (vipKeyInDropDownEntity.getValue().equals(entity.getValue())) {
                    return vipKeyInDropDownEntity.getDesc();
                }
            }
            return "";
        }

        /**
         * Reverse lookup: the first entry whose description equals the argument supplies the
         * value, with an empty string when nothing matches.
         */
        public static String getValueForDescription(String description, VipMemberItemCommon entity) {
            List<VipKeyInDropDownEntity> entities = entity.getDisplay().getDropDownEntities();
            for (VipKeyInDropDownEntity vipKeyInDropDownEntity : entities) {
                if (vipKeyInDropDownEntity.getDesc().equals(description)) {
                    return vipKeyInDropDownEntity.getValue();
                }
            }
            return "";
        }
    }

    /**
     * Ads measure class
     */
    static final class AdvertisingIdProxy implements IInterface {
        private IBinder remote;

        public AdvertisingIdProxy(IBinder pRemote) {
            remote = pRemote;
        }

        public final IBinder asBinder() {
            return remote;
        }

        /**
         * Sends transaction code 1 with the interface token; readException rethrows an exception
         * reported by the remote side before the id string is read, and both parcels are recycled
         * in every case.
         */
        public final String getAdvertisingId() throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
                remote.transact(1, data, reply, 0);
                reply.readException();
                return reply.readString();
            } finally {
                reply.recycle();
                data.recycle();
            }
        }

        public final boolean isLimitAdTrackingEnabled(boolean paramBoolean) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
                data.writeInt(1);
                remote.transact(2, data, reply, 0);
                reply.readException();
                // Any nonzero int in the reply counts as limit-ad-tracking enabled.
                return 0 != reply.readInt();
            } finally {
                reply.recycle();
                data.recycle();
            }
        }
    }

    /**
     * Ads measure class
     */
    final static class PlayServiceConnection implements ServiceConnection {
        boolean bound = false;
        /**
         * Capacity one: the binder delivered on the callback thread is handed to the single thread
         * waiting in getAdvertisingInfo.
         */
        final LinkedBlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<IBinder>(1);

        private PlayServiceConnection() {
        }

        PlayServiceConnection(byte b) {
            this();
        }

        @Override
        public final void onServiceConnected(ComponentName name, IBinder service) {
            try {
                binderQueue.put(service);
            } catch (InterruptedException localInterruptedException) {
            }
        }

        @Override
        public final void onServiceDisconnected(ComponentName name) { }
    }
}

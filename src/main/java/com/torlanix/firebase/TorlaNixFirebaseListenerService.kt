/*
 * Receives Firebase Cloud Messaging pushes and new registration tokens for the app.
 * onMessageReceived offers each message to Appier, then Emarsys, then Insider, and stops at the
 * first one that takes it. Otherwise it copies the data map into a Bundle, parses it, and builds a
 * notification whose tap opens WelcomePageActivity with MainActivity as the redirect target.
 * Payload styling goes through buildStyledText and the title through getNotificationTitle, and an
 * optional image is loaded synchronously, with device diagnostics logged if that fails. After
 * posting, it sets an unread flag, posts an app event and records analytics; onNewToken forwards
 * new tokens to Appier and uploads them in the background.
 */
package com.torlanix.firebase

import android.app.NotificationManager
import android.app.PendingIntent
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.BatteryManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings

import android.support.annotation.NonNull
import android.support.v4.app.NotificationCompat
import android.support.v4.app.NotificationManagerCompat
import android.support.v4.net.ConnectivityManagerCompat

import analytics.AnalyticsEventTracker
import analytics.CustomEventTracker
import analytics.EventSender

import appconfig.AppConfig

import com.emarsys.service.EmarsysFirebaseMessagingServiceUtils
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.torlanix.MainActivity
import com.torlanix.WelcomePageActivity
import com.torlanix.base.agatha.AgathaLogger
import com.quantumgraph.sdk.QG
import com.useinsider.insider.Insider

import event.AppEventBus

import gcm.FcmTokenManager

import java.io.IOException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import notification.NotificationBuilderFactory
import notification.NotificationInitializer

import notify.DeviceChecker
import notify.NotifyMessageParser
import notify.PushSettings

import pushconfig.AppierConfig
import pushconfig.EmarsysConfig
import pushconfig.InsiderConfig

import routing.NotifyTargetType

import styledtext.ColorText
import styledtext.EmphasizedText
import styledtext.PlainText
import styledtext.SizeText
import styledtext.StyledText

import util.ErrorReporter
import util.ImageLoader
import util.NetworkUtils

/**
 * GCM Firebase FCM 訊息監聽器
 */
open class TorlaNixFirebaseListenerService : FirebaseMessagingService() {

    @JvmField
    val appInstance = AppConfig.getInstance()

    final override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)

        // Runs before any vendor routing, so it happens even for messages that Appier, Emarsys or
        // Insider claim and return early on.
        NotificationInitializer.init(this)

        // Vendor SDKs are tried in a fixed order and each return ends processing, so a message
        // claimed by Appier is never shown to Emarsys or Insider, and none of them reach the app's
        // own notification code.
        val isAppierInit = AppierConfig.isEnabled()
        if (isAppierInit) {
            val appier = QG.getInstance(this)
            if (appier.handleRemoteMessage(message)) {
                val analyticsEventTracker = AnalyticsEventTracker.getInstance()
                analyticsEventTracker.trackPushHandledBy("Appier")
                return
            }
        }

        if (EmarsysConfig.isEnabled()) {
            if (EmarsysFirebaseMessagingServiceUtils.handleMessage(this, message)) {
                val analyticsEventTracker = AnalyticsEventTracker.getInstance()
                analyticsEventTracker.trackPushHandledBy("Emarsys")
                return
            }
        }


        // Insider gets the message only when the data map has a "source" entry equal to exactly
        // "Insider"; unlike Appier and Emarsys, it is never asked whether it accepts the message,
        // so it always takes it.
        if (InsiderConfig.isEnabled()) {
            if (message.data.containsKey("source")) {
                if (message.data["source"] == "Insider") {
                    Insider.Instance.handleFCMNotification(applicationContext, message)
                    val analyticsEventTracker = AnalyticsEventTracker.getInstance()
                    analyticsEventTracker.trackPushHandledBy("Insider")
                    return
                }
            }
        }

        // 轉換Bundle
        val buddle = Bundle()
        // Copies every data entry as a string, so all later lookups go through Bundle.getString
        // with an empty-string default; a missing key and an empty value look the same from here
        // on.
        for (key in message.data.keys) {
            buddle.putString(key, message.data[key])
        }

        // Gcm Style的Builder
        val builder = NotificationBuilderFactory.create(this)

        // 預設內容s
        builder.setContentText(buddle.getString("message", ""))

        // 點選導位頁面跟訊息內容
        val redirectMessage = NotifyMessageParser.parse(buddle)
        val message = NotifyMessageParser.parse(buddle)
        // The same extras bundle is mutated inside each branch below, so the frcode and fromwhere
        // entries are added to it before it is copied into the intent with putExtras.
        val extras = Bundle().also {
            //  訊息內容
            it.putString(
                "com.torlanix.gcm.message.text",
                buddle.getString("message", "")
            )
            it.putParcelable(
                "com.torlanix.gcm.notify.message",
                message
            )
            it.putSerializable(
                "com.torlanix.gcm.message.cbd",
                message.Cbd
            )
        }
        // The three branches put the same extras and build the same WelcomePageActivity intent
        // with NEW_TASK and CLEAR_TASK, so tapping starts a fresh task; the target type changes
        // only the PendingIntent flags chosen below.
        val nextActivityIntent = when (message.TargetType) {
            null -> {
                extras.also {
                    it.putString(
                        "com.torlanix.welcomepageactivity.frcode",
                        message.TraceFR
                    )
                    it.putString(
                        "com.torlanix.welcomepageactivity.fromwhere",
                        "FromGcm"
                    )
                }
                Intent(this, WelcomePageActivity::class.java).also {
                    it.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    it.putExtra("com.torlanix.redirect.activity", MainActivity::class.java)
                    it.putExtras(extras)
                }
            }

            NotifyTargetType.MallHome.name, NotifyTargetType.ShopHome.name -> {
                extras.also {
                    it.putString(
                        "com.torlanix.welcomepageactivity.frcode",
                        message.TraceFR
                    )
                    it.putString(
                        "com.torlanix.welcomepageactivity.fromwhere",
                        "FromGcm"
                    )
                }
                Intent(this, WelcomePageActivity::class.java).also {
                    it.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    it.putExtra("com.torlanix.redirect.activity", MainActivity::class.java)
                    it.putExtras(extras)
                }
            }

            else -> {
                extras.also {
                    it.putString(
                        "com.torlanix.welcomepageactivity.frcode",
                        message.TraceFR
                    )
                    it.putString(
                        "com.torlanix.welcomepageactivity.fromwhere",
                        "FromGcm"
                    )
                }
                Intent(this, WelcomePageActivity::class.java).also {
                    it.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    it.putExtra("com.torlanix.redirect.activity", MainActivity::class.java)
                    it.putExtras(extras)
                }
            }
        }

        // Every branch uses request code 0, so with FLAG_UPDATE_CURRENT an existing matching
        // PendingIntent has its extras replaced by this message's. Null, SalePage, MallHome and
        // ShopHome targets get a reusable intent; any other target also adds FLAG_ONE_SHOT, so the
        // intent can fire only once.
        val pendingIntent =
            when (redirectMessage.TargetType) {
                null -> PendingIntent.getActivity(
                    this, 0, nextActivityIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )

                NotifyTargetType.SalePage.name -> PendingIntent.getActivity(
                    this, 0, nextActivityIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )

                NotifyTargetType.MallHome.name, NotifyTargetType.ShopHome.name -> PendingIntent.getActivity(
                    this, 0, nextActivityIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )

                else -> PendingIntent.getActivity(
                    this, 0, nextActivityIntent,
                    PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            }
        builder.setContentIntent(pendingIntent)

        // 判斷是否有圖片
        var bmp: Bitmap? = null
        // The image path runs only for a non-empty "image_url". The load is synchronous, so the
        // notification is not posted until the bitmap arrives or the load fails.
        if ("" != buddle.getString("image_url", "")) {
            val imageLoader = ImageLoader.getInstance(this)
            val imageUrl = buddle.getString("image_url", "")
            val placeholderResId = imageLoader.placeholderResId
            val context = imageLoader.context
            // A failure is mapped to null, which sends flow to the text-style branch below, where
            // the launcher icon is used instead.
            bmp = try {
                if (imageUrl != null && "" != imageUrl) {
                    imageLoader.createRequest(placeholderResId, imageUrl, false).loadBitmap()
                } else {
                    BitmapFactory.decodeResource(context.resources, placeholderResId)
                }
            } catch (e: IOException) {
                // The exception is reported first; the diagnostics gathered below only add device
                // state to a separate image-failure log.
                ErrorReporter.getInstance()
                    .logException(Exception("LoadImageSyncException , Url:$imageUrl,Exception:$e"))
                val agathaLogger = AgathaLogger.Factory.getInstance(context)
                val error = e.toString()
                val activeNetworkInfo: NetworkInfo? =
                    (context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
                        .activeNetworkInfo
                // 網路品質
                val networkQuality = if (NetworkUtils.isConnected(context) && activeNetworkInfo != null) {
                    // Only when connected with an active network: mobile networks are bucketed by
                    // their numeric subtype into Fair, Good or Poor labels, Wi-Fi reports "Wifi",
                    // and unlisted types or subtypes give "Unknown". Without a connection the
                    // value is "NoConnection".
                    when (activeNetworkInfo.type) {
                        ConnectivityManager.TYPE_MOBILE -> when (activeNetworkInfo.subtype) {
                            1, 2, 7 -> "Fair"
                            3, 5, 6, 8, 9, 10, 11, 12, 13, 14, 15 -> "Good"
                            4 -> "Poor"
                            else -> "Unknown"
                        }

                        ConnectivityManager.TYPE_WIFI -> "Wifi"
                        else -> "Unknown"
                    }
                } else {
                    "NoConnection"
                }
                // App 待機分組
                val standbyBucket = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    // The standby bucket API exists only on Android P and later, so older devices
                    // log an empty string; a missing UsageStatsManager or an unlisted bucket value
                    // yields "UNKNOWN".
                    val usageStatsManager =
                        context.getSystemService(Context.USAGE_STATS_SERVICE) as? UsageStatsManager
                    when (usageStatsManager?.appStandbyBucket) {
                        10 -> "ACTIVE_BUCKET"
                        40 -> "RARE_BUCKET"
                        30 -> "FREQUENT_BUCKET"
                        45 -> "RESTRICTED_BUCKET"
                        20 -> "WORKING_BUCKET"
                        else -> "UNKNOWN"
                    }
                } else {
                    ""
                }
                // 背景網路限制
                val backgroundRestriction = when (
                    ConnectivityManagerCompat.getRestrictBackgroundStatus(
                        context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    )
                ) {
                    // Restriction status codes outside 1 to 3 are logged as "UNKNOWN".
                    1 -> "BACKGROUND_NETWORK_ALLOWED"
                    2 -> "BACKGROUND_NETWORK_RESTRICTED"
                    3 -> "BACKGROUND_NETWORK_FORBIDDEN"
                    else -> "UNKNOWN"
                }
                val batteryManager = context.getSystemService(Context.BATTERY_SERVICE) as? BatteryManager
                // Logs battery level 0 when BatteryManager cannot be obtained, so a 0 here does
                // not always mean an empty battery.
                val batteryLevel =
                    batteryManager?.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY) ?: 0
                val chargingBatteryManager = context.getSystemService(Context.BATTERY_SERVICE) as? BatteryManager
                // Charging state falls back to false when no BatteryManager is available.
                agathaLogger.logImageLoadFailure(
                    batteryLevel,
                    imageUrl,
                    error,
                    networkQuality,
                    standbyBucket,
                    backgroundRestriction,
                    chargingBatteryManager?.isCharging ?: false
                )
                e.printStackTrace()
                null
            }
        }

        // With a picture, the size key "ms" is ignored and only colour ("mc") and emphasis ("mb")
        // apply. The styled text is set both as the collapsed content and as the expanded summary.
        if (bmp != null) {
            val notiStyle = NotificationCompat.BigPictureStyle()
            notiStyle.bigPicture(bmp)
            builder.setContentText(
                buildStyledText(
                    originalText = buddle.getString("message", ""),
                    colorArg = buddle.getString("mc", ""),
                    sizeArg = "",
                    flagArg = buddle.getString("mb", ""),
                )
            )
            notiStyle.setSummaryText(
                buildStyledText(
                    originalText = buddle.getString("message", ""),
                    colorArg = buddle.getString("mc", ""),
                    sizeArg = "",
                    flagArg = buddle.getString("mb", ""),
                )
            )
            builder.setStyle(notiStyle)
        } else {
            // Without a picture, the size key "ms" also applies. The same styled text fills the
            // collapsed line and the expanded big text, replacing the plain default set earlier.
            val bigTextStyle = NotificationCompat.BigTextStyle()
            //設定內文
            builder.setContentText(
                buildStyledText(
                    originalText = buddle.getString("message", ""),
                    colorArg = buddle.getString("mc", ""),
                    sizeArg = buddle.getString("ms", ""),
                    flagArg = buddle.getString("mb", ""),
                )
            )
            bigTextStyle.bigText(
                buildStyledText(
                    originalText = buddle.getString("message", ""),
                    colorArg = buddle.getString("mc", ""),
                    sizeArg = buddle.getString("ms", ""),
                    flagArg = buddle.getString("mb", ""),
                )
            )
            builder.setStyle(bigTextStyle)
            // Replaces the null bitmap so setLargeIcon below always gets the launcher image when
            // no picture was loaded.
            bmp = BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_launcher)
        }

        builder.setLargeIcon(bmp)
        // Title and ticker share the same styling keys, "tc" for colour and "tb" for emphasis, and
        // never take a size.
        builder.setContentTitle(
            buildStyledText(
                originalText = getNotificationTitle(buddle),
                colorArg = buddle.getString("tc", ""),
                sizeArg = "",
                flagArg = buddle.getString("tb", ""),
            )
        )
        builder.setTicker(
            buildStyledText(
                originalText = getNotificationTitle(buddle),
                colorArg = buddle.getString("tc", ""),
                sizeArg = "",
                flagArg = buddle.getString("tb", ""),
            )
        )
        builder.setSound(Settings.System.DEFAULT_NOTIFICATION_URI)

        val notification = builder.build()
        val notificationManager =
            this.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The fixed ID 1 means each new push replaces the previously shown notification rather
        // than stacking beside it.
        notificationManager.notify(1, notification)
        // This flag marks that an unread notification exists.
        appInstance.contextProvider.getContext().getSharedPreferences("com.torlanix.notify.message", Context.MODE_PRIVATE)
            .edit()
            .putBoolean("com.torlanix.notifymessage.has.new.notify.message", true)
            .apply()

        // Posted after the notification and the unread flag, so listeners that read the flag see
        // it already set to true.
        AppEventBus.getInstance().post("onReceiveGcmMessage")

        // The bundle is parsed again here; the landing page and Cbd for analytics come from this
        // parse, while the title and content are read straight from the bundle.
        val message2 = NotifyMessageParser.parse(buddle)
        //記錄埋點！
        val analyticsEventTracker = AnalyticsEventTracker.getInstance()
        val receivedTitle = getNotificationTitle(buddle)
        val receivedLandingPage = message2.TargetTypeCode
        val receivedContent = buddle.getString("message", "")
        val receivedCbd = message2.Cbd
        val firebaseTracker = analyticsEventTracker.firebaseTracker
        if (firebaseTracker != null) {
            // Firebase Analytics gets title and landing page through this helper, with the content
            // added afterwards; this event is skipped when no Firebase tracker is set up.
            val params = androidx.compose.animation.i_2.a(
                "message_title", receivedTitle, "landing_page", receivedLandingPage
            )
            params.putString("content", receivedContent)
            firebaseTracker.getFirebaseAnalytics().logEvent("notification_received", params)
        }
        // The custom tracker receives the same three fields plus the Cbd appended after building,
        // sent under the same "notification_received" event name.
        val customEventTracker = analyticsEventTracker.customEventTracker
        if (customEventTracker != null) {
            val paramsBuilder = CustomEventTracker.ParamsBuilder()
            paramsBuilder.put(receivedTitle, "message_title")
            paramsBuilder.put(receivedLandingPage, "landing_page")
            paramsBuilder.put(receivedContent, "content")
            paramsBuilder.setEventName("notification_received")
            val params = paramsBuilder.build()
            CustomEventTracker.appendCbd(params, receivedCbd)
            EventSender.send(customEventTracker.client, params)
        }

        //記錄通知已顯示
        if (!NotificationManagerCompat.from(applicationContext).areNotificationsEnabled()) return

        // The received event above is always logged, but this displayed event is logged only when
        // the user has notifications enabled for the app; the check just before returns early
        // otherwise, using the same fields and tracker rules as the received event.
        val analyticsEventTracker2 = AnalyticsEventTracker.getInstance()
        val displayedTitle = getNotificationTitle(buddle)
        val displayedLandingPage = message2.TargetTypeCode
        val displayedContent = buddle.getString("message", "")
        val displayedCbd = message2.Cbd
        val firebaseTracker2 = analyticsEventTracker2.firebaseTracker
        if (firebaseTracker2 != null) {
            val params = androidx.compose.animation.i_2.a(
                "message_title", displayedTitle, "landing_page", displayedLandingPage
            )
            params.putString("content", displayedContent)
            firebaseTracker2.getFirebaseAnalytics().logEvent("notification_displayed", params)
        }
        val customEventTracker2 = analyticsEventTracker2.customEventTracker
        if (customEventTracker2 != null) {
            val paramsBuilder = CustomEventTracker.ParamsBuilder()
            paramsBuilder.put(displayedTitle, "message_title")
            paramsBuilder.put(displayedLandingPage, "landing_page")
            paramsBuilder.put(displayedContent, "content")
            paramsBuilder.setEventName("notification_displayed")
            val params = paramsBuilder.build()
            CustomEventTracker.appendCbd(params, displayedCbd)
            EventSender.send(customEventTracker2.client, params)
        }
    }


    /**
     * Called when Firebase issues a new registration token.
     */
    final override fun onNewToken(@NonNull s: String) {
        super.onNewToken(s)

        // Appier learns of the token no matter what the push settings or device check below
        // decide.
        if (AppierConfig.isEnabled()) {
            QG.logFcmId(applicationContext)
        }

        val fcmTokenManager = FcmTokenManager(this)
        val context = fcmTokenManager.context
        // The upload happens only when push is enabled in the app's settings and DeviceChecker
        // accepts the device; otherwise the new token is not sent by this method.
        if (PushSettings.isEnabled(context) && DeviceChecker.isSupported(context)) {
            // 於背景上傳新的 token
            CoroutineScope(Dispatchers.IO).launch {
                // Runs on the IO dispatcher in a standalone scope, so onNewToken returns before
                // the registration finishes.
                fcmTokenManager.registerToken(s, false)
            }
        }
    }

    companion object {
        /**
         * Wraps the text in layers, in the order colour, size, emphasis, and builds the result;
         * each empty argument skips its layer. For example, colorArg "#FF0000", sizeArg "",
         * flagArg "1" gives emphasised red text of default size.
         */
        @JvmStatic
        fun buildStyledText(
            originalText: String,
            colorArg: String,
            sizeArg: String,
            flagArg: String,
        ): CharSequence {
            var output: StyledText = PlainText(originalText)
            // color
            if (colorArg.isNotEmpty()) {
                // Color.parseColor rejects strings it cannot parse, such as "#zz", with
                // IllegalArgumentException; the catch leaves output uncoloured and styling goes
                // on.
                try {
                    output = ColorText(output, Color.parseColor(colorArg))
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                }
            }
            // size
            if (sizeArg.isNotEmpty()) {
                // A non-numeric size such as "big" throws NumberFormatException and leaves the
                // size unchanged, while an integer such as "18" is passed to SizeText as is.
                try {
                    output = SizeText(output, Integer.parseInt(sizeArg))
                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                }
            }
            // type
            if (flagArg.isNotEmpty()) {
                // Any non-empty flag turns on emphasis; the flag's value itself is never read, so
                // "0" and "1" have the same effect.
                output = EmphasizedText(output)
            }
            // Turns the nested StyledText layers into the CharSequence handed to the notification
            // builder.
            return output.build()
        }
    }

    // 如果沒有Title則使用預設
    fun getNotificationTitle(bundle: Bundle): String {
        // A missing or empty "t" falls back to the app_name string resource; for example, a "t" of
        // "Sale" returns "Sale", and an absent "t" returns the app's name.
        return if ("" != bundle.getString("t", "")) {
            bundle.getString("t") ?: ""
        } else getString(R.string.app_name)
    }

}

/*
 * Each call packs its parameters into a Bundle and sends them right away, and nothing is kept
 * between calls. logAdShown and logScreenView pass the same Bundle to Firebase and to
 * AnalyticsHolder. The checkout and purchase methods log to Firebase first. Then, only when
 * FacebookSdk.isInitialized is true, they build a fresh AppEventsLoggerImpl for one event, guarded
 * by CrashShieldHandler. Firebase therefore records every checkout and purchase even when the
 * second sink is skipped.
 */
package analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.weldeto.laika.data.billing.SubscriptionOffer;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import com.facebook.FacebookSdk;

import app.analytics.AnalyticsHolder;

import com.facebook.appevents.AppEventsLoggerImpl;

import com.facebook.appevents.internal.ActivityLifecycleTracker;

import kotlin.jvm.internal.Intrinsics;

/**
 * Static entry points that send each event to Firebase Analytics and, for most events, to the
 * second logger obtained from AppEventsLogger.newLogger.
 */
public final class EventLogger {

    /**
     * A shared instance; every method is static, so callers never need a reference to it.
     */
    public static final EventLogger instance = new EventLogger();

    /**
     * Logs show_advertisement with i under add_show_count, so i = 3 sends add_show_count = 3 to
     * both sinks. A null context throws before anything is logged.
     */
    public static void logAdShown(int i, Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(...)");
        AnalyticsHolder holder = AnalyticsHolder.getInstance(context);
        Bundle bundle = new Bundle();
        bundle.putInt("add_show_count", i);
        firebaseAnalytics.logEvent("show_advertisement", bundle);
        holder.logEvent("show_advertisement", bundle);
    }

    public static void logInitiatedCheckout(Activity activity, boolean isInitialCheckout, SubscriptionOffer offer) {
        String eventName;

        Intrinsics.checkNotNullParameter(offer, "offer");

        // True picks init_initial_checkout and false picks init_checkout; the Firebase event
        // carries no parameters.
        eventName = isInitialCheckout ? "init_initial_checkout" : "init_checkout";
        FirebaseAnalytics.getInstance(activity).logEvent(eventName, null);

        // The second sink drops events while the Facebook SDK isn't set up (as AnalyticsHolder does).
        if (!FacebookSdk.isInitialized()) return;
        String purchaseItemId = offer.getPurchaseItemId();
        // Describes a single subscription item: its purchase id, its currency, a count of one, and
        // payment info flagged as available.
        Bundle bundle = new Bundle();
        bundle.putString("fb_content_id", purchaseItemId);
        bundle.putString("fb_content_type", "subscription");
        bundle.putInt("fb_payment_info_available", 1);
        bundle.putString("fb_currency", offer.getCurrencyCode());
        bundle.putInt("fb_num_items", 1);
        // The offer price goes along as the event's value, separate from the Bundle.
        double price = offer.getPrice();
        AppEventsLoggerImpl loggerImpl = new AppEventsLoggerImpl(activity, null, null);
        // The call is skipped when CrashShieldHandler.isObjectCrashing returns true for loggerImpl. Any Throwable is handed to
        // CrashShieldHandler.handleThrowable instead of being thrown from here.
        if (!CrashShieldHandler.isObjectCrashing(loggerImpl)) {
            try {
                // The event is tagged with the current session id taken from
                // ActivityLifecycleTracker.
                loggerImpl.logEvent("fb_mobile_initiated_checkout", price, bundle, false, ActivityLifecycleTracker.getCurrentSessionGuid());
            } catch (Throwable e) {
                CrashShieldHandler.handleThrowable(e, loggerImpl);
            }
        }
    }

    public static void logPurchase(Activity context, boolean isInitialCheckout, SubscriptionOffer offer) {
        String eventName;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(offer, "offer");

        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(...)");

        // True picks purchased_initial_subscription and false picks purchased_subscription; the
        // Bundle holds only the offer's purchase item id under sku.
        eventName = isInitialCheckout ? "purchased_initial_subscription" : "purchased_subscription";
        String purchaseItemId = offer.getPurchaseItemId();

        Bundle bundle = new Bundle();
        bundle.putString("sku", purchaseItemId);
        firebaseAnalytics.logEvent(eventName, bundle);

        // This is the same gate as in logInitiatedCheckout: without an initialised SDK, only the
        // Firebase event above is sent.
        if (!FacebookSdk.isInitialized()) return;
        AppEventsLoggerImpl loggerImpl = new AppEventsLoggerImpl(context, null, null);
        if (!CrashShieldHandler.isObjectCrashing(loggerImpl)) {
            try {
                // Subscribe goes out with no parameters and no value, unlike the checkout event.
                loggerImpl.logEvent("Subscribe", (Bundle) null);
            } catch (Throwable e) {
                CrashShieldHandler.handleThrowable(e, loggerImpl);
            }
        }
    }

    /**
     * Logs screen_view with screenClass as both the screen name and the screen class. Names of
     * five characters or fewer are dropped: "Home" (4) logs nothing, while "HomeFragment" (12) is
     * sent.
     */
    public static void logScreenView(Context context, String screenClass) {
        // Any Exception is swallowed, including the NullPointerException a null screenClass raises
        // at length(), so no Exception reaches the caller.
        try {
            if (screenClass.length() > 5) {
                Bundle bundle = new Bundle();
                bundle.putString("screen_name", screenClass);
                bundle.putString("screen_class", screenClass);

                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
                Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(...)");
                AnalyticsHolder handler = AnalyticsHolder.getInstance(context);
                firebaseAnalytics.logEvent("screen_view", bundle);
                handler.logEvent("screen_view", bundle);
            }
        } catch (Exception unused) {
        }
    }
}

package analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.weldeto.laika.data.billing.SubscriptionOffer;

import ba.a_2;

import d9.v_2;

import e9.k_2;
import e9.l_2;

import m9.c_2;

import app.graphics.b_2;

/**
 * Static entry points that send each event to Firebase Analytics and, for most events, to the
 * second logger obtained from v_2.C.
 */
public final class EventLogger {

    public static final EventLogger instance = new EventLogger();

    /**
     * The same bundle, holding only the count under "add_show_count", goes to both loggers with
     * the same event name.
     */
    public static void logAdShown(int i, Context context) {
        b_2.l(context, "context");
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        b_2.k(firebaseAnalytics, "getInstance(...)");
        k_2 holder = v_2.C(context);
        Bundle bundle = new Bundle();
        bundle.putInt("add_show_count", i);
        firebaseAnalytics.logEvent("show_advertisement", bundle);
        holder.a("show_advertisement", bundle);
    }

    public static void logInitiatedCheckout(Activity activity, boolean isInitialCheckout, SubscriptionOffer offer) {
        String eventName;

        b_2.l(offer, "offer");

        eventName = isInitialCheckout ? "init_initial_checkout" : "init_checkout";
        // Firebase receives only the event name here, with no parameters.
        FirebaseAnalytics.getInstance(activity).logEvent(eventName, null);

        k_2 logger = v_2.C(activity);
        String purchaseItemId = offer.getPurchaseItemId();
        Bundle bundle = new Bundle();
        bundle.putString("fb_content_id", purchaseItemId);
        bundle.putString("fb_content_type", "subscription");
        bundle.putInt("fb_payment_info_available", 1);
        bundle.putString("fb_currency", offer.getCurrencyCode());
        bundle.putInt("fb_num_items", 1);
        double price = offer.getPrice();
        l_2 loggerImpl = logger.a;
        // The call is skipped when a_2.b returns true for loggerImpl. Any Throwable is handed to
        // a_2.a instead of being thrown from here.
        if (!a_2.b(loggerImpl)) {
            try {
                // The offer price travels as the event value, separate from the bundle.
                loggerImpl.e("fb_mobile_initiated_checkout", price, bundle, false, c_2.b());
            } catch (Throwable e) {
                a_2.a(loggerImpl, e);
            }
        }
    }

    public static void logPurchase(Activity context, boolean isInitialCheckout, SubscriptionOffer offer) {
        String eventName;
        b_2.l(context, "context");
        b_2.l(offer, "offer");

        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        b_2.k(firebaseAnalytics, "getInstance(...)");

        eventName = isInitialCheckout ? "purchased_initial_subscription" : "purchased_subscription";
        String purchaseItemId = offer.getPurchaseItemId();

        Bundle bundle = new Bundle();
        bundle.putString("sku", purchaseItemId);
        firebaseAnalytics.logEvent(eventName, bundle);

        l_2 loggerImpl = v_2.C(context).a;
        if (!a_2.b(loggerImpl)) {
            try {
                // Sent without parameters, so the sku reaches Firebase only.
                loggerImpl.d("Subscribe", null);
            } catch (Throwable e) {
                a_2.a(loggerImpl, e);
            }
        }
    }

    /**
     * Names of 5 characters or fewer are not logged. Any Exception, including one from a null
     * screenClass, is swallowed.
     */
    public static void logScreenView(Context context, String screenClass) {
        try {
            if (screenClass.length() > 5) {
                Bundle bundle = new Bundle();
                bundle.putString("screen_name", screenClass);
                bundle.putString("screen_class", screenClass);

                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
                b_2.k(firebaseAnalytics, "getInstance(...)");
                k_2 handler = v_2.C(context);
                firebaseAnalytics.logEvent("screen_view", bundle);
                handler.a("screen_view", bundle);
            }
        } catch (Exception unused) {
        }
    }
}

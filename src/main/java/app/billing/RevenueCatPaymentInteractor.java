/*
 * Implements PaymentInteractor on the RevenueCat SDK through its shared Purchases instance.
 * initializeSdk must run first, because the methods that call
 * Purchases.Companion.getSharedInstance() need configure to have run. update() registers a
 * CustomerInfoListener that pushes CustomerInfo into subscriptionIds, and
 * purchasedSubscriptionIdentifier exposes that as a Flow. Offer fetches, restores and purchases
 * hand their error and success results to small callback wrappers. purchaseItem looks packages up
 * in the offerings field, and toSubscriptionOffer converts one RevenueCat Package into the app's
 * SubscriptionOffer.
 */
package app.billing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.weldeto.laika.data.billing.FetchOffersCallback;
import com.weldeto.laika.data.billing.PaymentInteractor;
import com.weldeto.laika.data.billing.PurchaseCallback;
import com.weldeto.laika.data.billing.RestorePurchasesCallback;
import com.weldeto.laika.data.billing.SubscriptionOffer;
import com.weldeto.laika.data.billing.SubscriptionPeriod;
import com.weldeto.laika.data.billing.config.FirebaseRemoteConfigManager;
import com.revenuecat.purchases.ListenerConversionsCommonKt;
import com.revenuecat.purchases.ListenerConversionsKt;
import com.revenuecat.purchases.LogLevel;
import com.revenuecat.purchases.Offering;
import com.revenuecat.purchases.Offerings;
import com.revenuecat.purchases.PurchaseParams;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesConfiguration;
import com.revenuecat.purchases.models.Period;
import com.revenuecat.purchases.models.Price;
import com.revenuecat.purchases.models.PricingPhase;
import com.revenuecat.purchases.models.SubscriptionOption;
import com.revenuecat.purchases.models.SubscriptionOptions;

import app.flow2.TransferUiState;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import logging.AppLogHolder;

public final class RevenueCatPaymentInteractor implements PaymentInteractor {

    /**
     * Holds the latest CustomerInfo, starting as null until the listener set in update() delivers
     * one.
     */
    public final MutableStateFlow subscriptionIds = StateFlowKt.MutableStateFlow(null);

    /**
     * Read by purchaseItem to find packages; while it is null no purchase starts.
     */
    public Offerings offerings;

    @Override
    public Intent getManageSubscriptionsIntent() {
        // Open Google Play subscription management
        return new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/account/subscriptions"));
    }

    @Override
    public Flow purchasedSubscriptionIdentifier() {
        // The returned Flow is built over subscriptionIds, so collectors follow each CustomerInfo
        // the listener stores there.
        return new TransferUiState(subscriptionIds, 3);
    }

    @Override
    public boolean isRestorePurchasesAvailable() {
        return true;
    }

    @Override
    public void update() {
        // Each call replaces the SDK's updated-info listener with a new one tied to this
        // interactor.
        Purchases.Companion.getSharedInstance().setUpdatedCustomerInfoListener(new CustomerInfoListener(this));

        // Also asks once for the current CustomerInfo, and that answer goes to ShadowState.onError
        // or ShadowState.onSuccess.
        ListenerConversionsKt.getCustomerInfoWith(
                Purchases.Companion.getSharedInstance(),
                ShadowState.onError,
                ShadowState.onSuccess);
    }

    @Override
    public void initializeSdk(Context context, FirebaseRemoteConfigManager remoteConfigManager) {
        // Both arguments are checked up front, so a null throws before the SDK is touched.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(remoteConfigManager, "remoteConfigManager");
        String SDK_APIKEY = "REVENUECAT_API_KEY_PLACEHOLDER";
        Purchases.Companion companion;
        companion = Purchases.Companion;
        // The log level is set before configure so that configuration itself logs at DEBUG.
        companion.setLogLevel(LogLevel.DEBUG);

        PurchasesConfiguration purchasesConfiguration = new PurchasesConfiguration.Builder(context, SDK_APIKEY).build();
        // configure creates the shared instance that update, restorePurchases, the offer fetches
        // and purchaseItem read; calling them before this fails.
        companion.configure(purchasesConfiguration);
    }

    @Override
    public void restorePurchases(RestorePurchasesCallback callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        // restorePurchasesWith takes the error handler first and the success handler second, so
        // the same callback is wrapped twice, with selector 0 for errors and 1 for success.
        ListenerConversionsCommonKt.restorePurchasesWith(Purchases.Companion.getSharedInstance(), new SdCallbacks(callback, 0), new SdCallbacks(callback, 1));
    }

    @Override
    public void fetchInitialOffer(FetchOffersCallback callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        // Errors go to OfferingsCallback and success goes to StoreValueState, which also gets this
        // interactor; fetchSubscriptionItems makes the same request and differs only in passing
        // selector 1 instead of 0.
        ListenerConversionsCommonKt.getOfferingsWith(Purchases.Companion.getSharedInstance(), new OfferingsCallback(callback, 0), new StoreValueState(this, callback, 0));
    }

    @Override
    public void fetchSubscriptionItems(FetchOffersCallback callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        ListenerConversionsCommonKt.getOfferingsWith(Purchases.Companion.getSharedInstance(), new OfferingsCallback(callback, 1), new StoreValueState(this, callback, 1));
    }

    @Override
    public void purchaseItem(Activity activity, String purchaseItemId, PurchaseCallback callback) {
        Offering current;

        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(purchaseItemId, "purchaseItemId");
        Intrinsics.checkNotNullParameter(callback, "callback");

        Offerings offerings = this.offerings;
        com.revenuecat.purchases.Package pkg = null;
        // Only the current offering is searched, by package identifier.
        if (offerings != null && (current = offerings.getCurrent()) != null) {
            pkg = current.getPackage(purchaseItemId);
        }
        // If offerings is null, has no current offering, or lacks purchaseItemId, the method
        // returns without calling callback.
        if (pkg != null) {
            PurchaseParams purchaseParams = new PurchaseParams.Builder(activity, pkg).build();
            // purchaseWith takes the error handler before the success handler, so PageSink
            // selector 0 receives errors and selector 1 receives the completed purchase.
            ListenerConversionsCommonKt.purchaseWith(Purchases.Companion.getSharedInstance(),
                    purchaseParams,
                    new PageSink(callback, 0),
                    new PageSink(callback, 1));
        }
    }

    /**
     * Derives the period from the product's base period unit, the price from its micros and the
     * free-trial length from the free phase of the trial option, falling back where data is
     * missing.
     */
    public static final SubscriptionOffer toSubscriptionOffer(RevenueCatPaymentInteractor interactor, com.revenuecat.purchases.Package pkg) {
        SubscriptionPeriod period;

        Period basePeriod = pkg.getProduct().getPeriod();
        Period.Unit unit = basePeriod != null ? basePeriod.getUnit() : null;

        // A product with no period, or with a unit other than week, month or year, maps to
        // UNKNOWN.
        if (unit == null) {
            period = SubscriptionPeriod.UNKNOWN;
        } else {
            switch (unit) {
                case WEEK:
                    period = SubscriptionPeriod.WEEK;
                    break;
                case MONTH:
                    Period period2 = pkg.getProduct().getPeriod();
                    // Six months maps to HALF_YEAR, and any other month count, such as 1 or 3,
                    // stays MONTH.
                    period = (period2 != null && period2.getValue() == 6)
                            ? SubscriptionPeriod.HALF_YEAR
                            : SubscriptionPeriod.MONTH;
                    break;
                case YEAR:
                    period = SubscriptionPeriod.YEAR;
                    break;
                default:
                    period = SubscriptionPeriod.UNKNOWN;
                    break;
            }
        }

        String currencyCode = "USD";
        double price;

        try {
            Price price2 = pkg.getProduct().getPrice();
            currencyCode = price2.getCurrencyCode();
            // Amounts come in micros, so 3990000 becomes 3.99.
            price = price2.getAmountMicros() / (double)1000000;
        } catch (Exception e) {
            e.toString();
            AppLogHolder.logger.log(new Object[0]);
            // On any exception the price falls back to 3.99, and currencyCode keeps USD unless it
            // was read before the failure.
            price = 3.99;
        }

        String identifier = pkg.getIdentifier();
        String priceFormatted = pkg.getProduct().getPrice().getFormatted();

        SubscriptionOptions options = pkg.getProduct().getSubscriptionOptions();
        SubscriptionOption freeTrial = options != null ? options.getFreeTrial() : null;
        PricingPhase freePhase = freeTrial != null ? freeTrial.getFreePhase() : null;

        Period billingPeriod = freePhase != null ? freePhase.getBillingPeriod() : null;
        Integer value = billingPeriod != null ? billingPeriod.getValue() : null;

        // String.valueOf on the boxed value gives only the count without its unit, so a one-week
        // trial yields "1" and no trial yields "null".
        String freeTrialPeriod = String.valueOf(value);

        return new SubscriptionOffer(
                identifier,
                priceFormatted,
                period,
                price,
                currencyCode,
                freeTrialPeriod
        );
    }
}

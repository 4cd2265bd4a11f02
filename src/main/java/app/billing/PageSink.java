package app.billing;

import com.revenuecat.purchases.PurchasesError;
import com.weldeto.laika.data.billing.PurchaseCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import logging.AppLogHolder;

/**
 * The two handlers of a purchase in {@link RevenueCatPaymentInteractor#purchaseItem}: kind 0 takes
 * (PurchasesError, userCancelled) and reports a cancel or the error's message, kind 1 takes
 * (StoreTransaction, CustomerInfo) and reports success.
 */
public final class PageSink implements Function2<Object, Object, Unit> {
    public final PurchaseCallback callback;
    public final int kind;

    public PageSink(PurchaseCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object first, Object second) {
        AppLogHolder.logger.log(new Object[0]);
        if (kind == 1) {
            callback.onSuccess();
        } else if (Boolean.TRUE.equals(second)) {
            callback.onCancel();
        } else {
            callback.onError(((PurchasesError) first).getMessage());
        }
        return Unit.INSTANCE;
    }
}

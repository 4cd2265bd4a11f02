package app.billing;

import com.weldeto.laika.data.billing.RestorePurchasesCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import logging.AppLogHolder;

/**
 * The two handlers of a restore in {@link RevenueCatPaymentInteractor#restorePurchases}: kind 0 takes the
 * PurchasesError and reports an error, kind 1 takes the restored CustomerInfo and reports success.
 */
public final class SdCallbacks implements Function1<Object, Unit> {
    public final RestorePurchasesCallback callback;
    public final int kind;

    public SdCallbacks(RestorePurchasesCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object result) {
        AppLogHolder.logger.log(new Object[0]);
        if (kind == 0) {
            callback.onError();
        } else {
            callback.onSuccess();
        }
        return Unit.INSTANCE;
    }
}

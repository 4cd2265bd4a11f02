package app.billing;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import logging.AppLogHolder;

/**
 * The two handlers of the customer info fetch in {@link RevenueCatPaymentInteractor#update()}. Both only
 * log: the fetched info reaches the interactor through the {@link CustomerInfoListener} registered before.
 */
public final class ShadowState implements Function1<Object, Unit> {

    /** Takes the fetch's PurchasesError. */
    public static final ShadowState onError = new ShadowState();

    /** Takes the fetched CustomerInfo. */
    public static final ShadowState onSuccess = new ShadowState();

    @Override
    public Unit invoke(Object result) {
        AppLogHolder.logger.log(new Object[0]);
        return Unit.INSTANCE;
    }
}

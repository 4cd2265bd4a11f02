package app.billing;

import com.revenuecat.purchases.PurchasesError;
import com.weldeto.laika.data.billing.FetchOffersCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import logging.AppLogHolder;

/**
 * The error handler of an offerings fetch (kind 0: the initial offer, kind 1: the subscription items):
 * passes the PurchasesError's message to the callback.
 */
public final class OfferingsCallback implements Function1<PurchasesError, Unit> {
    public final FetchOffersCallback callback;
    public final int kind;

    public OfferingsCallback(FetchOffersCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Unit invoke(PurchasesError error) {
        AppLogHolder.logger.log(new Object[0]);
        callback.onError(error.getMessage());
        return Unit.INSTANCE;
    }
}

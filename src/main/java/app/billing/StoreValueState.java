package app.billing;

import com.revenuecat.purchases.Offering;
import com.revenuecat.purchases.Offerings;
import com.weldeto.laika.data.billing.FetchOffersCallback;
import com.weldeto.laika.data.billing.SubscriptionOffer;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The success handler of an offerings fetch (kind 0: the initial offer, kind 1: the subscription items):
 * keeps the offerings on the interactor for purchaseItem and lists the current offering's packages as
 * offers. No current offering gives an empty list.
 */
public final class StoreValueState implements Function1<Offerings, Unit> {
    public final RevenueCatPaymentInteractor interactor;
    public final FetchOffersCallback callback;
    public final int kind;

    public StoreValueState(RevenueCatPaymentInteractor interactor, FetchOffersCallback callback, int kind) {
        this.interactor = interactor;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Offerings offerings) {
        interactor.offerings = offerings;
        List<SubscriptionOffer> offers = new ArrayList<>();
        Offering current = offerings.getCurrent();
        if (current != null) {
            for (com.revenuecat.purchases.Package pkg : current.getAvailablePackages()) {
                offers.add(RevenueCatPaymentInteractor.toSubscriptionOffer(interactor, pkg));
            }
        }
        callback.onSuccess(offers);
        return Unit.INSTANCE;
    }
}

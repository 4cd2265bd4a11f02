package app.billing;

import com.weldeto.laika.data.billing.PaymentInteractor;

public final class PaymentInteractorHolder {

    public final PaymentInteractor interactor;

    /**
     * Each holder creates its own interactor, so holders share no offerings or stream.
     */
    public PaymentInteractorHolder() {
        interactor = new StandInPaymentInteractor(); // RevenueCat's server can't be reached here
    }

}

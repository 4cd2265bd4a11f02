package app.billing;

public final class PaymentInteractorHolder {

    public final RevenueCatPaymentInteractor interactor;

    /**
     * Each holder creates its own interactor, so holders share no offerings or stream.
     */
    public PaymentInteractorHolder() {
        interactor = new RevenueCatPaymentInteractor();
    }

}

/*
 * Passes each CustomerInfo pushed by the RevenueCat SDK to the RevenueCatPaymentInteractor that
 * update() registered it for.
 */
package app.billing;

import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.interfaces.UpdatedCustomerInfoListener;

import kotlin.jvm.internal.Intrinsics;

import logging.AppLogHolder;

public final class CustomerInfoListener implements UpdatedCustomerInfoListener {

    public final RevenueCatPaymentInteractor owner;

    public CustomerInfoListener(RevenueCatPaymentInteractor mainVm) {
        this.owner = mainVm;
    }

    @Override
    public final void onReceived(CustomerInfo it) {
        RevenueCatPaymentInteractor mainVm = this.owner;
        Intrinsics.checkNotNullParameter(mainVm, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        it.toString();
        AppLogHolder.logger.log(new Object[0]);
        // Replaces the flow's value, so collectors see only the latest CustomerInfo, and a value
        // equal to the current one emits nothing new.
        mainVm.subscriptionIds.setValue(it);
    }
}

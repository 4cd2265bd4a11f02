package app.functions2

import app.collect.SwitchingCollector
import app.util2.FlowArray

// Combines the subscription screen sources and collects the result into the owner.
suspend fun nq.e0_2.collectSubscriptions(owner: LoadState) {
    // Only stateSource goes through on.h_2.l before combining; the other six sources are used as
    // they are.
    FlowArray(
        arrayOf<qq.k_2<*>>(
            owner.designConfig.subscriptionDesignValiant(),
            on.h_2.l(owner.stateSource),
            owner.offersFlow,
            owner.selectionFlow,
            owner.progressFlow,
            owner.purchaseFlow,
            owner.restoreFlow
        ),
        5
    ).collect(SwitchingCollector(owner, 12))
}

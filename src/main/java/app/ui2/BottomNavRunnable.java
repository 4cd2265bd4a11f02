/*
 * Runnable that performs one of two deferred actions on a BottomNavigationViewExtended, chosen by
 * caseIndex. With 0 it calls the view's onShowed callback if one is set. With any other value it
 * sets the view's visibility to GONE.
 */
package app.ui2;

import com.weldeto.laika.view.custom.BottomNavigationViewExtended;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class BottomNavRunnable implements Runnable {
    // 0 notifies the "shown" listener, any other value hides the view
    public final int caseIndex;
    public final BottomNavigationViewExtended view;

    public BottomNavRunnable(BottomNavigationViewExtended bottomNavigationViewExtended, int i) {
        this.caseIndex = i;
        this.view = bottomNavigationViewExtended;
    }

    @Override
    public final void run() {
        int caseIndex = this.caseIndex;
        BottomNavigationViewExtended bottomNavigationViewExtended = this.view;
        switch (caseIndex) {
            case 0:
                int i = BottomNavigationViewExtended.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(bottomNavigationViewExtended, "this$0");
                // onShowed is optional, and with no callback set this case does nothing.
                Function0 function0 = bottomNavigationViewExtended.getOnShowed();
                if (function0 != null) {
                    function0.invoke();
                }
                return;
            default:
                int i2 = BottomNavigationViewExtended.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(bottomNavigationViewExtended, "this$0");
                // 8 is View.GONE, so the view also stops taking layout space, unlike with
                // INVISIBLE.
                bottomNavigationViewExtended.setVisibility(8);
                return;
        }
    }
}

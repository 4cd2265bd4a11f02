package app.binder;

import android.os.IInterface;

/**
 * The remote interface BinderProxy stands for: a binder interface with no calls of its own beyond
 * asBinder, which the proxy's base class gives.
 */
public interface OfferResult extends IInterface {
}

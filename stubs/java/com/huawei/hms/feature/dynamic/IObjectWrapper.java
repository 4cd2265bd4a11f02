// Stand-in for HMS Core's IObjectWrapper (com.huawei.hms dynamic-loading API, not served here): an object handed to a
// dynamic module.
package com.huawei.hms.feature.dynamic;

import android.os.IInterface;

/** A wrapped object, as a dynamic module receives it. */
public interface IObjectWrapper extends IInterface {
}

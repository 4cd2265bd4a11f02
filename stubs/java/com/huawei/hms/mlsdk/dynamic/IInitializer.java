// Stand-in for HMS ML Kit's IInitializer (com.huawei.hms:ml-computer-vision-*, not served here): loads a kit's dynamic
// module and hands out its delegate.
package com.huawei.hms.mlsdk.dynamic;

import android.content.Context;
import android.os.IInterface;

/** The loader of one dynamic module. */
public interface IInitializer {
    IInterface getDynamicDelegate();

    Context getDynamicContext();
}

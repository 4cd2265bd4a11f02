/*
 * Exposes an instance's context, mode, name and string-keyed options.
 */
package app.instance;

import android.content.Context;

public interface InstanceProvider {
    Context getContext();

    Mode getMode();

    String getInstanceName();

    String readOption(String str);
}

/*
 * Pairs an Android Context with the fixed model name "model".
 */
package model.config;

import android.content.Context;

public final class ModelConfig {

    public final Context context;
    public final String modelName;

    public ModelConfig(Context context) {
        this.context = context;
        this.modelName = "model";
    }
}

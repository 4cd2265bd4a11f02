/*
 * Builds a CommonBackend by setting its fields after construction: the MlKitContext from the
 * container and a client obtained from zztd.zzb with the name "common". The backend is complete
 * only after both assignments.
 */
package mlkit.components;

import com.google.android.gms.internal.mlkit_common.zzss;
import com.google.android.gms.internal.mlkit_common.zztd;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import app.shared.MlKitContext;

import backend.CommonBackend;

public final class CommonComponentFactory implements ComponentFactory {

    public static final CommonComponentFactory INSTANCE = new CommonComponentFactory();

    @Override
    public final Object create(ComponentContainer componentContainer) {

        MlKitContext mlKitContext = componentContainer.get(MlKitContext.class);

        zzss client = zztd.zzb("common");

        CommonBackend backend = new CommonBackend();
        backend.mlKitContext = mlKitContext;
        backend.client = client;
        return backend;
    }
}

/*
 * Describes the super-resolution module to the dynamic-loading base class: its module name,
 * minimum version and creator class name. It also turns the remote binder into a delegate. One
 * holder-created instance is shared by RemoteIsrAnalyzer for loading, availability checks and
 * delegate lookup.
 */
package com.huawei.hms.mlsdk.imagesuperresolution;

import android.os.IBinder;
import android.os.IInterface;

import com.huawei.hms.mlkit.imagesuperresolution.common.IRemoteIsrCreator;
import com.huawei.hms.mlsdk.dynamic.AbstractInitializer;

public class SuperResolutionInitializer extends AbstractInitializer {
    private SuperResolutionInitializer() {
    }

    public static SuperResolutionInitializer getInstance() {
        return InitializerHolder.instance;
    }

    public static final class InitializerHolder {
        static final SuperResolutionInitializer instance = new SuperResolutionInitializer();
    }

    @Override
    public String getModuleName() {
        return "huawei_module_mlkit_imagesuperresolution";
    }

    @Override
    public int getMinApkVersion() {
        return 10000300;
    }

    @Override
    public IInterface generateDynamicDelegateBridge(IBinder ibinder) throws Exception {
        IRemoteIsrCreator creator = IRemoteIsrCreator.Stub.asInterface(ibinder);
        return creator.newRemoteIsrDelegate();
    }

    @Override
    public String getCreatorClass() {
        return "com.huawei.hms.mlkit.imagesuperresolution.ImageSuperResolutionCreator";
    }

    @Override
    public synchronized IInterface getDynamicDelegate() {
        return super.getDynamicDelegate();
    }

    @Override
    public void release() {

    }
}

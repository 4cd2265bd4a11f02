package app.editor2;

import com.weldeto.laika.view.transfer.components.top.layers.gl.AppGLSurfaceView;

import kn.z_2;

import kotlin.coroutines.Continuation;

import app.ui.render.CoroutineScopeLike;
import qn.i_2;
import util.CoroutineUtils;
import xn.n_2;

public final class RequestRenderCoroutine extends i_2 implements n_2 {

    public final AppGLSurfaceView view;


    public RequestRenderCoroutine(AppGLSurfaceView appGLSurfaceView, Continuation continuation) {
        super(2, continuation);
        this.view = appGLSurfaceView;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a new instance bound to the same view.
        return new RequestRenderCoroutine(this.view, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RequestRenderCoroutine) create((CoroutineScopeLike) scope, (Continuation) continuation)).invokeSuspend(z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Checked first, so a failed resume result stops before the render request.
        CoroutineUtils.throwOnFailure(obj);
        // There is no suspension point, so the body finishes in one call.
        this.view.requestRender();
        return z_2.a;
    }
}

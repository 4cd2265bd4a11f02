/*
 * Coroutine body that runs once and asks the held GL surface view to render again, then finishes
 * with Unit. create makes a fresh instance for each new continuation, and invoke runs that
 * instance's body straight away.
 */
package app.editor2;

import com.weldeto.laika.view.transfer.components.top.layers.gl.AppGLSurfaceView;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

public final class RequestRenderCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AppGLSurfaceView view;


    public RequestRenderCoroutine(AppGLSurfaceView appGLSurfaceView, Continuation continuation) {
        super(2, continuation);
        this.view = appGLSurfaceView;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RequestRenderCoroutine(this.view, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope argument is only cast. The body never uses it.
        return ((RequestRenderCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the result passed in is a failure, its exception is rethrown here and no render is
        // requested.
        ResultKt.throwOnFailure(obj);
        this.view.requestRender();
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine body that shows a prompt over the feed fragment. It builds the prompt from a string
 * resource looked up through the application context and attaches an action object created with
 * the fragment. It then shows the prompt with a listener wrapped around a fresh PromptResult, and
 * returns once show is called without waiting for the result.
 */
package app.feed;

import app.prompt.Prompt;

import app.prompt.PromptBuilder;

import app.prompt.PromptResult;

import app.prompt.PromptResultListener;

import j6.b0_2;

import kn.z_2;

import kotlin.coroutines.Continuation;

import app.ui.render.e0_2;

public final class ShowPromptCoroutine extends qn.i_2 implements xn.n_2 {
    public final AbstractFeedFragment fragment;

    public ShowPromptCoroutine(AbstractFeedFragment abstractFeedFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = abstractFeedFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowPromptCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ShowPromptCoroutine coroutine = (ShowPromptCoroutine) create((e0_2) obj, (Continuation) continuation);
        z_2 unit = z_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        pn.a_2 coroutineSingletons = pn.a_2.COROUTINE_SUSPENDED;
        b0_2.V0(obj);
        // requireContext throws IllegalStateException when the fragment is not attached, so this
        // must run while it is attached.
        PromptBuilder builder = new PromptBuilder(this.fragment.requireContext(), this.fragment.requireContext().getApplicationContext().getString(2132083134));
        builder.setAction(new com.google.firebase.messaging.k_2(this.fragment, 9));
        Prompt prompt = builder.build();
        PromptResult promptResult = new PromptResult();
        prompt.show(new PromptResultListener(promptResult));
        return z_2.a;
    }
}

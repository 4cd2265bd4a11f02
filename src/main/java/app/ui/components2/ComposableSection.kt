/*
 * Stores the arguments of one of two grid calls so the same call can be made again. The
 * constructor taking a PhotoGridState sets kind 1, and the one taking a list sets kind 0. invoke
 * casts its arguments to a composer and an int and calls render, which picks AiModelGrid or
 * PhotoGrid by kind.
 */
package app.ui.components2

import aimodel.AiModelCards
import controller.PhotoGridController
import kn.z_2
import kotlin.jvm.internal.Lambda
import state.t_2
import photogrid.PhotoGridComposables
import state.PhotoGridState
import xn.n_2
import app.util.functions.p_2

/**
 * Vuelve a componer el grid de modelos (kind 0) o el grid de fotos (kind 1)
 * con los argumentos guardados.
 */
class ComposableSection : Lambda<Any?>, n_2 {
    /**
     * kind decides which casts render applies to payload and content: 0 needs a List and an item
     * lambda, while 1 needs a PhotoGridState and a PhotoGridController.
     */
    val kind: Int
    val modifier: p_2
    val payload: Any?
    val content: Any?
    val enabled: Boolean
    val changedFlags: Int

    constructor(
        modifier: p_2,
        payload: PhotoGridState,
        content: PhotoGridController,
        enabled: Boolean,
        changedFlags: Int
    ) : super(2) {
        kind = 1
        this.modifier = modifier
        this.payload = payload
        this.content = content
        this.enabled = enabled
        this.changedFlags = changedFlags
    }

    constructor(
        modifier: p_2,
        enabled: Boolean,
        payload: List<Any?>,
        content: xn.k_2,
        changedFlags: Int
    ) : super(2) {
        kind = 0
        this.modifier = modifier
        this.enabled = enabled
        this.payload = payload
        this.content = content
        this.changedFlags = changedFlags
    }

    fun render(composer: m0.n_2, changed: Int) {
        // The stored flags get bit 1 set before they reach t_2.n, so stored flags 6 become 7.
        val rendered = t_2.n(changedFlags or 1)
        when (kind) {
            0 -> AiModelCards.AiModelGrid(modifier, enabled, payload as List<Any?>, content as xn.k_2, composer, rendered)
            else -> PhotoGridComposables.PhotoGrid(modifier, payload as PhotoGridState, content as PhotoGridController, enabled, composer, rendered)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        render(p1 as m0.n_2, (p2 as Number).toInt())
        return z_2.a
    }
}

/*
 * Stores the arguments of one of three composable calls, chosen by kind, and replays that call
 * when invoked with a composer. Each public constructor fixes kind and packs its values into the
 * shared untyped slots arg1, arg2 and arg3, plus modifier and selected. invoke then casts those
 * slots back to the types that constructor took. The flags argument of invoke is ignored: changed
 * with its lowest bit set goes through m0.t_2.n, and defaultFlags is passed as is.
 */
package app.ui.compose

import app.ui.components.ImageViewer
import app.ui.components.ModelCardSection
import kotlin.jvm.internal.Lambda

/**
 * Only reachable through the three constructors below, each of which sets kind to match the types
 * it stores; the casts in invoke depend on that pairing and throw ClassCastException if it is
 * broken.
 */
class ContentSlotLambda private constructor(
    val kind: Int,
    val arg1: Any,
    val arg2: Any,
    val modifier: y0.p_2,
    val arg3: Any,
    val selected: Boolean,
    val changed: Int,
    val defaultFlags: Int
) : Lambda<Unit>(2), Function2<m0.n_2, Int, Unit> {

    constructor(
        holder: BoxHolder,
        body: TopBarBody,
        modifier: y0.p_2,
        state: ViewState,
        selected: Boolean,
        changed: Int,
        defaultFlags: Int
    ) : this(
        0,
        holder,
        body,
        modifier,
        state,
        selected,
        changed,
        defaultFlags
    )

    /**
     * For kind 1, title goes to arg1, navigationIcon to arg2, binding to arg3 and leadingExpanded
     * to selected, matching the order in which ModelCardSection.c receives them.
     */
    constructor(
        modifier: y0.p_2,
        title: String,
        navigationIcon: Function0<Unit>,
        leadingExpanded: Boolean,
        binding: Function0<Unit>,
        changed: Int,
        defaultFlags: Int
    ) : this(
        1,
        title,
        navigationIcon,
        modifier,
        binding,
        leadingExpanded,
        changed,
        defaultFlags
    )

    constructor(
        bind: Boolean,
        modifier: y0.p_2,
        onClick: Function0<Unit>,
        indiciNotShow: ol.p_2,
        isAnimationDrawable: Function3<Any?, m0.n_2, Int, Unit>,
        changed: Int,
        defaultFlags: Int
    ) : this(
        2,
        onClick,
        indiciNotShow,
        modifier,
        isAnimationDrawable,
        bind,
        changed,
        defaultFlags
    )

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: m0.n_2, flags: Int) {
        // Any kind other than 0 or 1 takes the ImageViewer.p branch.
        when (kind) {
            0 -> (arg1 as BoxHolder).b(
                arg2 as TopBarBody,
                modifier,
                arg3 as ViewState,
                selected,
                composer,
                m0.t_2.n(changed or 1),
                defaultFlags
            )
            1 -> ModelCardSection.c(
                modifier,
                arg1 as String,
                arg2 as Function0<Unit>,
                selected,
                arg3 as Function0<Unit>,
                composer,
                m0.t_2.n(changed or 1),
                defaultFlags
            )
            else -> ImageViewer.p(
                selected,
                modifier,
                arg1 as Function0<Unit>,
                arg2 as ol.p_2,
                arg3 as Function3<Any?, m0.n_2, Int, Unit>,
                composer,
                m0.t_2.n(changed or 1),
                defaultFlags
            )
        }
    }
}

package app.ui.image

import androidx.constraintlayout.compose.ConstrainScope

// Links all four sides of the item to its parent
class ConstrainAnchorsLambda : Function1<ConstrainScope, Unit> {
    override fun invoke(p1: ConstrainScope) {
        // Linking opposite sides on both axes centers the item, since constraint bias defaults to
        // one half.
        p1.apply {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
    companion object {
        val instance = ConstrainAnchorsLambda()
    }
}

package app.avatar

import app.lambdas.ConstrainScope

object ConstraintBlock : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        // Start, top and end are linked to the matching edges of the reference; bottom is left
        // unlinked.
        val layoutContent = constrainScope.reference
        constrainScope.start.linkVertical(layoutContent.start)
        constrainScope.top.linkHorizontal(layoutContent.top)
        constrainScope.end.linkVertical(layoutContent.end)
        constrainScope.setWidth(ConstraintHelper.fillToConstraints())
    }
}

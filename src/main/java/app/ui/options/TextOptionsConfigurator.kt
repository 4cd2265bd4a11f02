package app.ui.options

import collections.SetOps
import constants.NameConstants
import names.Name
import support.Utilities

/**
 * Adds the two name constants to the names already held by the options.
 */
object TextOptionsConfigurator : (Options) -> Unit {
    override fun invoke(options: Options) {
        // Builds the combined collection from the current names and the two constants, then stores
        // it back through setNames.
        options.setNames(
            SetOps.plus(
                options.getNames(),
                Utilities.listOf(arrayOf<Name>(NameConstants.primaryName, NameConstants.secondaryName)),
            ),
        )
    }
}

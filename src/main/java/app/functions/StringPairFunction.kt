package app.functions

import app.strings.ShadowString

/**
 * Function object that delegates to [ShadowString.matches].
 */
internal class StringPairFunction : (String, String) -> Boolean {
    /**
     * Lets ShadowString.matches be passed wherever a two-string predicate is expected.
     */
    override fun invoke(p1: String, p2: String): Boolean {
        return ShadowString.matches(p1, p2)
    }
}

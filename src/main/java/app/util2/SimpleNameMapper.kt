/*
 * Maps a PageInfo to the simple name of its runtime class.
 */
package app.util2

import app.state.PageInfo

object SimpleNameMapper : (PageInfo) -> String {
    override fun invoke(p1: PageInfo): String = p1.javaClass.simpleName
}

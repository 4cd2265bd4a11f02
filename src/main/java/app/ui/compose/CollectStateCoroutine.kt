/*
 * Hands holder's a state, with a g0.l0_2 built from owner and 1, to qq.h1_2.k; holder must be a
 * v.m_2 or the cast throws.
 */
package app.ui.compose

class CollectStateCoroutine(
    val holder: v.l_2,
    val owner: w0.u_2
) : suspend (nq.e0_2) -> Unit {

    override suspend fun invoke(scope: nq.e0_2) {
        val stateHolder = (holder as v.m_2).a
        val action = g0.l0_2(owner, 1)
        qq.h1_2.k(stateHolder, action)
    }
}

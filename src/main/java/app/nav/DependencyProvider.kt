/*
 * invoke chooses a class from type, where 0 selects NetworkMonitor, 1 selects MainRepository and
 * any other value selects LibPreferences, and returns whatever the shared lookup call gives for
 * that class and owner.
 */
package app.nav

import android.content.ComponentCallbacks
import br.n_2
import com.weldeto.laika.data.main.MainRepository
import com.weldeto.laika.data.main.datasource.remote.network.NetworkMonitor
import kotlin.jvm.internal.m_2
import kotlin.jvm.internal.z_2
import preferences.LibPreferences
import xn.a_2

class DependencyProvider(
    val owner: ComponentCallbacks,
    val type: Int
) : m_2<Any>(0), a_2<Any> {

    override fun invoke(): Any {
        return when (type) {
            0 -> n_2.j(owner).a(null, z_2.a.b(NetworkMonitor::class.java), null)
            1 -> n_2.j(owner).a(null, z_2.a.b(MainRepository::class.java), null)
            else -> n_2.j(owner).a(null, z_2.a.b(LibPreferences::class.java), null)
        }
    }
}

package app.ui.components2

import kn.z_2
import kotlin.jvm.internal.Lambda
import y.k0_2

/**
 * Lambdas de un argumento usadas por los layouts: restricciones de la imagen,
 * span del item de pie del grid y tipos de contenido (siempre null) de grid y fila.
 */
class GridItemLambdas(val kind: Int) : Lambda<Any?>(1), xn.k_2 {

    /**
     * Kinds 2 and 3 fall through to else, so both content-type lambdas return null for every item.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        // ConstrainScope.() -> Unit: enlaza inicio, arriba y fin con el padre, relación 1:1
        0 -> {
            // p1 must be a u2.i_2; any other receiver throws ClassCastException.
            val scope = p1 as u2.i_2
            val parent = scope.c
            val start = scope.d
            g9.d_2.l(start, parent.b, 0.0f, 6)
            val top = scope.e
            g9.d_2.k(top, parent.c, 0.0f, 6)
            val end = scope.f
            g9.d_2.l(end, parent.d, 0.0f, 6)
            scope.c(u2.c_2.c())
            scope.b(u2.c_2.g("1:1"))
            z_2.a
        }

        // Span del item de pie del grid
        1 -> {
            val span = on.h_2.b(k0_2.b)
            y.d_2(span)
        }

        else -> null
    }

    /**
     * Shared instances hold nothing but their kind, so a single object serves every call.
     */
    companion object {
        @kotlin.jvm.JvmField
        val constrainItemFactory = GridItemLambdas(0)

        @kotlin.jvm.JvmField
        val footerSpan = GridItemLambdas(1)

        @kotlin.jvm.JvmField
        val gridContentType = GridItemLambdas(2)

        @kotlin.jvm.JvmField
        val rowContentType = GridItemLambdas(3)
    }
}

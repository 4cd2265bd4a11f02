/*
 * Behaviour is chosen by the id given at construction: id 0 casts its argument to u2.i_2, makes a
 * fixed series of calls on it and returns Unit, id 1 returns the ItemKey's key, and any other id
 * returns null.
 */
package app.editor

import app.dimens.Dimens
import app.misaro.ItemKey

class CardConstraintsFactory(private val id: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (this.id) {
            0 -> {
                // An argument of another type throws ClassCastException here, and the same holds
                // for a non-ItemKey at id 1.
                val scope = arg as u2.i_2
                val parent = scope.c
                g9.d_2.l(scope.d, parent.b, 0f, 6)
                g9.d_2.k(scope.e, parent.c, 0f, 6)
                g9.d_2.l(scope.f, parent.d, 0f, 6)
                scope.b(u2.c_2.l(Dimens.panelSize))
                scope.c(u2.c_2.c())
                return Unit
            }

            1 -> return (arg as ItemKey).getKey()
            else -> return null
        }
    }

    companion object {
        val list: CardConstraintsFactory = CardConstraintsFactory(0)
        val adapter: CardConstraintsFactory = CardConstraintsFactory(1)
        /**
         * Id 2 reaches the else branch, so vm returns null for every argument.
         */
        val vm: CardConstraintsFactory = CardConstraintsFactory(2)
    }
}

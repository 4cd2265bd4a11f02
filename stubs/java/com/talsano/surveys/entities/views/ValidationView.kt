// Stand-in for the Talsano surveys SDK's ValidationView (a private SDK, not served): the interface the
// tree's MicroTalsanoCheckboxInput implements.
package com.talsano.surveys.entities.views

/** A survey input that validates its value of type T. */
interface ValidationView<T> {
    fun validate(): Boolean

    fun isValid(): Boolean

    fun bindValidation(label: String?, validator: (T) -> Boolean)
}

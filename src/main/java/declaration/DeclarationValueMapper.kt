/*
 * Exposes what a Declaration's resolveValue returns, null included, through one shared function
 * object.
 */
package declaration

import no.Declaration

internal class DeclarationValueMapper : (Declaration) -> Any? {
    override fun invoke(reference: Declaration): Any? = reference.resolveValue()

    companion object {
        val instance: DeclarationValueMapper = DeclarationValueMapper()
    }
}

/*
 * Provides one shared callback that does nothing when invoked.
 */
package app.style.controls

object NoOpAction : () -> Unit { override fun invoke() { /* No-op */ } }

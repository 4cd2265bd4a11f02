package app.effects

// Type 0: true when every item is empty or the list is empty.
// Type 1: the items that are not empty.
// Other types: true when some item is enabled.
internal class StateFilter(
    private val type: Int,
    private val state: StoreValueState,
) : () -> Any {
    /**
     * Type 1 returns a List and all others a Boolean, so callers must cast by type.
     */
    override fun invoke(): Any = when (type) {
        // Every item must be an SdCallbacks or the cast throws.
        0 -> (state.items as Iterable<*>).all {
            (it as SdCallbacks).state.value == EmptyState
        } || state.list.value.isEmpty()
        1 -> (state.items as Iterable<*>).filter {
            (it as SdCallbacks).state.value != EmptyState
        }
        else -> (state.items as Iterable<*>).any {
            // EmptyState never counts as enabled.
            when (val value = (it as SdCallbacks).state.value) {
                EmptyState -> false
                is CroppedImageTask -> value.enabled
            }
        }
    }
}

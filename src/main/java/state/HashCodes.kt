package state

/**
 * The steps of a data-class hashCode that the app's value classes share (R8 outlined them): each adds one field's
 * hash to the running result, then multiplies by the factor (31) for the next field.
 */
object HashCodes {

    /** (result + the callback's hash) * factor. */
    @JvmStatic
    fun hashCallback(callback: Any?, result: Int, factor: Int): Int = (result + callback.hashCode()) * factor

    /** (result + the action's hash) * factor. */
    @JvmStatic
    fun hashAction(action: Any?, result: Int, factor: Int): Int = (result + action.hashCode()) * factor

    /** (result + Boolean.hashCode(value)) * factor. */
    @JvmStatic
    fun hashBoolean(value: Boolean, result: Int, factor: Int): Int = (result + value.hashCode()) * factor
}

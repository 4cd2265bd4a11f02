package filters

/**
 * The colour filter of the styled layer: brightness (-1..1, 0 = unchanged), contrast and saturation (0..2,
 * 1 = unchanged). The default changes nothing.
 */
data class FilterEffects(
    val brightness: Float = 0f,
    val contrast: Float = 1f,
    val saturation: Float = 1f,
) {
    /** The 4x5 colour matrix (row-major, as android.graphics.ColorMatrix takes it) that applies these effects. */
    fun colorMatrix(): FloatArray {
        val s = saturation
        val lr = 0.213f * (1 - s)
        val lg = 0.715f * (1 - s)
        val lb = 0.072f * (1 - s)
        val c = contrast
        val offset = (brightness + (1 - c) * 0.5f) * 255f
        return floatArrayOf(
            c * (lr + s), c * lg, c * lb, 0f, offset,
            c * lr, c * (lg + s), c * lb, 0f, offset,
            c * lr, c * lg, c * (lb + s), 0f, offset,
            0f, 0f, 0f, 1f, 0f,
        )
    }
}

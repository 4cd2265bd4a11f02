/*
 * Kind 0 casts the value to StylePresetDTO and returns its id, and any other kind returns null.
 * Both mappers are shared in the companion.
 */
package app.aspectratio

import com.weldeto.laika.data.main.datasource.remote.dto.StylePresetDTO

class StylePresetIdMapper(private val kind: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> (value as StylePresetDTO).id
        else -> null
    }

    companion object {
        val ID_MAPPER = StylePresetIdMapper(0)
        val NULL_MAPPER = StylePresetIdMapper(1)
    }
}

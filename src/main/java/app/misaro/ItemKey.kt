package app.misaro

import com.weldeto.laika.data.main.datasource.local.style.Style

/** A card of the style panel, keyed for the lazy list. */
sealed class ItemKey {
    abstract val key: String
}

/** A style card. */
data class StyleItemKey(override val key: String, val style: Style) : ItemKey()

/** The library card in front of the styles. */
data class LibraryCardStartInfo(override val key: String) : ItemKey()

/** The library card after the styles. */
data class LibraryCardEndInfo(override val key: String) : ItemKey()

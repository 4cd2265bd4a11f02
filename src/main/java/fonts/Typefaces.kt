package fonts

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat

/**
 * The typeface of a font resource, as the HTML text view sets it (ui.autosize.TextViewFactory passes
 * the font resource id it was given, the same id HtmlText loads); null when the font can't be loaded.
 */
fun loadTypeface(fontRes: Int, context: Context): Typeface? = ResourcesCompat.getFont(context, fontRes)

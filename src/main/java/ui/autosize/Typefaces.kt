package ui.autosize

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat

/**
 * The typeface of a font resource, as the HTML text view sets it (TextViewFactory passes the font resource id
 * it was given, the same id HtmlText loads); null when the font can't be loaded. It sits here, not in the package
 * `fonts` that the import first named: a `fonts/` folder of classes on the class path hides the system fonts
 * that Robolectric's native graphics load from `fonts/`.
 */
fun loadTypeface(fontRes: Int, context: Context): Typeface? = ResourcesCompat.getFont(context, fontRes)

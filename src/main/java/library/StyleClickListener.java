/*
 * Handles clicks on one style card by passing its Style to one of the owner adapter's callbacks,
 * chosen by kind.
 */
package library;

import android.view.View;

import com.weldeto.laika.data.main.datasource.local.style.Style;

import kotlin.jvm.internal.Intrinsics;

public final class StyleClickListener implements View.OnClickListener {

    public final int kind;

    public final LibraryStyleAdapter owner;
    public final Style style;


    public StyleClickListener(LibraryStyleAdapter libraryStyleAdapter, Style style, int kind) {
        this.kind = kind;
        this.owner = libraryStyleAdapter;
        this.style = style;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        LibraryStyleAdapter owner = this.owner;
        Style style = this.style;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(style, "$style");
                owner.goToSubscription.invoke(style);
                break;
            default:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(style, "$style");
                owner.checkStyle.invoke(style);
                break;
        }
    }

}

/*
 * A java.util.function.Function whose conversion is fixed by the integer kind given at
 * construction. Kind 0 discards its argument and returns a fresh empty ArrayList. Kind 1 turns a
 * ClassificationListProto into Category objects. Every other kind wraps the argument List in a
 * read-only view.
 */
package app.lists;

import com.google.mediapipe.tasks.components.containers.Category;

import proto.ClassificationListProto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;

public final class ListFunction implements Function {
    public final int kind;

    public ListFunction(int i) {
        this.kind = i;
    }

    // The kind selects which conversion this function applies to its argument.
    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return new ArrayList<>();
            case 1:
                return Category.createListFromProto((ClassificationListProto) obj);
            default:
                return Collections.unmodifiableList((List) obj);
        }
    }
}

/*
 * Maps an ItemWrapper to its item collection, unwrapping it first when unwrapNested is set. It
 * returns the empty list for a null wrapper or null items. The same flag answers both isEnabled
 * and accepts, whatever the event.
 */
package app.ui2;

import java.util.Collection;

import app.lifecycle.LifecycleCondition;
import app.ui.functions.ItemsFunction;
import declaration.Declarations;
import events.LifecycleEvent;
import lists.EmptyList;
import wrappers.ItemWrapper;

public final class ItemListProvider implements ItemsFunction, LifecycleCondition {
    public boolean unwrapNested;

    public ItemListProvider(boolean z) {
        this.unwrapNested = z;
    }

    @Override
    public boolean isEnabled() {
        return this.unwrapNested;
    }

    @Override
    public Iterable apply(Object item) {
        Collection collection;
        ItemWrapper items = (ItemWrapper) item;
        int defaultValue = Declarations.DEFAULT_VALUE;
        // With unwrapNested true, a null input stays null instead of being unwrapped. With it
        // false, the wrapper is used as given.
        ItemWrapper itemWrapper = this.unwrapNested ? items != null ? items.unwrap() : null : items;
        return (itemWrapper == null || (collection = itemWrapper.getItems()) == null) ? EmptyList.INSTANCE : (Iterable) collection;
    }

    @Override
    public boolean accepts(LifecycleEvent event) {
        return this.unwrapNested;
    }

    /**
     * The no-arg constructor leaves unwrapNested false.
     */
    public ItemListProvider() {}
}

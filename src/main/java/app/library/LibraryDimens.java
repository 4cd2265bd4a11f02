/*
 * Exposes one static IndexedLambda constant, created once when the class loads.
 */
package app.library;

import lambdas.IndexedLambda;

public abstract class LibraryDimens {
    public static final IndexedLambda imageSpec = new IndexedLambda(25, 0);
}

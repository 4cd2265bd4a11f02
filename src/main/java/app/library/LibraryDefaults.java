/*
 * Exposes one static IndexedLambda constant, created once when the class loads.
 */
package app.library;

import lambdas.IndexedLambda;

public abstract class LibraryDefaults {
    public static final IndexedLambda defaultSpec = new IndexedLambda(27, 0);
}

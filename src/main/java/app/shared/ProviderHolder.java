/*
 * Keeps one Provider, set once at construction and exposed as a final field.
 */
package app.shared;

import com.google.firebase.inject.Provider;

public final class ProviderHolder {
    public final Provider provider;

    public ProviderHolder(Provider provider) {
        this.provider = provider;
    }
}

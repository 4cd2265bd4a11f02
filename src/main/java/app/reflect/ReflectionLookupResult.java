/*
 * An immutable pair of an n_2 descriptor and a TaskContinuation; with no equals override,
 * instances compare by identity.
 */
package app.reflect;

import app.session.TaskContinuation;

import app.resolve.n_2;

public final class ReflectionLookupResult {
    public final n_2 descriptor;
    public final TaskContinuation signature;

    public ReflectionLookupResult(n_2 descriptor, TaskContinuation signature) {
        this.descriptor = descriptor;
        this.signature = signature;
    }
}

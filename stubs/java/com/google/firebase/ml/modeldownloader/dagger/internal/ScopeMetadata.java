// Stand-in for firebase-ml-modeldownloader's repackaged Dagger runtime (not served): @ScopeMetadata.
package com.google.firebase.ml.modeldownloader.dagger.internal;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Names the scope annotation of a generated factory's binding ("" when unscoped). */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface ScopeMetadata {
    String value() default "";
}

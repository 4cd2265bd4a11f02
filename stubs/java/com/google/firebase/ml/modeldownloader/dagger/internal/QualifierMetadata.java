// Stand-in for firebase-ml-modeldownloader's repackaged Dagger runtime (not served): @QualifierMetadata.
package com.google.firebase.ml.modeldownloader.dagger.internal;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Names the qualifier annotations of a generated factory's inputs. */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface QualifierMetadata {
    String[] value() default {};
}

// Stand-in for firebase-ml-modeldownloader's repackaged Dagger runtime (not served): @DaggerGenerated.
package com.google.firebase.ml.modeldownloader.dagger.internal;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a class that Dagger generated. */
@Documented
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface DaggerGenerated {
}

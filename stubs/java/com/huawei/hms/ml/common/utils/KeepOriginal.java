// Stand-in for HMS ML Kit's KeepOriginal (com.huawei.hms:ml-computer-vision-*, not served here): the annotation that
// keeps a name through obfuscation; it does nothing here.
package com.huawei.hms.ml.common.utils;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a type or member whose name must stay as written. */
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE, ElementType.METHOD, ElementType.FIELD, ElementType.CONSTRUCTOR})
public @interface KeepOriginal {
}

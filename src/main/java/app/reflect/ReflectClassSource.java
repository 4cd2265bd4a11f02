/*
 * Pairs a loaded Class with an fp.b_2 value and derives a .class file path from the class name.
 */
package app.reflect;

import ep.c0_2;

import lq.o_2;

public final class ReflectClassSource implements c0_2 {
   public final Class javaClass;
   public final fp.b_2 jvmSource;

   public ReflectClassSource(Class javaClass, fp.b_2 jvmSource) {
      this.javaClass = javaClass;
      this.jvmSource = jvmSource;
   }

   public final String getClassFilePath() {
      return o_2.k1(this.javaClass.getName(), '.', '/') + ".class";
   }

   @Override
   public boolean equals(Object other) {
      // Equality and hashCode both depend only on javaClass, so two instances with different
      // jvmSource values still compare equal and hash alike.
      if(other instanceof ReflectClassSource && vl.b_2.c(this.javaClass, ((ReflectClassSource)other).javaClass)) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      return this.javaClass.hashCode();
   }

   @Override
   public String toString() {
      return ReflectClassSource.class.getName() + ": " + this.javaClass;
   }
}

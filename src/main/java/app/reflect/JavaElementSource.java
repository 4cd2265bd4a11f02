/*
 * Wraps a u_2 element as a t0_2; a() does nothing, and toString shows this class's name followed
 * by the element.
 */
package app.reflect;

import no.t0_2;

import to.u_2;

public final class JavaElementSource implements t0_2 {
   public final u_2 element;

   public JavaElementSource(u_2 javaElement) {
      vl.b_2.l(javaElement, "javaElement");
      this.element = javaElement;
   }

   @Override
   public void a() {}

   @Override
   public String toString() {
      return JavaElementSource.class.getName() + ": " + this.element;
   }
}

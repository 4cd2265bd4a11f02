/*
 * Finds a class by its class id through the stored ClassLoader and returns it as an x_2 built from
 * the ReflectClassSource that n1_2.B produces.
 */
package app.reflect;

import androidx.lifecycle.n1_2;

import coroutines.CoroutineLauncher;

import ep.x_2;
import ep.y_2;

import lq.o_2;

import zp.e_2;

public final class ClassLoaderClassFinder implements y_2 {
   public final ClassLoader classLoader;
   public final e_2 cache;

   public ClassLoaderClassFinder(ClassLoader classLoader) {
      this.classLoader = classLoader;
      this.cache = new e_2();
   }

   public final x_2 findKotlinClass(lp.b_2 classId, kp.g_2 jvmMetadataVersion) {
      vl.b_2.l(classId, "classId");
      vl.b_2.l(jvmMetadataVersion, "jvmMetadataVersion");
      String relativeName = o_2.k1(classId.i().b(), '.', '$');
      String className;
      if(!classId.h().d()) {
         // The package part is concatenated through classId.h()'s toString rather than through a
         // call to b().
         className = classId.h() + "." + relativeName;
      } else {
         className = relativeName;
      }

      Class klass = CoroutineLauncher.loadClassOrNull(this.classLoader, className);
      // Null is returned both when the class cannot be loaded and when n1_2.B gives no source for
      // it.
      if(klass != null) {
         ReflectClassSource source = n1_2.B(klass);
         if(source != null) {
            return new x_2(source);
         }
      }

      return null;
   }
}

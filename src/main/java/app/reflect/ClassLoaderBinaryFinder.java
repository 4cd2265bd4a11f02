/*
 * Looks up the class named by a request's class id through the stored ClassLoader, and returns it
 * wrapped in q_2, or null when nothing is loaded.
 */
package app.reflect;

import coroutines.CoroutineLauncher;

import lq.o_2;

import to.q_2;

import vo.r_2;

public final class ClassLoaderBinaryFinder {
   public final ClassLoader classLoader;

   public ClassLoaderBinaryFinder(ClassLoader classLoader) {
      this.classLoader = classLoader;
   }

   public final q_2 findClass(r_2 request) {
      lp.b_2 classId = request.a;
      lp.c_2 packageFqName = classId.h();
      vl.b_2.k(packageFqName, "classId.packageFqName");

      String relativeName = o_2.k1(classId.i().b(), '.', '$');
      // When d() is false, b() and a dot prefix the relative name, so "com.x" and "Inner" give
      // "com.x.Inner".
      String classname = !packageFqName.d() ? packageFqName.b() + "." + relativeName : relativeName;
      Class klass = CoroutineLauncher.loadClassOrNull(this.classLoader, classname);
      return klass != null ? new q_2(klass) : null;
   }

}

/*
 * Checks that the app's resources resolve under the ids the generated R classes give them, and
 * that every generated view binding inflates with an activity's themed inflater. The binding test
 * finds its classes by listing the compiled binding package, calls each class's static
 * inflate(LayoutInflater) by reflection, and checks that each public field and the root are
 * non-null.
 */
package com.weldeto.laika

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.viewbinding.ViewBinding
import com.weldeto.laika.databinding.FragmentShareToAppBinding
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import androidx.fragment.app.FragmentActivity
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class ResourcesTest {
    /**
     * With the plain Application set in Config, this is Robolectric's application context rather
     * than the app's own Application class.
     */
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun resourcesLoadUnderTheGivenNumbers() {
        assertEquals("Laika", context.getString(R.string.app_name))
        // numbers of the given R.java and R$id.java, which the code also uses as literals
        assertEquals("feedFragment", context.resources.getResourceEntryName(2131427720))
        assertEquals("fragment_share_to_app", context.resources.getResourceEntryName(R.layout.fragment_share_to_app))
        // Pins the generated navigation id to the literal, so the check fails if resource ids
        // shift.
        assertEquals(2131886080, R.navigation.navigation)
    }

    @Test
    fun everyBindingInTheBuildInflatesItsLayout() {
        val pkg = FragmentShareToAppBinding::class.java.`package`.name
        // This turns the classpath URL into a File, so the binding package must be a directory on
        // disk; a jar here would make toURI or list fail.
        val dir = File(javaClass.classLoader!!.getResource(pkg.replace('.', '/'))!!.toURI())
        val names = dir.list()!!.filter { it.endsWith("Binding.class") }.map { it.removeSuffix(".class") }
            .filter { it != "ActivityAppBinding" } // the activity's own layout: it starts the graph (the start's tests)
        // Guards against an empty or partial listing passing the loop with nothing checked.
        assertTrue(names.size > 40)
        // an activity's inflater (the nav host's FragmentContainerView needs one) with the app's theme
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        // The theme is set before setup() so inflated views resolve the app's theme attributes.
        controller.get().setTheme(R.style.Theme_Laika)
        val inflater = controller.setup().get().layoutInflater
        for (name in names) {
            val type = Class.forName("$pkg.$name")
            val binding = type.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater)
            // Each public field of a binding is a view from its layout, so a null one means the
            // layout lacks that id.
            type.fields.forEach { assertNotNull("$name.${it.name}", it.get(binding)) }
            assertNotNull(name, (binding as ViewBinding).root)
        }
        // Confirms the generated field maps to its layout id, not merely that it is non-null.
        assertEquals(R.id.post_et, FragmentShareToAppBinding.inflate(inflater).postEt.id)
    }
}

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
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class ResourcesTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun resourcesLoadUnderTheGivenNumbers() {
        assertEquals("Laika", context.getString(R.string.app_name))
        // numbers of the given R.java and R$id.java, which the code also uses as literals
        assertEquals("feedFragment", context.resources.getResourceEntryName(2131427720))
        assertEquals("fragment_share_to_app", context.resources.getResourceEntryName(R.layout.fragment_share_to_app))
        assertEquals(2131886080, R.navigation.navigation)
    }

    @Test
    fun bindingInflatesEveryViewItBinds() {
        val binding = FragmentShareToAppBinding.inflate(LayoutInflater.from(context))
        FragmentShareToAppBinding::class.java.fields.forEach { assertNotNull(it.name, it.get(binding)) }
        assertEquals(R.id.post_et, binding.postEt.id)
    }

    @Test
    fun everyBindingInTheBuildInflatesItsLayout() {
        val pkg = FragmentShareToAppBinding::class.java.`package`.name
        val dir = File(javaClass.classLoader!!.getResource(pkg.replace('.', '/'))!!.toURI())
        val names = dir.list()!!.filter { it.endsWith("Binding.class") }.map { it.removeSuffix(".class") }
        assertTrue(names.size > 40)
        // the app's theme, as AppActivity gives it to its fragments
        val inflater = LayoutInflater.from(ContextThemeWrapper(context, R.style.Theme_Laika))
        for (name in names) {
            val type = Class.forName("$pkg.$name")
            val binding = type.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater)
            type.fields.forEach { assertNotNull("$name.${it.name}", it.get(binding)) }
            assertNotNull(name, (binding as ViewBinding).root)
        }
    }
}

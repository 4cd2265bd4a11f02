package com.weldeto.laika

import android.app.Application
import android.view.LayoutInflater
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.weldeto.laika.databinding.FragmentShareToAppBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
}

/*
 * Finds every generated binding class under four source packages, inflates each through its static
 * inflate method with a Material-themed inflater, and collects failures instead of stopping at the
 * first one. The count check catches a folder that was not found, because a missing folder lists
 * nothing.
 */
package com.syvario.components

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/**
 * Every layout of the UI libraries and of the phone and user modules inflates and binds through its
 * binding class: a missing id or a view of another type makes bind() throw.
 */
@RunWith(RobolectricTestRunner::class)
class ComponentLayoutsTest {

    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(),
        com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar
    )

    @Test
    fun everyBindingOfTheUiLibrariesInflates() {
        val inflater = LayoutInflater.from(context)
        val failures = mutableListOf<String>()
        // The path is relative to the working directory. listFiles returns null for a missing
        // folder, and orEmpty turns that into no bindings.
        val bindings = listOf("components", "androidbase", "chatme/phone", "chatme/user").flatMap { pkg ->
            File(System.getProperty("user.dir"), "../src/main/java/com/syvario/$pkg/databinding")
                .listFiles { f -> f.name.endsWith("Binding.java") }.orEmpty()
                .map { "com.syvario.${pkg.replace('/', '.')}.databinding.${it.nameWithoutExtension}" }
        }
        bindings.forEach { name ->
            val type = Class.forName(name)
            try {
                // Bindings whose layout root is a merge tag have only inflate(inflater, parent),
                // so a FrameLayout parent is supplied for them.
                val binding = type.methods.firstOrNull { it.name == "inflate" && it.parameterCount == 1 }
                    ?.invoke(null, inflater)
                    ?: type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
                        .invoke(null, inflater, FrameLayout(context))
                assertTrue(binding is ViewBinding)
            } catch (e: Throwable) {
                // Reflection wraps the real error in an InvocationTargetException, so its cause is
                // reported.
                failures += "$name: ${(e.cause ?: e)}"
            }
        }
        assertEquals(97, bindings.size)
        assertEquals(emptyList<String>(), failures)
    }
}

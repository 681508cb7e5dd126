/*
 * Activity extensions for toasts, finishing with a result, opening this app's settings page and
 * toggling views by id. It also has navigation helpers that cast the fragment in a given container
 * to NavHostFragment and search its child fragment manager, so that container must hold a
 * NavHostFragment.
 */
package com.syvario.androidbase.extension

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBinding
import com.syvario.androidbase.view.appCompat.fragment.AppCompatBaseFragment
import com.syvario.utils.gone
import com.syvario.utils.visible
import kotlin.LazyThreadSafetyMode
import kotlin.reflect.KClass

fun Activity.toast(message: String, length: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, message, length).show()
}

fun Activity.finishOK(intent: Intent? = null) {
    // run returns Unit, which is never null, so the elvis branch runs only when no intent is
    // passed, and the result then carries no data.
    intent?.run {
        setResult(Activity.RESULT_OK, this)
    } ?: run {
        setResult(Activity.RESULT_OK)
    }
    finish()
}

fun Activity.finishKO() {
    setResult(Activity.RESULT_CANCELED)
    finish()
}

fun Activity.openPermissionSettings() {
    Intent().apply {
        // Builds a package URI for this app so that settings opens this app's details page.
        val uri = Uri.fromParts("package", packageName, null)
        action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        data = uri
        startActivity(this)
    }
}

/**
 * Both helpers return null and do nothing when no view has that id.
 */
fun Activity.showLoadingAnimation(viewId: Int) = findViewById<View>(viewId)?.visible()

fun Activity.hideLoadingAnimation(viewId: Int) = findViewById<View>(viewId)?.gone()

fun AppCompatActivity.clearBackStack(
    container: Int,
    destination: Int,
    rootFragments: List<KClass<out AppCompatBaseFragment>>,
) {
    val navHost = supportFragmentManager.findFragmentById(container) as NavHostFragment
    val navController = navHost.navController
    // The last child fragment is taken as the one on screen; if there is none, or it is one of the
    // root fragments, no navigation happens.
    val currentFragment = navHost.childFragmentManager.fragments.lastOrNull() ?: return
    if (currentFragment::class in rootFragments) return
    navController.navigate(destination)
}

internal fun AppCompatActivity.findNavHostFragment(container: Int) =
    supportFragmentManager.findFragmentById(container) as NavHostFragment

fun AppCompatActivity.findPrimaryNavigationFragment(container: Int) =
    findNavHostFragment(container).childFragmentManager.primaryNavigationFragment

internal fun AppCompatActivity.findFragmentById(container: Int, id: Int) =
    findNavHostFragment(container).childFragmentManager.findFragmentById(id)

val AppCompatActivity.deeplink: String?
    get() = this.intent.getStringExtra("deep_link_uri")

inline fun <reified T : ViewBinding> AppCompatActivity.viewBinding(
    crossinline bindingInflater: (LayoutInflater) -> T,
) = lazy(LazyThreadSafetyMode.NONE) {
    bindingInflater.invoke(layoutInflater)
}

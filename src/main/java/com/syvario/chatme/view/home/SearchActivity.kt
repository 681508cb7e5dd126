/*
 * Hosts the search and influencer sections behind a bottom navigation bar bound to a
 * NavController, and hands screen logic to SearchViewModel. initView sets up Facebook deferred
 * links, the nav graph and the bar. initViewModel then subscribes to the view model's state and
 * one-shot effects and passes in the launching intent's navigation data; onNewIntent does the same
 * for later intents. Effects become router calls, tab switches, back-stack clears or permission
 * dialogs, while activity callbacks such as image results, back presses and permission errors flow
 * back into the view model. The text search dialog is kept in a field so a later hideDialog can
 * dismiss it.
 */
package com.syvario.chatme.view.home

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.facebook.FacebookSdk
import com.facebook.applinks.AppLinkData
import com.syvario.androidbase.extension.clearBackStack
import com.syvario.androidbase.extension.findNavHostFragment
import com.syvario.androidbase.extension.findPrimaryNavigationFragment
import com.syvario.androidbase.extension.hideLoadingAnimation
import com.syvario.androidbase.extension.observe
import com.syvario.androidbase.extension.openPermissionSettings
import com.syvario.androidbase.extension.showLoadingAnimation
import com.syvario.androidbase.utils.getColorFromAttr
import com.syvario.androidbase.utils.ImagePickerIntentHelper
import com.syvario.androidbase.utils.ImageResults
import com.syvario.androidbase.utils.LandingActions
import com.syvario.androidbase.utils.LandingListener
import com.syvario.androidbase.utils.NavbarAction
import com.syvario.androidbase.utils.NavigationTab
import com.syvario.androidbase.utils.RefreshScreenDataListener
import com.syvario.androidbase.utils.SearchDialogAction
import com.syvario.androidbase.utils.hideKeyboard
import com.syvario.androidbase.utils.onMenuItemSelected
import com.syvario.androidbase.utils.removeMenuItemSelectedListener
import com.syvario.chatme.R
import com.syvario.chatme.analytics.model.PageName
import com.syvario.chatme.databinding.ActivitySearchBinding
import com.syvario.chatme.discoveryui.view.search.DiscoverySearchFragment
import com.syvario.chatme.influencersui.view.home.InfluencerPostsFragment
import com.syvario.chatme.landing.view.landing.LandingDialogAction
import com.syvario.chatme.navigation.HomeIntentHandler
import com.syvario.chatme.navigation.NavigationHost
import com.syvario.chatme.navigation.NavigationIntentHandler
import com.syvario.chatme.searchui.view.TextSearchFragment
import com.syvario.components.dialog.DialogFragment
import com.syvario.utils.visible
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlin.LazyThreadSafetyMode

/**
 * Landing, navbar and intent-handling behaviour come from delegate objects, and each activity
 * instance builds its own.
 */
@AndroidEntryPoint(HomeActivity::class)
class SearchActivity : Hilt_SearchActivity(),
    NavigationHost,
    ImageResults,
    SearchDialogAction,
    LandingDialogAction,
    LandingListener by LandingActions(),
    NavbarAction by NavbarActivityAction(),
    NavigationIntentHandler<HomeIntentHandler.HomeNavigationData?> by HomeIntentHandler() {

    /**
     * Injected by Hilt, it opens every screen that lives outside this activity's nav graph, such
     * as product detail, text results and visual results.
     */
    @Inject
    lateinit var searchRouter: SearchRouter

    /**
     * LazyThreadSafetyMode.NONE skips locking because the binding is only touched from the main
     * thread; the first access inflates the layout.
     */
    override val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySearchBinding.inflate(layoutInflater)
    }

    /**
     * Scoped to this activity through viewModels, so the same instance survives configuration
     * changes.
     */
    private val searchViewModel by viewModels<SearchViewModel>()
    /**
     * Assigned in initNavigation; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var navController: NavController

    /**
     * Stays null until showDialog runs, and is replaced each time a new dialog is shown.
     */
    private var textSearchFragment: TextSearchFragment? = null

    override var layoutSelected = -1

    /**
     * Navigation is wired before initUI hands the bar to the NavbarAction delegate.
     */
    override fun initView(extras: Bundle?) {
        // The base setup runs first, then the deferred link fetch, then navigation, and only then
        // does initUI give the already wired bar to the delegate.
        super.initView(extras)
        initFacebookDeferredData()
        initNavigation()
        initUI()
    }

    override fun initViewModel(extras: Bundle?) {
        // Observers are registered before the intent data is passed on, so effects emitted in
        // reply already have a collector.
        handleObservedStates(searchViewModel.state)
        handleObservedEffects(searchViewModel.effect)
        searchViewModel.navigationData(getNavigationData(intent))
    }

    private fun initUI() {
        // A null tint list shows the menu icons in their own drawable colours instead of the bar's
        // tint.
        binding.navigation.itemIconTintList = null
        window.statusBarColor = getColorFromAttr(R.attr.colorPrimary)
        // Gives the bar to the NavbarAction delegate.
        bottomNavigationView = binding.navigation
    }

    private fun initNavigationListeners() {
        // The influencers graph reports NavigationTab.DISCOVERY and the discovery graph reports
        // NavigationTab.SEARCH, each with its own page name.
        binding.navigation.onMenuItemSelected(R.id.influencers_graph) {
            searchViewModel.onNavigationItemClick(PageName.INFLUENCERS_SECTION, NavigationTab.DISCOVERY)
        }
        binding.navigation.onMenuItemSelected(R.id.discovery_graph) {
            searchViewModel.onNavigationItemClick(PageName.SEARCH_SECTION, NavigationTab.SEARCH)
        }
    }

    /**
     * Undoes initNavigationListeners for both menu ids when the view model emits
     * RemoveNavigationListener.
     */
    private fun removeNavigationListeners() {
        binding.navigation.removeMenuItemSelectedListener(R.id.influencers_graph)
        binding.navigation.removeMenuItemSelectedListener(R.id.discovery_graph)
    }

    private fun initNavigation() {
        // The cast throws ClassCastException if mainContainer does not hold a NavHostFragment.
        navController = (supportFragmentManager.findFragmentById(R.id.mainContainer) as NavHostFragment).navController
        binding.navigation.setupWithNavController(navController)

        // Tapping the tab that is already selected pops that tab back to its root instead of doing
        // nothing.
        binding.navigation.setOnItemReselectedListener { clearSearchBackStack() }
    }

    private fun initFacebookDeferredData() {
        // The SDK is initialised before the deferred app link fetch below, which needs it running.
        FacebookSdk.setAutoInitEnabled(true)
        FacebookSdk.fullyInitialize()

        // The fetched deferred app link data is not used here
        AppLinkData.fetchDeferredAppLinkData(this) {}
    }

    private fun handleLayoutSelectedEffect(tabSelected: NavigationTab) {
        handleNavigationTabSelected(tabSelected)
    }

    /**
     * A null intent is ignored; otherwise its navigation data goes to the view model before the
     * base class handles the intent.
     */
    override fun onNewIntent(intent: Intent?) {
        intent?.let { searchViewModel.navigationData(getNavigationData(intent)) }
        super.onNewIntent(intent)
    }

    /**
     * The loader is hidden on every new state, so only Loading leaves it visible, and Error and
     * StandBy just clear it.
     */
    private fun handleObservedStates(viewState: StateFlow<SearchViewState>) = observe(viewState) {
        hideLoadingAnimation(R.id.loading)
        when (it) {
            is SearchViewState.Error -> {}

            SearchViewState.Loading -> showLoadingAnimation(R.id.loading)

            SearchViewState.StandBy -> {}
        }
    }

    private fun handleObservedEffects(viewEffect: SharedFlow<SearchViewEffect>) = observe(viewEffect) {
        when (it) {
            is SearchViewEffect.VisualResults -> drawVisualResults(it.uri, it.request, it.pageName)
            is SearchViewEffect.PermissionMessage -> drawMessagePermissionRequired(it.permissionsRequired)
            is SearchViewEffect.ProductDetail -> searchRouter.openProductDetail(this, it.productId, it.searchId)
            is SearchViewEffect.Search -> searchRouter.openTextResult(this, it.id, it.selectedTab)
            is SearchViewEffect.VisualResultsImage -> searchRouter.openVisualResultImage(this, it.id, it.boundIndex)
            is SearchViewEffect.VisualResultsProduct -> searchRouter.openVisualResultProduct(this, it.id, it.productImageIndex, it.boundIndex)
            is SearchViewEffect.Discovery -> openDiscoverySearchWithTab(it.tabName)
            is SearchViewEffect.LayoutSelected -> {
                // The keyboard is closed before the tab changes so it does not stay over the new
                // section.
                binding.navigation.hideKeyboard()
                handleLayoutSelectedEffect(it.navigationTab)
            }
            is SearchViewEffect.InfluencerProfile -> searchRouter.openInfluencerProfile(this, it.instagramHandler)
            is SearchViewEffect.VisualResultsInfluencer -> searchRouter.openVisualResultInfluencer(this, it.influencerId, it.boundIndex)
            is SearchViewEffect.OpenUri -> startActivity(Intent(Intent.ACTION_VIEW, it.uri))
            is SearchViewEffect.ConfigureNavigationListener -> initNavigationListeners()
            SearchViewEffect.RemoveNavigationListener -> removeNavigationListeners()
        }
    }

    /**
     * The back stack is cleared first so the primary fragment is the tab root; the tab is forced
     * only when that root is a DiscoverySearchFragment, otherwise nothing more happens.
     */
    private fun openDiscoverySearchWithTab(tabName: String) {
        clearSearchBackStack()
        findPrimaryNavigationFragment(R.id.mainContainer).let {
            if (it is DiscoverySearchFragment) it.forceTabSelected(tabName)
        }
    }

    /**
     * Passes the two tab root fragment classes along with the container and the clearBackStack id.
     */
    private fun clearSearchBackStack() =
        clearBackStack(R.id.mainContainer, R.id.clearBackStack, listOf(DiscoverySearchFragment::class, InfluencerPostsFragment::class))

    private fun handleNavigationTabSelected(tabSelected: NavigationTab) {
        // Setting selectedItemId lets setupWithNavController navigate; SEARCH maps to
        // discovery_graph, and DISCOVERY or any other tab maps to influencers_graph.
        binding.navigation.selectedItemId = when (tabSelected) {
            NavigationTab.SEARCH -> R.id.discovery_graph
            else -> R.id.influencers_graph
        }
    }

    private fun drawVisualResults(uri: Uri?, imageRequest: ImagePickerIntentHelper.RequestLocation, pageName: PageName) = searchRouter.openVisualResult(
        this,
        uri,
        imageRequest,
        pageName
    )

    /**
     * Any value other than the camera or storage case shows no dialog.
     */
    private fun drawMessagePermissionRequired(permissionsRequired: PermissionsRequired) {
        if (permissionsRequired == PermissionsRequired.CameraPermissionsRequired)
            drawMessagePermissionForCameraRequired()
        else if (permissionsRequired == PermissionsRequired.StoragePermissionsRequired)
            drawMessagePermissionForGalleryRequired()
    }

    private fun drawMessagePermissionForCameraRequired() {
        // Both buttons dismiss the dialog, and the main one opens the app's permission settings
        // first; back or an outside tap also closes it because it is cancelable.
        DialogFragment.newInstance(
            title = getString(R.string.mobile_general_camera_grant_permissions_title),
            message = getString(R.string.mobile_general_camera_grant_permissions_message),
            mainButtonText = getString(R.string.mobile_general_go_settings),
            onMainClick = { dialog, _ ->
                openPermissionSettings()
                dialog.dismiss()
            },
            secondaryButtonText = getString(R.string.not_now),
            onSecondaryClick = { dialog, _ -> dialog.dismiss() },
            isCancelable = true,
            mode = DialogFragment.Mode.CONFIRMATION
        ).show(supportFragmentManager, null)
    }

    private fun drawMessagePermissionForGalleryRequired() {
        // Same layout and button behaviour as the camera dialog, with storage wording.
        DialogFragment.newInstance(
            title = getString(R.string.mobile_general_storage_grant_permissions_title),
            message = getString(R.string.mobile_general_storage_grant_permissions_message),
            mainButtonText = getString(R.string.mobile_general_go_settings),
            onMainClick = { dialog, _ ->
                openPermissionSettings()
                dialog.dismiss()
            },
            secondaryButtonText = getString(R.string.not_now),
            onSecondaryClick = { dialog, _ -> dialog.dismiss() },
            isCancelable = true,
            mode = DialogFragment.Mode.CONFIRMATION
        ).show(supportFragmentManager, null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK is forwarded, and the image uri may be null; the request code is turned
        // into a RequestLocation so the view model knows which picker request produced the image.
        if (resultCode == Activity.RESULT_OK) {
            searchViewModel.onGetPhotoData(data?.data, ImagePickerIntentHelper.RequestLocation.buildByRequestCode(requestCode))
        }
    }

    override fun onBackPressed() {
        // Loader and keyboard are cleared before any back handling, including when the view model
        // takes over.
        hideLoadingAnimation(R.id.loading)
        binding.navigation.hideKeyboard()

        // When the nav host's top fragment is DiscoverySearchFragment, back goes to the view model
        // and the default handling is skipped; any other fragment falls through to super.
        if (findNavHostFragment(R.id.mainContainer).childFragmentManager.fragments.lastOrNull() is DiscoverySearchFragment)
            searchViewModel.onLastRootElementNotHomeServed()
        else super.onBackPressed()
    }

    override fun onTakePhotoPermissionError() {
        searchViewModel.onTakePhotoPermissionsError()
    }

    override fun onPickImagePermissionError() {
        searchViewModel.onPickImagePermissionsError()
    }

    override fun showDialog(data: Bundle) {
        // A new fragment is built each time with the given bundle as arguments and shown under the
        // tag textSearch.
        textSearchFragment = TextSearchFragment().apply {
            arguments = data
            show(supportFragmentManager, "textSearch")
        }
    }

    override fun hideDialog(delay: Long) {
        // Dismissal is posted on the root view and runs after delay milliseconds; if no dialog was
        // ever shown the null reference makes it a no-op.
        binding.root.postDelayed(
            {
                textSearchFragment?.dismiss()
            },
            delay
        )
    }

    override fun onDestroy() {
        // The view model is told before the base class tears the activity down.
        searchViewModel.onDestroy()
        super.onDestroy()
    }

    /**
     * The delegate's arguments are passed to the view model in reverse order, page name first.
     */
    override fun clickNavbar(navigationTab: NavigationTab, pageName: PageName?) = searchViewModel.onNavigationItemClick(pageName, navigationTab)

    override fun onDismissLandingDialog() {
        onLandingDismissed()
        // The main container is made visible again once the landing dialog goes away.
        binding.mainContainer.visible()
    }

    override fun onCompleteLandingDialog() {
        onLandingCompleted()

        // After the landing flow completes, the visible fragment restarts its data load only if it
        // implements RefreshScreenDataListener.
        val primaryFragment = findPrimaryNavigationFragment(R.id.mainContainer)
        (primaryFragment as? RefreshScreenDataListener)?.forceStart()
    }
}

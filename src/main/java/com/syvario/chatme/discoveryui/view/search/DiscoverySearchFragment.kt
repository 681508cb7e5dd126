/*
 * Hosts a discovery search screen made of a search bar with a camera button, a tab layout bound to
 * a view pager of topic result pages, and a staggered skeleton list shown while loading. The view
 * model's state flow decides what is drawn. Every state update first resets the loader, the
 * skeleton list and the connection warning. The effect flow carries one-off actions: navigation,
 * launching intents, the media chooser, and adding or removing the tab listener. Clicks and tab
 * selections go back to the view model, and initViewModel launches both collectors before calling
 * onViewInitialized.
 */
package com.syvario.chatme.discoveryui.view.search

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.syvario.androidbase.extension.actionBarSize
import com.syvario.androidbase.extension.totalSkeletonsAvailable
import com.syvario.androidbase.extension.hideLoadingAnimation
import com.syvario.androidbase.extension.showLoadingAnimation
import com.syvario.androidbase.extension.staggered
import com.syvario.androidbase.utils.ImagePickerIntentHelper
import com.syvario.androidbase.utils.InternetConnectionHelper
import com.syvario.androidbase.utils.addOnTabSelectedListener
import com.syvario.androidbase.utils.buildLabel
import com.syvario.androidbase.view.decoration.StaggeredItemDecorator
import com.syvario.androidbase.view.list.SkeletonListAdapter
import com.syvario.chatme.discoveryui.R
import com.syvario.chatme.discoveryui.databinding.FragmentDiscoverySearchBinding
import com.syvario.chatme.discoveryui.view.common.adapter.TopicResultsAdapter
import com.syvario.chatme.discoveryui.view.navigation.DiscoverySearchRouter
import com.syvario.chatme.discoveryui.view.search.adapter.DiscoveryResultsPagerAdapter
import com.syvario.chatme.discoveryui.view.search.adapter.DiscoveryTopicUI
import com.syvario.core.utils.indexByName
import com.syvario.utils.gone
import com.syvario.utils.visible
import com.syvario.androidbase.view.appCompat.fragment.AppCompatNetworkBaseFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlin.math.truncate
import kotlinx.coroutines.flow.collect

@AndroidEntryPoint(AppCompatNetworkBaseFragment::class)
class DiscoverySearchFragment :
    Hilt_DiscoverySearchFragment(R.layout.fragment_discovery_search),
    ImagePickerIntentHelper, InternetConnectionHelper {

    @Inject
    lateinit var router: DiscoverySearchRouter
    override val binding: FragmentDiscoverySearchBinding by viewBinding(FragmentDiscoverySearchBinding::bind)
    override val viewModel: DiscoverySearchViewModel by viewModels()
    /**
     * Holds the listener most recently added by handleTabLayoutListeners, so that a
     * RemoveTabLayoutListener effect can remove that same instance.
     */
    private var tabListener: TabLayout.OnTabSelectedListener? = null
    /**
     * Kept so the next tag list can detach the previous mediator before a new one is attached to
     * the same tab layout and pager.
     */
    private var tabMediator: TabLayoutMediator? = null

    private val topicResultsAdapter =
        TopicResultsAdapter()

    override fun initView() {
        initListeners()
        setupRecyclerView()
        setupAdapter()
        setupNetworkUIHandler(viewModel)
    }

    override fun initViewModel() {
        // Reads the lazy delegate once, so both collectors and the final call share one view model
        // instance.
        val viewModel = viewModel
        // Tied to the view lifecycle, so collection suspends below STARTED and ends when the view
        // is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.state.collect { state ->
                onStateUpdate(state = state)
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.effects.collect { onEffect(it) }
        }
        // Runs after both collectors have been launched.
        viewModel.onViewInitialized()
    }

    private fun onStateUpdate(state: DiscoverySearchViewState) {
        drawDefaultVisibility()
        when (state) {
            // These states draw nothing beyond the reset done above; Error below reuses the
            // timeout drawing.
            DiscoverySearchViewState.Idle, is DiscoverySearchViewState.Starting, is DiscoverySearchViewState.Empty -> {}
            is DiscoverySearchViewState.Loading -> drawLoadingState()
            is DiscoverySearchViewState.WithTags -> drawWithTagsState(state.tags, state.selectedTabName)
            is DiscoverySearchViewState.Error -> drawTimeoutState()
            is DiscoverySearchViewState.NoInternet -> drawNoInternetState()
            is DiscoverySearchViewState.Timeout -> drawTimeoutState()
        }
    }

    private fun onEffect(
        effect: DiscoverySearchViewEffect
    ) {
        when (effect) {
            is DiscoverySearchViewEffect.ConfigureTabLayoutListener -> handleTabLayoutListeners(effect)
            DiscoverySearchViewEffect.HideConnectionWarning -> hideErrorConnection()
            DiscoverySearchViewEffect.NavigateToTextSearch -> router.openTextSearch(this)
            is DiscoverySearchViewEffect.LaunchIntent -> {
                // Started from the hosting activity, so the activity receives the result; if the
                // fragment is detached, activity is null and nothing is launched.
                activity?.startActivityForResult(effect.appItem.intent, effect.appItem.requestCode)
            }

            DiscoverySearchViewEffect.ShowMediaAppChooser -> {
                getAvailableMediaAppItemsDefault(
                    onIntentsAvailable = {
                        router.showMediaAppChooser(
                            requireActivity().supportFragmentManager,
                            it
                        )
                    },
                    firstTimePermissionGranted = { viewModel.onGrantedPermissions(it) }
                )
            }

            is DiscoverySearchViewEffect.RemoveTabLayoutListener -> tabListener?.let { binding.tabLayout.removeOnTabSelectedListener(it) }
        }
    }

    private fun drawWithTagsState(
        tags: List<DiscoveryTopicUI>,
        selectedTabName: String?
    ) {
        // The pager adapter is replaced before the mediator attaches, because the mediator builds
        // its tabs from the pager's current adapter.
        initViewPager(tags)
        initTabLayout(tags, selectedTabName)
    }

    private fun drawNoInternetState() {
        drawDefaultVisibility()
        showNoInternet()
    }

    private fun drawTimeoutState() {
        drawDefaultVisibility()
        showTimeout()
    }

    private fun initViewPager(tags: List<DiscoveryTopicUI>) {
        binding.pager.adapter = DiscoveryResultsPagerAdapter(
            fragment = this,
            appBarLayoutSize = actionBarSize(),
            discoveryTags = tags
        )
        // Keeps one page on each side of the current one built.
        binding.pager.offscreenPageLimit = 1
    }

    private fun initTabLayout(tags: List<DiscoveryTopicUI>, selectedTabName: String?) {
        // Without detaching, the old mediator would keep syncing the tabs to the pager.
        tabMediator?.detach()
        tabMediator = TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            tab.text = tags[position].name.buildLabel(context)
        }.also { it.attach() }

        // Labels are built the same way as the tab text and compared with the name; for labels A,
        // B, C and name "C" the intended tab is index 2, and a null index falls back to the first
        // tab.
        if (selectedTabName != null) {
            binding.tabLayout.selectTab(
                binding.tabLayout.getTabAt(
                    tags.map { it.name.buildLabel(context).orEmpty() }.indexByName(selectedTabName) ?: 0
                )
            )
        }
    }

    private fun handleTabLayoutListeners(effect: DiscoverySearchViewEffect.ConfigureTabLayoutListener) {
        // A tab position is looked up in the effect's tags with getOrNull, so positions outside
        // that list are ignored; the title passed on matches the label shown on the tab.
        tabListener = binding.tabLayout.addOnTabSelectedListener { tab ->
            tab?.let {
                effect.tags.getOrNull(it.position)?.name?.buildLabel(context)?.let { tabTitle ->
                    viewModel.onTabSelected(it.position, tabTitle)
                }
            }
        }
    }

    private fun drawLoadingState() {
        // Shows the loader, makes the skeleton list visible and switches its adapter to the
        // loading state, all undone by drawDefaultVisibility.
        showLoadingAnimation(R.id.loading)
        binding.skeletonList.visible()
        topicResultsAdapter.loadingState = SkeletonListAdapter.LoadState.LOADING
    }

    /**
     * Runs before every state is drawn, so only the newly drawn state's views stay visible.
     */
    private fun drawDefaultVisibility() {
        hideLoadingAnimation(R.id.loading)
        binding.skeletonList.gone()
        hideErrorConnection()
    }

    private fun initListeners() {
        binding.search.camera.setOnClickListener {
            getAvailableMediaAppItemsDefault(
                onIntentsAvailable = { viewModel.onPickMediaClick(it) },
                firstTimePermissionGranted = { viewModel.onGrantedPermissions(it) }
            )
        }
        binding.search.searchBar.setOnClickListener {
            viewModel.onSearchBarClick()
        }
        setOnRetryListener {
            viewModel.onRetry()
        }
    }

    private fun setupRecyclerView() = with(binding) {
        // Example: a 1080 px wide screen and a 320 px card give 3.375, which truncates to 3
        // columns; a screen narrower than one card gives 0, raised to 1.
        val recyclerView = skeletonList
        // How many small cards fit across the screen width
        val columnNumber =
            truncate(resources.displayMetrics.widthPixels / resources.getDimension(com.syvario.chatme.discoveryui.R.dimen.card_small_width)).roundToInt().coerceAtLeast(1)
        recyclerView.staggered(
            StaggeredItemDecorator(
                rowNumber = columnNumber,
                rowSpacing = resources.getDimensionPixelOffset(R.dimen.size_2)
            )
        )
        recyclerView.adapter = topicResultsAdapter
    }

    private fun setupAdapter() {
        // Sets how many placeholder items the skeleton list renders.
        topicResultsAdapter.skeletonSize = totalSkeletonsAvailable
    }

    override fun onDestroyView() {
        // The adapter is a fragment field that outlives the view, so it is detached from the
        // RecyclerView before the view goes away.
        binding.skeletonList.adapter = null
        super.onDestroyView()
    }

    /**
     * Lets a caller rerun the view model's initialization, passing the name of a tab to select.
     */
    fun forceTabSelected(name: String) {
        viewModel.onViewInitialized(name)
    }
}

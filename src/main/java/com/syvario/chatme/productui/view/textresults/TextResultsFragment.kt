/*
 * Runs a text-search results screen that draws state and one-off effects from its view model and
 * shows a child fragment built by TextResultsChildrenFactory. Once started, it collects the view
 * model's state and effects flows, then passes navigation data read from its arguments to
 * onViewInitialize. The child's callbacks send search results and sent text back to the view
 * model, as do toolbar taps. NavigateToTextSearch effects go to the injected router.
 */
package com.syvario.chatme.productui.view.textresults

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.syvario.androidbase.extension.hideLoadingAnimation
import com.syvario.androidbase.view.appCompat.activity.AppCompatBaseActivity
import com.syvario.chatme.navigation.NavigationBundleHandler
import com.syvario.chatme.navigation.NavigationConstants
import com.syvario.chatme.product.model.ProductFilter
import com.syvario.chatme.productui.R
import com.syvario.chatme.productui.databinding.FragmentTextResultsBinding
import com.syvario.chatme.productui.navigation.TextResultBundleHandler
import com.syvario.chatme.productui.navigation.TextResultNavigationData
import com.syvario.chatme.productui.navigation.TextResultRouter
import com.syvario.components.toolbar.ThumbnailToolbar
import com.syvario.androidbase.view.appCompat.fragment.AppCompatBaseFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import javax.inject.Inject

@AndroidEntryPoint(AppCompatBaseFragment::class)
internal class TextResultsFragment :
    Hilt_TextResultsFragment(
        R.layout.fragment_text_results,
    ), NavigationBundleHandler<TextResultNavigationData> by TextResultBundleHandler() {
  @Inject lateinit var textResultRouter: TextResultRouter
  override val viewModel: TextResultsViewModel by viewModels()
  override val binding: FragmentTextResultsBinding by viewBinding(FragmentTextResultsBinding::bind)

  override fun initView() {
    setupToolbar()
  }

  override fun initViewModel() {
    // Each flow gets its own coroutine because collect suspends for as long as the flow emits.
    // launchWhenStarted pauses these blocks while the view lifecycle is below STARTED.
    viewLifecycleOwner.lifecycleScope.launchWhenStarted {
      viewModel.state.collect { onStateUpdate(it) }
    }
    viewLifecycleOwner.lifecycleScope.launchWhenStarted {
      viewModel.effects.collect { onEffect(it) }
    }
    // This block is launched after the two collectors, in its own coroutine, so that awaiting
    // initialization does not hold up either collector.
    viewLifecycleOwner.lifecycleScope.launchWhenStarted {
      viewModel.onViewInitialize(getNavigationData(arguments))
    }
  }

  private fun onStateUpdate(state: TextResultsViewState) {
    // The loading animation is hidden on every state, including Empty and Idle, which draw nothing
    // else.
    hideLoadingAnimation(R.id.loading)
    when (state) {
      is TextResultsViewState.Empty -> {}
      is TextResultsViewState.Starting -> drawStartingState(state.productFilter)
      is TextResultsViewState.Idle -> {}
    }
  }

  private fun onEffect(effect: TextResultsViewEffect) {
    when (effect) {
      is TextResultsViewEffect.NavigateToTextSearch -> { textResultRouter.openTextSearch(this, effect.searchText) }
      is TextResultsViewEffect.ShowScreen -> { drawShowScreenEffect(effect.productFilter, effect.searchType) }
    }
  }

  private fun drawSearchText(searchText: String?) {
    // A null search text leaves the toolbar in whatever state it already had.
    if (null != searchText) {
      binding.toolbar.state = ThumbnailToolbar.ViewState.Search(searchText)
    }
  }

  private fun drawStartingState(filter: ProductFilter) {
    drawSearchText(filter.searchText)
  }

  private fun drawShowScreenEffect(productFilter: ProductFilter, textSearchType: NavigationConstants.TextSearchType) {
    // replace removes any child already in R.id.container, so repeated ShowScreen effects leave a
    // single child. The textSent callback captures this effect's search type. commit is
    // asynchronous, so the swap happens on a later frame.
    childFragmentManager
        .beginTransaction()
        .replace(
            R.id.container,
            TextResultsChildrenFactory
                .buildChildFragment(
                    productFilter = productFilter,
                    textSearch = textSearchType,
                    listSearched = { result -> viewModel.onSearchEnd(result) },
                    textSent = { searchText -> viewModel.onTextSent(searchText, textSearchType) }
                )
        )
        .commit()
  }

  private fun setupToolbar() {
    (activity as AppCompatBaseActivity).apply {
      // The host activity must be an AppCompatBaseActivity, or this cast throws.
      setSupportActionBar(binding.toolbar)
      supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }
    binding.toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
    binding.toolbar.setOnClickListener { viewModel.onToolbarClick() }
  }
}

/*
 * Shows the URL passed in the launching Intent inside a WebView, driven by states from
 * WebViewModel. initViewModel starts the view model with that URL and observes its state. On
 * Starting the WebView is configured and loaded. Afterwards, WebView and Chrome client callbacks
 * feed progress, titles, finished pages and link clicks back into the view model. The resulting
 * states drive the progress bar and toolbar, or hand email and external links to the router.
 */
package com.syvario.chatme.webview.view

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.MenuItem
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.viewModels

import com.syvario.androidbase.extension.hideLoadingAnimation
import com.syvario.androidbase.extension.observe
import com.syvario.androidbase.extension.showLoadingAnimation
import com.syvario.chatme.navigation.NavigationIntentHandler
import com.syvario.chatme.webview.R
import com.syvario.chatme.webview.databinding.ActivityWebViewBinding
import com.syvario.chatme.webview.navigation.WebIntentHandler
import com.syvario.chatme.webview.navigation.WebRouter

import com.syvario.androidbase.view.appCompat.activity.AppCompatBaseActivity
import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint(AppCompatBaseActivity::class)
class WebActivity : Hilt_WebActivity(), NavigationIntentHandler<String?> {

    private val intentHandler = WebIntentHandler()
    private val viewModel by viewModels<WebViewModel>()

    /**
     * NONE skips locking, so binding must only be touched from the main thread, as activity
     * callbacks are.
     */
    override val binding: ActivityWebViewBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityWebViewBinding.inflate(layoutInflater)
    }

    @Inject
    lateinit var router: WebRouter

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        // The toolbar's close icon arrives as home and closes the screen.
        android.R.id.home -> {
            finish()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun initViewModel(bundle: Bundle?) {
        // The URL may be null when the extra is missing, and it is passed on as is.
        viewModel.start(getNavigationData(intent))
        observe(viewModel.state) {

            when (it) {
                WebState.Empty -> {}
                is WebState.Starting -> {
                    loadLegalWebView(it.url)
                    // Reported after loadUrl; onPageStarted below reports it again for each page
                    // start.
                    viewModel.onUrlPrepared()
                }
                // The loading view stays until PageLoaded hides it, while Loading states update
                // its progress.
                WebState.PreparedForLoading -> showLoadingAnimation(R.id.loading)
                is WebState.Loading -> updatePageLoadProgress(it.progress)
                is WebState.PageRendered -> renderPageUI(it.title, it.url)
                is WebState.PageLoaded -> {
                    hideLoadingAnimation(R.id.loading)
                    renderPageUI(it.title, it.url)
                }
                is WebState.WriteEmail -> router.openSendEmail(this, it.addressee)
                is WebState.OpenExternalBrowser -> router.openWebBrowser(this, it.url)
            }
        }
    }

    override fun initView(bundle: Bundle?) {
        super.initView(bundle)
        setupToolbar()
    }

    private fun setupToolbar() {
        binding.toolbar.setNavigationIcon(R.drawable.ic_close)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The title stays blank until a rendered page supplies one.
        supportActionBar?.title = ""
    }

    private fun loadLegalWebView(url: String) {
        // The clients are set before loadUrl so that callbacks from the first load already reach
        // the view model.
        binding.webview.settings.javaScriptEnabled = true
        binding.webview.settings.databaseEnabled = true
        binding.webview.settings.domStorageEnabled = true
        binding.webview.webViewClient = ExternalWebClient()
        binding.webview.webChromeClient = ExternalWebChromeClient()

        binding.webview.loadUrl(url)
    }

    private inner class ExternalWebClient : WebViewClient() {

        /**
         * A true result from the view model stops the WebView from loading the URL itself, leaving
         * the link to the email or browser state.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean =
            viewModel.handleUrl(url)

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            viewModel.onUrlPrepared()
        }

        override fun onPageFinished(view: WebView, url: String) {
            viewModel.pageLoaded(view.title, url)
        }
    }

    private inner class ExternalWebChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            viewModel.onPageProgressChanged(newProgress)
        }

        /**
         * The title argument is ignored; the WebView's own title and URL are read instead, and
         * either may be null.
         */
        override fun onReceivedTitle(view: WebView?, title: String?) {
            viewModel.pageRendered(view?.title, view?.url)
        }
    }

    private fun updatePageLoadProgress(progress: Int) {
        binding.loading.progress = progress
    }

    private fun renderPageUI(title: String?, url: String?) {
        renderToolbar(title, url)
    }

    /**
     * The page URL is shown as the toolbar subtitle.
     */
    private fun renderToolbar(title: String?, subtitle: String?) {
        supportActionBar?.title = title
        supportActionBar?.subtitle = subtitle
    }

    /**
     * The lookup is delegated to intentHandler so both classes read the same extra key.
     */
    override fun getNavigationData(intent: Intent): String? =
        intentHandler.getNavigationData(intent)
}

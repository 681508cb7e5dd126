package com.syvario.chatme.search

import android.content.Intent
import android.view.View
import android.webkit.WebView
import com.syvario.chatme.R
import com.syvario.chatme.launcher.AppScreen
import com.syvario.chatme.launcher.BackendStandIn
import com.syvario.chatme.productui.view.productdetail.ProductDetailFragment
import com.syvario.chatme.webview.view.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/** Product detail and the vendor's page, opened from product links as the app receives them. */
@RunWith(RobolectricTestRunner::class)
class ProductDetailJourneyTest {
    @get:Rule
    val standIn = BackendStandIn()
    private val backend = standIn.backend
    /**
     * Built together with the test instance. Its init launches the app and waits for the home
     * feed, so every test starts on the home screen with the survey closed.
     */
    private val app = SearchScreens()

    /**
     * Waits for two things, texts present and the loading view hidden, because texts alone could
     * still be shown under the loader. check throws if the default 20 s pass first.
     */
    private fun openProduct(id: String): ProductDetailFragment {
        app.followLink("https://sampleapp.example/en/product/$id")
        val detail = app.awaitTop<ProductDetailFragment>()
        check(app.until {
            app.texts(detail).isNotEmpty() && detail.requireView().findViewById<View>(R.id.loading).visibility != View.VISIBLE
        })
        return detail
    }

    /**
     * Walks the view tree depth first and takes the first TextView whose text matches exactly. If
     * none matches, the !! throws rather than returning false.
     */
    private fun struck(detail: ProductDetailFragment, text: String): Boolean {
        fun find(view: View): android.widget.TextView? = when {
            view is android.widget.TextView && view.text.toString() == text -> view
            view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        return find(detail.requireView())!!.paintFlags and android.graphics.Paint.STRIKE_THRU_TEXT_FLAG != 0
    }

    private fun shown(detail: ProductDetailFragment, id: Int) = detail.requireView().findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun `a product shows its data, both prices and the discount, and a second opening is served from the cache`() {
        val detail = openProduct("p01")
        assertTrue(app.until { "Linen Midi Dress" in app.texts(detail) })

        val texts = app.texts(detail)
        // The sale price follows from the full price and the discount fraction: 89.95 × (1 − 0.25)
        // = 67.4625, which rounds half up to 67.46.
        assertTrue(texts.toString(), texts.containsAll(listOf("Alba & Co", "67.46 €", "89.95 €", "25%")))
        assertTrue(texts.toString(), texts.any { it.startsWith("Sleeveless midi dress") })
        assertTrue("the full price is struck", struck(detail, "89.95 €") && !struck(detail, "67.46 €"))
        assertTrue(detail.requireView().findViewById<View>(R.id.link).isEnabled)

        app.back()
        // The condition is never true, so the main looper simply runs for one second and lets the
        // back navigation finish before the product is opened again.
        app.until(1_000) { false }
        val again = openProduct("p01")
        assertTrue(app.until { "Linen Midi Dress" in app.texts(again) })
        // Two openings but one GET for p01, so the second opening did not reach the backend.
        assertEquals(1, backend.requestLog().count { it.startsWith("GET /v4/products/p01") })
    }

    @Test
    fun `an expired product shows as unavailable, an unknown id shows the not-found view`() {
        val expired = openProduct("p13")
        assertTrue(app.until { "Pleated Midi Skirt" in app.texts(expired) })
        // The not-available string is read from the fragment's resources, so the check holds in
        // any locale.
        assertTrue(app.texts(expired).toString(), expired.getString(R.string.not_available) in app.texts(expired))
        assertFalse(expired.requireView().findViewById<View>(R.id.link).isEnabled)

        app.back()
        val unknown = openProduct("no-such-product")
        assertTrue(app.until { shown(unknown, R.id.noProduct) })
        // An unknown id must show the not-found view in place of the content, not next to it.
        assertFalse(shown(unknown, R.id.scrollView))
    }

    @Test
    fun `the link button opens the vendor's page in WebActivity`() {
        val detail = openProduct("p04")
        assertTrue(app.until { "Classic White Sneakers" in app.texts(detail) })
        // p04 has no discount, so only one price is shown and no percentage appears.
        assertEquals(listOf("79.99 €"), app.texts(detail).filter { "€" in it })
        assertFalse(app.texts(detail).any { "%" in it })

        detail.requireView().findViewById<View>(R.id.link).performClick()
        assertTrue(app.until { shadowOf(app.activity).peekNextStartedActivity() != null })
        val intent = shadowOf(app.activity).nextStartedActivity
        assertEquals(WebActivity::class.java.name, intent.component?.className)
        val url = intent.getStringExtra("webview_url")!!
        assertEquals("${backend.baseUrl()}shop/p04", url)

        // Starts WebActivity with the same intent the button produced.
        val web = AppScreen.start(intent).get()
        val webView = web.findViewById<WebView>(R.id.webview)
        assertTrue(app.until { shadowOf(webView).lastLoadedUrl == url })
        val page = URL(url).openConnection() as HttpURLConnection
        assertEquals(200, page.responseCode)
        assertTrue(page.inputStream.reader().readText().contains("<title>Classic White Sneakers</title>"))

        // A mail link in the page writes an email to its address.
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, "mailto:shop@example.com"))
        assertTrue(app.until { shadowOf(web).peekNextStartedActivity() != null })
        val email = shadowOf(web).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, email.action)
        assertEquals(listOf("shop@example.com"), email.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
    }
}

package com.syvario.chatme

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.syvario.androidbase.view.list.ListItem
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.syvario.chatme.discoveryui.view.common.adapter.TopicSearchSmallUiModel
import com.syvario.chatme.discoveryui.view.search.DiscoverySearchFragment
import com.syvario.chatme.launcher.AppScreen
import com.syvario.chatme.launcher.BackendStandIn
import com.syvario.chatme.productui.view.dialog.LegalDisclaimerFragment
import com.syvario.chatme.productui.view.textresults.ProductSmallUiModel
import com.syvario.chatme.productui.view.visualresults.VisualResultsFragment
import com.syvario.chatme.search.SearchScreens
import com.syvario.components.expandablePointer.ExpandablePointerView
import com.syvario.components.visualsearch.VisualSearchView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowEnvironment
import java.io.File
import java.nio.file.Path

/**
 * Visual search through the app as it starts: the test plays the device's gallery or
 * camera by answering the started intent with an image it drew; the stand-in finds the hotspots by colour.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VisualSearchTest {
    @get:Rule
    val standIn = BackendStandIn()
    private val backend = standIn.backend
    private val app = RuntimeEnvironment.getApplication()

    /**
     * FileProvider keeps the roots it read per authority for the whole sandbox, while Robolectric gives
     * each test new external storage; so the device's external storage is one directory for all tests.
     */
    @Before
    fun externalStorage() = ShadowEnvironment.setExternalStoragePublicDirectory(EXTERNAL_STORAGE)

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi") // a phone's screen, for where the hotspots and the first card lie
    fun `a gallery image picked from the discovery tab shows its hotspots on it, and a tap on another loads its products`() {
        val activity = SearchScreens().activity // the app started, the first start's survey closed
        val gallery = pickMediaApp(activity, 1) // camera first, gallery second
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.action)
        // Answers the started intent as the gallery would, with the PNG's file uri as data.
        shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(redAndNavyPng()))

        // Two hotspots, one per colour block, plus a product list mean the upload and both
        // searches have finished.
        assertTrue("no hotspots", AppScreen.idleUntil { pointers(activity).size == 2 && products(activity).isNotEmpty() })
        // The canvas shows the uploaded image under /images/search/; the assert's message is the
        // URL itself.
        assertTrue(canvasUrl(activity), canvasUrl(activity).contains("/images/search/"))
        assertTrue(products(activity).toString(), products(activity).any { it.contains("Red Satin Slip Dress") })
        val log = backend.requestLog()
        // Each step only has to appear somewhere in the log; their order is not checked here.
        assertTrue(log.toString(), listOf("POST /v4/search-images", "POST /s3/", "POST /v4/visual-searches", "POST /v4/product-searches")
            .all { step -> log.any { it.startsWith(step) } })

        AppScreen.snapshot(activity, "visual-results")
        // The collapsing toolbar must have no title to draw over the image header.
        assertTrue("a title over the header", view<CollapsingToolbarLayout>(activity, R.id.collapsingToolbar)!!.title.isNullOrBlank())
        val image = bounds(view<View>(activity, R.id.searchCanvas)!!.findViewById(R.id.imageView))
        // Each hotspot's centre must fall within the image view's screen bounds.
        pointers(activity).map(::bounds).forEach { assertTrue("hotspot $it off the image $image", image.contains(it.centerX(), it.centerY())) }

        // Tapping the second hotspot's icon switches the product list to that hotspot.
        pointers(activity)[1].findViewById<View>(R.id.icon).performClick()
        assertTrue("the other hotspot's products", AppScreen.idleUntil { products(activity).any { it.contains("Navy Knit Sweater") } })
        assertTrue(products(activity).none { it.contains("Red Satin Slip Dress") })

        // The first product card lies inside the screen with its product's name drawn.
        val list = view<RecyclerView>(activity, R.id.productList)!!
        // The first rendered item's name comes from the adapter and is compared with what the card
        // laid out at child 0 draws.
        val name = (list.adapter as ListAdapter<*, *>).currentList.filterIsInstance<ListItem.Render<*>>()
            .first().renderItem.let { (it as ProductSmallUiModel).name }
        assertTrue("card ${bounds(list.getChildAt(0))} off the screen", AppScreen.onScreen(list.getChildAt(0)))
        assertTrue("$name not drawn", descendants(list.getChildAt(0)).any { it is TextView && it.text.toString() == name && AppScreen.onScreen(it) })
    }

    @Test
    fun `a failed upload shows the upload error and retry searches the image`() {
        val activity = AppScreen.launch().get()
        // failUploads(1) makes only the next upload fail, so the retry's upload is the second POST
        // /s3/.
        backend.failUploads(1)
        // Delivers the result under request code GALLERY_FROM_DISCOVERY without opening the
        // chooser.
        shadowOf(activity).callOnActivityResult(GALLERY_FROM_DISCOVERY, Activity.RESULT_OK, Intent().setData(redAndNavyPng()))

        assertTrue("no upload error", AppScreen.idleUntil { view<View>(activity, R.id.searchImageUploadError)?.visibility == View.VISIBLE })
        tapRetry(activity)

        assertTrue("retry found nothing", AppScreen.idleUntil { pointers(activity).size == 2 && products(activity).isNotEmpty() })
        // Two uploads: the failed one and the retry.
        assertEquals(2, backend.requestLog().count { it.startsWith("POST /s3/") })
    }

    @Test
    fun `a picked file that is neither png nor jpeg shows the wrong-format screen and uploads nothing`() {
        val activity = AppScreen.launch().get()
        val gif = File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "picked.gif")
        // The file holds only the bytes of this short text under a .gif name.
        gif.writeBytes("GIF89a".toByteArray())
        // The file is shared through the app's file provider, so the app reads it by a content
        // uri.
        val uri = FileProvider.getUriForFile(app, "com.syvario.androidbase.fileprovider", gif)
        shadowOf(activity).callOnActivityResult(GALLERY_FROM_DISCOVERY, Activity.RESULT_OK, Intent().setData(uri))

        assertTrue("no format error", AppScreen.idleUntil { view<View>(activity, R.id.searchImageFormatError)?.visibility == View.VISIBLE })
        // Neither the search-images call nor the upload may be sent for a rejected file.
        assertTrue(backend.requestLog().none { it.startsWith("POST /v4/search-images") || it.startsWith("POST /s3/") })
    }

    @Test
    fun `shop the look of a feed post, then find similar of one of its products`() {
        val activity = AppScreen.launch().get()
        assertTrue(AppScreen.idleUntil { AppScreen.feedLoaded(activity) })
        // The button inside the first laid-out card's buttonStart starts the search for that post.
        val card = AppScreen.feed(activity)!!.getChildAt(0)
        card.findViewById<View>(R.id.buttonStart).findViewById<View>(R.id.button).performClick()

        // A canvas URL under /images/posts/ tells a post search apart from an uploaded image.
        assertTrue("no post results", AppScreen.idleUntil { canvasUrl(activity).contains("/images/posts/") && products(activity).isNotEmpty() })

        val productCard = view<RecyclerView>(activity, R.id.productList)!!.getChildAt(0)
        // The same button on the first product card searches for similar products, shown with an
        // /images/products/ URL.
        productCard.findViewById<View>(R.id.buttonStart).findViewById<View>(R.id.button).performClick()
        assertTrue("no similar products", AppScreen.idleUntil { canvasUrl(activity).contains("/images/products/") && products(activity).isNotEmpty() })
    }

    @Test
    fun `an inspiration image tapped in a topic grid is searched from its download after a failed upload and again on a second tap, and its source text opens it in a browser`() {
        val screens = SearchScreens()
        val activity = screens.activity
        screens.tapTab(R.id.discovery_graph)
        // The discovery search screen's topic grid, or null while another screen is on top.
        fun grid() = (screens.top() as? DiscoverySearchFragment)?.view?.findViewById<RecyclerView>(R.id.topicResultsList)
        assertTrue("no topic images", screens.until { grid()?.let(screens::rendered)?.isNotEmpty() == true })
        // The first tile's image URL, kept to match against the request log and the browser intent
        // later.
        val image = (screens.rendered(grid()!!)[0] as TopicSearchSmallUiModel).data.imageUrl
        // Only the tile tap's first upload fails; the retry then has to upload again.
        backend.failUploads(1)
        screens.tapRow(grid()!!, 0)

        assertTrue("no upload error", AppScreen.idleUntil { view<View>(activity, R.id.searchImageUploadError)?.visibility == View.VISIBLE })
        tapRetry(activity)
        assertTrue("retry found nothing", AppScreen.idleUntil { pointers(activity).isNotEmpty() && products(activity).isNotEmpty() })
        assertEquals(2, backend.requestLog().count { it.startsWith("POST /s3/") })
        // The grid's metadata load fetched the image; the tap's download is served from Glide's cache.
        val log = backend.requestLog()
        // The log records paths with their query, not full URLs, so the image's GET line is
        // rebuilt from its path and query.
        val fetched = log.indexOf("GET " + Uri.parse(image).let { "${it.path}?${it.query}" })
        val slot = log.indexOfFirst { it.startsWith("POST /v4/search-images") }
        // The image fetch must come before the search-images call, and that call before the first
        // upload. A fetch missing from the log gives -1 and fails the range check.
        assertTrue(log.toString(), fetched in 0 until slot && slot < log.indexOfFirst { it.startsWith("POST /s3/") })

        // The same image tapped a second time is searched again.
        screens.back()
        assertTrue("no topic grid", screens.until { grid() != null })
        screens.tapRow(grid()!!, 0)
        // Three uploads in all: the failed first one, the retry and the second tap.
        assertTrue("no second search", AppScreen.idleUntil { backend.requestLog().count { it.startsWith("POST /s3/") } == 3 && pointers(activity).isNotEmpty() })

        // The legal text opens a LegalDisclaimerFragment as a child of the visual results screen.
        view<View>(activity, R.id.legalText)!!.performClick()
        val legal = { visualResults(activity)!!.childFragmentManager.fragments.filterIsInstance<LegalDisclaimerFragment>().firstOrNull()?.view }
        assertTrue("no legal disclaimer", AppScreen.idleUntil { legal() != null })
        val action = legal()!!.findViewById<TextView>(R.id.action)
        assertEquals("Open image source", action.text.toString())
        action.performClick()
        // Waits until some activity has been started; peek leaves it in place for
        // nextStartedActivity to take.
        assertTrue(AppScreen.idleUntil { shadowOf(activity).peekNextStartedActivity() != null })
        val browser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        // The browser gets the tile's own image URL.
        assertEquals(image, browser.dataString)
    }

    @Test
    fun `a camera photo is written to the file provider's capture uri and searched`() {
        val activity = AppScreen.launch().get()
        val camera = pickMediaApp(activity, 0)
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        // The capture intent carries the output uri the camera has to write to.
        val output = camera.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // Only the scheme and authority are compared; the path is not fixed by the test.
        assertEquals("content://com.syvario.androidbase.fileprovider", "${output.scheme}://${output.authority}")

        // The test writes the JPEG itself to that uri, in place of the camera app.
        app.contentResolver.openOutputStream(output)!!.use { redAndNavy().compress(Bitmap.CompressFormat.JPEG, 100, it) }
        // The camera result carries no data intent, so the app has to read the photo from the uri
        // it passed.
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null)

        assertTrue("no hotspots", AppScreen.idleUntil { pointers(activity).size == 2 && products(activity).isNotEmpty() })
    }

    /**
     * Opens the discovery tab's media chooser on a device with a camera and a gallery app and the
     * permissions granted, taps its app at [index] and returns the activity started for a result.
     */
    private fun pickMediaApp(activity: Activity, index: Int): ShadowActivity.IntentForResult {
        grantMediaPermissions()
        installCameraAndGalleryApps()
        activity.findViewById<View>(R.id.discovery_graph).performClick()
        // Waits for the discovery screen's camera button, which opens the chooser.
        AppScreen.idleUntil { activity.findViewById<View>(R.id.camera) != null }
        activity.findViewById<View>(R.id.camera).performClick()
        val chooser = "AppChooserBottomSheetDialogFragment"
        // Two items mean both fake apps resolved for the chooser.
        assertTrue("no app chooser", AppScreen.idleUntil { appItems(activity, chooser)?.childCount == 2 })
        appItems(activity, chooser)!!.getChildAt(index).performClick()
        // Waits until the tapped app's intent has been started for a result.
        AppScreen.idleUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        return shadowOf(activity).nextStartedActivityForResult
    }

    /** Taps "Try again" on the upload error. */
    private fun tapRetry(activity: Activity) = AppScreen.tap(view<View>(activity, R.id.searchImageUploadError)!!.findViewById(R.id.retry))

    /** [view]'s bounds on screen. */
    private fun bounds(view: View): Rect {
        // getLocationOnScreen fills in x and then y; adding width and height gives the right and
        // bottom edges.
        val at = IntArray(2).also(view::getLocationOnScreen)
        return Rect(at[0], at[1], at[0] + view.width, at[1] + view.height)
    }

    /**
     * Camera plus both storage permissions, so the picker does not need to ask.
     */
    private fun grantMediaPermissions() = shadowOf(app).grantPermissions(
        Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
    )

    /** One camera and one gallery app on the device, for the intents the app's picker builds. */
    private fun installCameraAndGalleryApps() {
        val packages = shadowOf(app.packageManager)
        // Each intent resolves to one fake app, which gives the chooser exactly two entries.
        packages.addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE), resolveInfo("test.camera", "Camera"))
        val gallery = Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE)
        packages.addResolveInfoForIntent(gallery, resolveInfo("test.gallery", "Gallery"))
    }

    /**
     * A minimal ResolveInfo: a label for the chooser and an activity in its own package.
     */
    private fun resolveInfo(packageName: String, label: String) = ResolveInfo().apply {
        nonLocalizedLabel = label
        activityInfo = ActivityInfo().apply {
            this.packageName = packageName
            name = "$packageName.Main"
            applicationInfo = ApplicationInfo().apply { this.packageName = packageName }
        }
    }

    /** 400x300: red on its left five eighths, navy on the rest (two catalogue colours). */
    private fun redAndNavy(): Bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).also {
        Canvas(it).apply {
            // Navy fills the whole canvas first, then red covers x from 0 to 250, and 250/400 is
            // five eighths.
            drawColor(Color.parseColor("#1F2D4F"))
            drawRect(0f, 0f, 250f, 300f, Paint().apply { color = Color.parseColor("#B22A30") })
        }
    }

    /** [redAndNavy] as a PNG file. */
    private fun redAndNavyPng(): Uri {
        // Written under filesDir on every call and returned as a file uri.
        val file = File(app.filesDir, "picked.png")
        file.outputStream().use { redAndNavy().compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }

    /**
     * The chooser is looked up by fragment tag; null until it has been added and has a view.
     */
    private fun appItems(activity: Activity, tag: String): RecyclerView? =
        (activity as FragmentActivity).supportFragmentManager.findFragmentByTag(tag)?.view
            ?.findViewById(R.id.recycler_view_apps)

    /**
     * Only the last child fragment is checked, so this is null while another screen lies above the
     * results.
     */
    private fun visualResults(activity: Activity): VisualResultsFragment? =
        (activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.mainContainer)
            ?.childFragmentManager?.fragments?.lastOrNull() as? VisualResultsFragment

    /** A view of the visual results screen, once it is shown. */
    private fun <T : View> view(activity: Activity, id: Int): T? = visualResults(activity)?.view?.findViewById(id)

    /**
     * An empty string while the screen or its image data is missing, so contains checks just fail
     * and the waits retry.
     */
    private fun canvasUrl(activity: Activity) = view<VisualSearchView>(activity, R.id.searchCanvas)?.data?.url.orEmpty()

    /**
     * The canvas and everything below it, filtered down to the hotspot views.
     */
    private fun pointers(activity: Activity): List<ExpandablePointerView> =
        view<View>(activity, R.id.searchCanvas)?.let(::descendants).orEmpty().filterIsInstance<ExpandablePointerView>()

    /** [view] and every view below it. */
    private fun descendants(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { descendants(group.getChildAt(it)) } }.orEmpty())

    /**
     * The texts of the product list's laid-out rows; empty before the list exists.
     */
    private fun products(activity: Activity): List<String> =
        view<RecyclerView>(activity, R.id.productList)?.let(AppScreen::texts).orEmpty()

    /**
     * Values shared by every test of the class.
     */
    private companion object {
        // One absolute directory under the working directory, reused by every test in the run.
        val EXTERNAL_STORAGE: Path = File("target/external-storage").absoluteFile.toPath()

        /** RequestLocation.OnDiscoverySection(PICK_IMAGE). */
        const val GALLERY_FROM_DISCOVERY = 205
    }
}

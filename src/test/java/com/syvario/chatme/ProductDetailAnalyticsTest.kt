package com.syvario.chatme

import com.syvario.chatme.analytics.di.AnalyticsModule
import com.syvario.chatme.analytics.domain.AnalyticsHub
import com.syvario.chatme.analytics.domain.CreateSyteEventInteractor
import com.syvario.chatme.analytics.domain.CreateZeotapEventInteractor
import com.syvario.chatme.analytics.domain.ReadAccountIdInteractor
import com.syvario.chatme.analytics.domain.ReadEnvironmentInteractor
import com.syvario.chatme.analytics.domain.ReadGDPRConsentInteractor
import com.syvario.chatme.analytics.domain.ReadGDPRInteractor
import com.syvario.chatme.analytics.domain.ReadKeyInteractor
import com.syvario.chatme.analytics.domain.ReadMaidInteractor
import com.syvario.chatme.analytics.domain.ReadSignatureInteractor
import com.syvario.chatme.analytics.domain.WriteEnvironmentInteractor
import com.syvario.chatme.analytics.external.syte.SyteAiReporter
import com.syvario.chatme.analytics.external.zeotap.ZeotapReporter
import com.syvario.chatme.analytics.model.Event
import com.syvario.chatme.analytics.model.EventType
import com.syvario.chatme.analytics.model.PageName
import com.syvario.keychain.domain.CreateSessionInteractor
import com.syvario.keychain.domain.CreateUUIDInteractor
import com.syvario.keychain.domain.ReadSessionInteractor
import com.syvario.keychain.domain.ReadUUIDInteractor
import com.syvario.keychain.domain.SaveSessionInteractor
import com.syvario.keychain.domain.SaveUUIDInteractor
import com.syvario.network.di.NetworkModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProductDetailAnalyticsTest {

    private val stack = AppStack()

    @After
    fun tearDown() {
        AnalyticsHub.reporters.clear()
        stack.stop()
    }

    /** The Syte and Zeotap reporters as AnalyticsModule builds them, registered in the hub as App does. */
    private fun registerReporters() = with(AnalyticsModule) {
        val json = NetworkModule.provideJson()
        val keychain = stack.keychain
        val syte = provideSyteRepository(
            provideSyteNetworkDataSource(NetworkModule.provideSyteApiBuilder(json)), provideSyteMemoryDataSource()
        )
        val zeotap = provideZeotapRepository(
            provideZeotapMemoryDataSource(), provideZeotapNetworkDataSource(NetworkModule.provideZeotapApiBuilder(json))
        )
        val syteLib = provideSyteEventLib(
            ReadSessionInteractor(CreateSessionInteractor(), SaveSessionInteractor(keychain), keychain),
            ReadUUIDInteractor(CreateUUIDInteractor(), SaveUUIDInteractor(keychain), keychain),
            CreateSyteEventInteractor(ReadSignatureInteractor(syte), ReadAccountIdInteractor(syte), syte)
        )
        val zeotapLib = provideZeotapEventLib(
            CreateZeotapEventInteractor(
                ReadKeyInteractor(zeotap), ReadGDPRConsentInteractor(zeotap), ReadGDPRInteractor(zeotap),
                ReadMaidInteractor(zeotap), ReadEnvironmentInteractor(zeotap), zeotap
            ),
            WriteEnvironmentInteractor(zeotap)
        )
        AnalyticsHub.reporters.addAll(listOf(SyteAiReporter(syteLib), ZeotapReporter(zeotapLib)))
    }

    private fun <T> awaitOne(events: () -> List<T>): T {
        val end = System.currentTimeMillis() + 5_000
        while (events().isEmpty() && System.currentTimeMillis() < end) Thread.sleep(50)
        return events().single()
    }

    @Test
    fun `opening a product detail reaches the Syte and Zeotap collectors`() {
        registerReporters()
        Thread.sleep(200) // ZeotapReporter writes its environment in the background first

        AnalyticsHub.sendEvent(Event.BH2Event.PageView(PageName.PRODUCT_DETAILS, "p01"))
        AnalyticsHub.sendEvent(
            Event.BH2Event.OpenProductDetails(
                null, null, "p01", null, EventType.OPEN_PRODUCT_DETAILS, PageName.PRODUCT_DETAILS,
                "Alba & Co", null, null, "dresses", null, "cotton", null
            )
        )

        val syte = awaitOne { stack.backend.syteEvents() }
        assertEquals("fe_page_view", syte["name"])
        assertEquals("product_details", syte["syte_url_referer"])
        assertEquals(mapOf("sku" to "p01"), syte["body"])
        val zeotap = awaitOne { stack.backend.zeotapEvents() }
        assertEquals("open_product_details", zeotap["e_nm"])
        assertEquals("viewProductDetails", zeotap["eventType"])
        assertEquals("Alba & Co", zeotap["merchant_name"])
    }
}

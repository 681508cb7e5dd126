/*
 * Builds the product repository from an AppStack's API client, network manager and context, then
 * pages a text search through GetProductListInteractor with pages of 10. The first request passes
 * no session. The second passes the session id that the first returned, with fromStart = false, to
 * get the following page. The test expects ten products per page, a total of 31, an unchanged
 * session and 20 distinct ids over both pages.
 */
package com.syvario.chatme

import com.syvario.chatme.product.di.modules.ProductRepositoryModule
import com.syvario.chatme.product.domain.GetProductListInteractor
import com.syvario.chatme.product.model.ProductFilter
import com.syvario.core.pagination.models.PaginationParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Text search paging at the interactor with pages of 10: the stand-in's 20 products fit in one of the app's
 * pages of 30, so SearchJourneyTest can't page through the app.
 */
@RunWith(RobolectricTestRunner::class)
class ProductSearchTest {

    /**
     * Supplies the API client, network manager and context the repository needs; tearDown stops it
     * after each test.
     */
    private val stack = AppStack()
    private val repository = with(ProductRepositoryModule) {
        provideProductRepository(
            provideProductNetworkDataSource(stack.chatmeApi, stack.networkManager),
            provideProductDatabaseDataSource(stack.context),
            provideProductMemoryDataSource(),
            provideProductBoundListMemoryDataSource()
        )
    }

    @After
    fun tearDown() = stack.stop()

    @Test
    fun `a text search is paged with its total and keeps its search session`() = runBlocking(Dispatchers.IO) {
        // The whole test runs under runBlocking on Dispatchers.IO, so the interactor's network and
        // database work runs on IO threads while the test waits.
        val interactor = GetProductListInteractor(repository)
        val filter = ProductFilter.textFilter("with")
        val firstPage = PaginationParams.default().copy(pageSize = 10)

        val first = interactor(GetProductListInteractor.Request(filter, null, firstPage)).getOrNull()!!
        val session = first.productSearchSessionId.value
        // fromStart = false together with the first page's session asks for the page after the
        // first one.
        val next = interactor(
            GetProductListInteractor.Request(filter, session, firstPage.copy(fromStart = false))
        ).getOrNull()!!

        assertEquals(10, first.products.size)
        assertEquals(31L, interactor.totalItems)
        assertEquals(10, next.products.size)
        assertEquals(session, next.productSearchSessionId.value)
        // Twenty distinct ids across two pages of ten means the second page repeats none of the
        // first.
        assertTrue((first.products + next.products).map { it.id }.toSet().size == 20)
    }
}

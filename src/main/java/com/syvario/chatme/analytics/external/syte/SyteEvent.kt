/*
 * Picks out four BH2Event kinds for Syte and turns each into a Syte event name, a string-keyed
 * parameter map and a typed body. Every other event gets null from the name, body and selector
 * mappers. The parameter map of those other events still carries all their parameters. The
 * parameter map always renames the location key, while the body is built only when every field it
 * needs is present.
 */
package com.syvario.chatme.analytics.external.syte

import com.syvario.chatme.analytics.model.Event
import com.syvario.chatme.analytics.model.syte.SyteData

internal val Event.syteEvent: Event?
    get() = when (this) {
        is Event.BH2Event.PageView,
        is Event.BH2Event.OpenVendorPage,
        is Event.BH2Event.PlpProductClick,
        is Event.BH2Event.ShowVisualResults -> this

        else -> null
    }

internal val Event.syteNameMapper: String?
    get() = when (this) {
        is Event.BH2Event.PageView -> "fe_page_view"
        is Event.BH2Event.OpenVendorPage -> "affiliate_link_click"
        is Event.BH2Event.PlpProductClick -> "fe_offer_click"
        is Event.BH2Event.ShowVisualResults -> "fe_bb_show_results"
        else -> null
    }

/**
 * True only for OpenVendorPage; every other event, Syte-mapped or not, gives false.
 */
internal fun Event.isRawData() = this is Event.BH2Event.OpenVendorPage

/**
 * PageView and OpenVendorPage add TAGS as "ecommerce", which replaces any tags value already kept
 * by the filter, since plus overwrites an existing key.
 */
internal val Event.syteParamsMapper: Map<String, Any?>
    get() = when (this) {
        is Event.BH2Event.PageView -> filteredParams.plus(Event.Parameter.TAGS to "ecommerce")
        is Event.BH2Event.PlpProductClick -> filteredParams
        is Event.BH2Event.OpenVendorPage -> filteredParams.plus(Event.Parameter.TAGS to "ecommerce")
        is Event.BH2Event.ShowVisualResults -> filteredParams
        else -> this.params
    }.mapKeys { (key, _) -> when(key) {
        // Only LOCATION gets a Syte-specific key; every other parameter uses its own value string
        // as the key.
        Event.Parameter.LOCATION -> "syte_url_referer"
        else -> key.value
    } }

/**
 * Each branch yields null as soon as any required field is null, so a partial event sends no body.
 */
internal val Event.syteBodyMapper: SyteData?
    get() = when (this) {
        is Event.BH2Event.PageView -> elementId?.let { SyteData.ProductId(it) }
        is Event.BH2Event.PlpProductClick -> elementId?.let { id -> position?.let { SyteData.ProductPosition(id, it + 1) } }
        is Event.BH2Event.OpenVendorPage -> elementId?.let { id -> quantity?.let { qty -> price?.let { SyteData.ProductDetailInfo(id, qty, it.amount.toFloat(), it.currency.value) } } }
        is Event.BH2Event.ShowVisualResults -> imageUrl?.let { img -> category?.let { category -> resultsCount?.let { SyteData.VisualResults(img, category, it) } } }
        else -> null
    }

internal val Event.BH2Event.PageView.filteredParams get() = filteredCommonParams(params)
internal val Event.BH2Event.PlpProductClick.filteredParams get() = filteredCommonParams(params)
internal val Event.BH2Event.OpenVendorPage.filteredParams get() = filteredCommonParams(params)
internal val Event.BH2Event.ShowVisualResults.filteredParams get() = filteredCommonParams(params)

// Keeps only the location and tags parameters
private fun filteredCommonParams(filteredCommonParams: Map<Event.Parameter, Any?>) =
    filteredCommonParams.filterKeys { it == Event.Parameter.LOCATION || it == Event.Parameter.TAGS }

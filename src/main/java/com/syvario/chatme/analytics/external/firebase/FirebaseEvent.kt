/*
 * Decides which analytics events go to the Firebase side and turns each one into an event name
 * plus a parameter Bundle. getFirebaseEvent acts as a whitelist: it returns the event itself for
 * the listed types and null for any other. getFirebaseNameMapper covers the same types and gives
 * each its name string. getFirebaseParamsMapper first narrows an event's params to a per-type key
 * set through the getFirebaseParams extensions, then renames the Event.Parameter keys to string
 * names. toBundle packs such a string-keyed map into a Bundle, choosing a setter from each value's
 * type; none of these functions keep state between calls.
 */
package com.syvario.chatme.analytics.external.firebase

import android.os.Bundle
import com.syvario.chatme.analytics.model.Event

/**
 * Returns null rather than an empty Bundle when the map has no entries, so an event whose filtered
 * params are all absent ends up with no Bundle at all.
 */
fun Map<String, Any>.toBundle(): Bundle? {
    return if (this.isEmpty()) {
        null
    } else {
        // apply returns the Bundle once every entry has been added; this@toBundle is needed
        // because inside apply the plain this is the Bundle, not the map.
        Bundle().apply {
            this@toBundle.forEach { (key, value) ->
                putAny(key, value)
            }
        }
    }
}

/**
 * Picks a typed Bundle setter from the runtime type of the value. A Float is widened to Double, so
 * it reads back with getDouble, not getFloat. Any other type, such as a Boolean or a List, is
 * stored as its toString text, for example a Boolean true becomes the String "true".
 */
private fun Bundle.putAny(key: String, value: Any) {
    when (value) {
        is Int -> putInt(key, value)
        is Long -> putLong(key, value)
        is Float -> putDouble(key, value.toDouble())
        is Double -> putDouble(key, value)
        is String -> putString(key, value)
        else -> putString(key, value.toString())
    }
}

/**
 * Returns the event unchanged when it matches one branch and null for any other event. Branches
 * are tried from top to bottom. OnBoardingView and QuitLandingSurvey are matched by equality with
 * that value; all the other branches use is, so subtypes of those types pass as well.
 */
fun Event.getFirebaseEvent(): Event? {
    return when {
        this is Event.BH2Event.Impression.ImpressProduct -> this
        this is Event.BH2Event.OpenCamera -> this
        this is Event.BH2Event.OpenGallery -> this
        this is Event.BH2Event.GrantedCameraPermission -> this
        this is Event.BH2Event.GrantedGalleryPermission -> this
        this is Event.BH2Event.OpenProductDetails -> this
        this is Event.BH2Event.OpenVendorPage -> this
        this is Event.BH2Event.SearchImage -> this
        this is Event.BH2Event.SearchSimilar -> this
        this is Event.BH2Event.SearchText -> this
        this is Event.BH2Event.StartTextSearch -> this
        this is Event.BH2Event.EndSearch -> this
        this is Event.BH2Event.StartSession -> this
        this is Event.BH2Event.TextSent -> this
        this is Event.BH2Event.UploadImage -> this
        this is Event.BH2Event.UploadImageFail -> this
        this is Event.BH2Event.BoundClick -> this
        this is Event.BH2Event.NavbarClick -> this
        this == Event.BH2Event.OnBoardingView -> this
        this is Event.BH2Event.Impression.ImpressInspirationalImage -> this
        this is Event.BH2Event.InspirationalSearch -> this
        this is Event.BH2Event.InspirationalImageClick -> this
        this is Event.BH2Event.Impression.ImpressInfluencerHomeCard -> this
        this is Event.BH2Event.ReportInfluencerCard -> this
        this is Event.BH2Event.InfluencerProfileClick -> this
        this is Event.BH2Event.Impression.ImpressInfluencerProfileCard -> this
        this is Event.BH2Event.InfluencerInspirationalImageClick -> this
        this is Event.BH2Event.CompleteRegistration -> this
        this is Event.BH2Event.ReportInfluencerProfile -> this
        this is Event.BH2Event.FinishLandingSurvey -> this
        this == Event.BH2Event.QuitLandingSurvey -> this
        else -> null
    }
}

/**
 * Lists the same types as getFirebaseEvent, so an event that getFirebaseEvent returns never maps
 * to null here, and any other event yields null. The inferred return type is a nullable String. A
 * type added to one list but not the other would either go out with no name or be named but never
 * pass the whitelist.
 */
fun Event.getFirebaseNameMapper() = when {
    this is Event.BH2Event.Impression.ImpressProduct -> "impress_product"
    this is Event.BH2Event.OpenCamera -> "open_camera"
    this is Event.BH2Event.OpenGallery -> "open_gallery"
    this is Event.BH2Event.GrantedCameraPermission -> "allow_camera_usage"
    this is Event.BH2Event.GrantedGalleryPermission -> "allow_multimedia_usage"
    this is Event.BH2Event.OpenProductDetails -> "open_product_details"
    this is Event.BH2Event.OpenVendorPage -> "open_vendor_page"
    this is Event.BH2Event.SearchImage -> "search_image"
    this is Event.BH2Event.SearchSimilar -> "click_similar"
    this is Event.BH2Event.StartSession -> "start_session"
    this is Event.BH2Event.SearchText -> "search_text"
    this is Event.BH2Event.StartTextSearch -> "text_search_start"
    this is Event.BH2Event.EndSearch -> "search_end"
    this is Event.BH2Event.UploadImage -> "upload_image"
    this is Event.BH2Event.UploadImageFail -> "upload_image_fail"
    this is Event.BH2Event.NavbarClick -> "click_navbar"
    this is Event.BH2Event.BoundClick -> "click_bound"
    this is Event.BH2Event.TextSent -> "text_sent"
    this is Event.BH2Event.CompleteRegistration -> "af_complete_registration"
    this == Event.BH2Event.OnBoardingView -> "seen_tutorial_video"
    this is Event.BH2Event.Impression.ImpressInspirationalImage -> "impress_inspirational_image"
    this is Event.BH2Event.InspirationalSearch -> "click_inspirational_tag"
    this is Event.BH2Event.InspirationalImageClick -> "click_inspirational_image"
    this is Event.BH2Event.Impression.ImpressInfluencerHomeCard -> "impress_influencer_home_card"
    this is Event.BH2Event.ReportInfluencerCard -> "report_influencer_card"
    this is Event.BH2Event.InfluencerProfileClick -> "click_influencer_profile_account"
    this is Event.BH2Event.Impression.ImpressInfluencerProfileCard -> "impress_influencer_profile_card"
    this is Event.BH2Event.InfluencerInspirationalImageClick -> "click_influencer_inspirational_image"
    this is Event.BH2Event.ReportInfluencerProfile -> "report_influencer_profile"
    this is Event.BH2Event.FinishLandingSurvey -> "finish_onboarding_survey"
    this == Event.BH2Event.QuitLandingSurvey -> "quit_onboarding_survey"
    else -> null
}

/**
 * Works in two steps: the event's params are first narrowed by the per-type getFirebaseParams
 * extension, then each Event.Parameter key is renamed to a string. Types with no branch of their
 * own, such as CompleteRegistration, fall to else and keep all their params unfiltered.
 */
fun Event.getFirebaseParamsMapper() = when (this) {
    is Event.BH2Event.Impression.ImpressProduct -> getFirebaseParams()
    is Event.BH2Event.OpenCamera -> getFirebaseParams()
    is Event.BH2Event.OpenGallery -> getFirebaseParams()
    is Event.BH2Event.GrantedGalleryPermission -> getFirebaseParams()
    is Event.BH2Event.GrantedCameraPermission -> getFirebaseParams()
    is Event.BH2Event.OpenProductDetails -> getFirebaseParams()
    is Event.BH2Event.OpenVendorPage -> getFirebaseParams()
    is Event.BH2Event.SearchImage -> getFirebaseParams()
    is Event.BH2Event.SearchSimilar -> getFirebaseParams()
    is Event.BH2Event.SearchText -> getFirebaseParams()
    is Event.BH2Event.StartTextSearch -> getFirebaseParams()
    is Event.BH2Event.EndSearch -> getFirebaseParams()
    is Event.BH2Event.StartSession -> getFirebaseParams()
    is Event.BH2Event.TextSent -> getFirebaseParams()
    is Event.BH2Event.UploadImage -> getFirebaseParams()
    is Event.BH2Event.UploadImageFail -> getFirebaseParams()
    is Event.BH2Event.NavbarClick -> getFirebaseParams()
    is Event.BH2Event.BoundClick -> getFirebaseParams()
    // OnBoardingView is matched by equality and sends its params unfiltered, as do
    // QuitLandingSurvey and the else branch below.
    Event.BH2Event.OnBoardingView -> params
    is Event.BH2Event.Impression.ImpressInspirationalImage -> getFirebaseParams()
    is Event.BH2Event.InspirationalImageClick -> getFirebaseParams()
    is Event.BH2Event.InspirationalSearch -> getFirebaseParams()
    is Event.BH2Event.Impression.ImpressInfluencerHomeCard -> getFirebaseParams()
    is Event.BH2Event.ReportInfluencerCard -> getFirebaseParams()
    is Event.BH2Event.InfluencerProfileClick -> getFirebaseParams()
    is Event.BH2Event.Impression.ImpressInfluencerProfileCard -> getFirebaseParams()
    is Event.BH2Event.InfluencerInspirationalImageClick -> getFirebaseParams()
    is Event.BH2Event.ReportInfluencerProfile -> getFirebaseParams()
    is Event.BH2Event.FinishLandingSurvey -> getFirebaseParams()
    Event.BH2Event.QuitLandingSurvey -> params
    else -> params
}.mapKeys {
    // Keys missing from this table, such as CURRENCY, TAG, POSITION, SEARCH_TYPE and IMAGE_ID, go
    // out under their own value property. If two keys end up with the same name, mapKeys keeps the
    // value of the later entry in iteration order.
    when (it.key) {
        Event.Parameter.POST_DATE -> "post_date"
        Event.Parameter.POST_AUTHOR -> "post_author"
        Event.Parameter.POST_IMAGE_URL -> "post_image_url"
        // IMAGE_URL and ELEMENT_ID are sent under inspiration image names, not their own.
        Event.Parameter.IMAGE_URL -> "inspiration_image_url"
        Event.Parameter.MERCHANT_ID -> "merchant_id"
        Event.Parameter.ELEMENT_ID -> "inspiration_image_id"
        Event.Parameter.SEARCH_ID -> "search_id"
        // SKU goes out as product_id, and on the next line PRICE is sent under the plain name
        // value.
        Event.Parameter.SKU -> "product_id"
        Event.Parameter.PRICE -> "value"
        Event.Parameter.TEXT -> "text"
        Event.Parameter.INFLUENCER_ID -> "influencer_id"
        Event.Parameter.POST_ID -> "post_id"
        Event.Parameter.INFLUENCER_NAME -> "influencer_name"
        Event.Parameter.LOCATION -> "location"
        Event.Parameter.PRODUCT_AGE -> "product_age"
        Event.Parameter.PRODUCT_CATEGORY -> "product_category"
        Event.Parameter.PRODUCT_GENDER -> "product_gender"
        Event.Parameter.MERCHANT_NAME -> "merchant_name"
        Event.Parameter.COLOUR -> "product_color"
        Event.Parameter.MATERIAL -> "product_material"
        else -> it.key.value
    }
}

/**
 * Each getFirebaseParams keeps only its whitelisted keys and passes their values through
 * unchanged; a key the event does not carry is simply absent. filter also keeps the params' own
 * order. Here only the product SKU and merchant id remain.
 */
fun Event.BH2Event.Impression.ImpressProduct.getFirebaseParams() = params.filter { entry ->
    entry.key == Event.Parameter.SKU || entry.key == Event.Parameter.MERCHANT_ID
}

/**
 * The widest key set. CURRENCY is kept as well, and since the rename table has no entry for it, it
 * goes out under its own value.
 */
fun Event.BH2Event.OpenProductDetails.getFirebaseParams() = params.filter { entry ->
    entry.key == Event.Parameter.SKU || entry.key == Event.Parameter.SEARCH_ID || entry.key == Event.Parameter.MERCHANT_ID ||
            entry.key == Event.Parameter.LOCATION || entry.key == Event.Parameter.CURRENCY || entry.key == Event.Parameter.PRICE ||
            entry.key == Event.Parameter.PRODUCT_GENDER || entry.key == Event.Parameter.PRODUCT_AGE ||
            entry.key == Event.Parameter.PRODUCT_CATEGORY || entry.key == Event.Parameter.MERCHANT_NAME ||
            entry.key == Event.Parameter.COLOUR || entry.key == Event.Parameter.MATERIAL ||
            entry.key == Event.Parameter.INFLUENCER_NAME
}

fun Event.BH2Event.OpenVendorPage.getFirebaseParams() = params.filter { entry ->
    entry.key == Event.Parameter.SKU || entry.key == Event.Parameter.PRICE || entry.key == Event.Parameter.CURRENCY ||
            entry.key == Event.Parameter.MERCHANT_ID || entry.key == Event.Parameter.MERCHANT_NAME
}

/**
 * Only the search id is kept, so an image search without SEARCH_ID yields an empty map, which
 * toBundle then turns into null.
 */
fun Event.BH2Event.SearchImage.getFirebaseParams() = params.filter { entry ->
    entry.key == Event.Parameter.SEARCH_ID
}

fun Event.BH2Event.SearchText.getFirebaseParams() = params.filter { entry ->
    entry.key == Event.Parameter.SEARCH_ID || entry.key == Event.Parameter.TEXT
}

fun Event.BH2Event.SearchSimilar.getFirebaseParams() = params.filter { entry ->
    entry.key == Event.Parameter.SKU || entry.key == Event.Parameter.MERCHANT_ID || entry.key == Event.Parameter.LOCATION ||
            entry.key == Event.Parameter.SEARCH_TYPE
}

fun Event.BH2Event.StartSession.getFirebaseParams() = params.filter { entry ->
    entry.key == Event.Parameter.LOCATION
}

/**
 * StartTextSearch, OpenCamera, OpenGallery, UploadImage and UploadImageFail all keep the same
 * LOCATION and SEARCH_TYPE pair.
 */
fun Event.BH2Event.StartTextSearch.getFirebaseParams() = params.filter { entry ->
    entry.key == Event.Parameter.LOCATION || entry.key == Event.Parameter.SEARCH_TYPE
}

fun Event.BH2Event.OpenCamera.getFirebaseParams() = params.filter { entry ->
    entry.key == Event.Parameter.LOCATION || entry.key == Event.Parameter.SEARCH_TYPE
}

fun Event.BH2Event.OpenGallery.getFirebaseParams() = params.filter { entry ->
    entry.key == Event.Parameter.LOCATION || entry.key == Event.Parameter.SEARCH_TYPE
}

fun Event.BH2Event.GrantedCameraPermission.getFirebaseParams() = params.filter { entry ->
    entry.key == Event.Parameter.LOCATION
}

fun Event.BH2Event.GrantedGalleryPermission.getFirebaseParams() = params.filter { entry ->
    entry.key == Event.Parameter.LOCATION
}

/**
 * IMAGE_ID is kept and sent under its own name; the renamed IMAGE_URL and ELEMENT_ID keys are not
 * in this set.
 */
fun Event.BH2Event.InspirationalImageClick.getFirebaseParams() = params.filter { entry ->
    entry.key == Event.Parameter.IMAGE_ID || entry.key == Event.Parameter.LOCATION ||
            entry.key == Event.Parameter.SEARCH_TYPE
}

fun Event.BH2Event.Impression.ImpressInspirationalImage.getFirebaseParams() = params.filter { entry ->
    entry.key == Event.Parameter.LOCATION
}

/**
 * Filters first and then rewrites values. For the POSITION entry the value comes from the event's
 * position property rather than from the map, so a position of 0 is sent as 1. TAG and SEARCH_TYPE
 * values stay as they are.
 */
fun Event.BH2Event.InspirationalSearch.getFirebaseParams() =
    params.filter { entry ->
        entry.key == Event.Parameter.TAG || entry.key == Event.Parameter.SEARCH_TYPE ||
                entry.key == Event.Parameter.POSITION
    }.mapValues { entry ->
        // The position is reported one-based
        when (entry.key) {
            // position?.inc() is null when the property is null, and every other key also yields
            // null here; both cases fall back to the map value below.
            Event.Parameter.POSITION -> position?.inc()
            else -> null
        }.let {
            // Because of this fallback, a null position property sends the map's POSITION value
            // unchanged, with no one added.
            it ?: entry.value
        }
    }

/**
 * Keeps the same three keys as ReportInfluencerCard. The order of the checks does not matter,
 * because filter keeps the params' own order.
 */
fun Event.BH2Event.Impression.ImpressInfluencerHomeCard.getFirebaseParams() = params.filter { entry ->
    entry.key == Event.Parameter.POST_ID || entry.key == Event.Parameter.POST_DATE ||
            entry.key == Event.Parameter.INFLUENCER_NAME
}

fun Event.BH2Event.ReportInfluencerCard.getFirebaseParams() = params.filter { entry ->
    entry.key == Event.Parameter.POST_ID || entry.key == Event.Parameter.INFLUENCER_NAME ||
            entry.key == Event.Parameter.POST_DATE
}

/**
 * Influencer profile cards and influencer inspirational image clicks both send POST_ID and
 * POST_IMAGE_URL.
 */
fun Event.BH2Event.Impression.ImpressInfluencerProfileCard.getFirebaseParams() = params.filter { entry ->
    entry.key == Event.Parameter.POST_ID || entry.key == Event.Parameter.POST_IMAGE_URL
}

/**
 * Profile clicks and ReportInfluencerProfile both keep the influencer id and name.
 */
fun Event.BH2Event.InfluencerProfileClick.getFirebaseParams() = params.filter { entry ->
    entry.key == Event.Parameter.INFLUENCER_ID || entry.key == Event.Parameter.INFLUENCER_NAME
}

fun Event.BH2Event.InfluencerInspirationalImageClick.getFirebaseParams() = params.filter { entry ->
    entry.key == Event.Parameter.POST_ID || entry.key == Event.Parameter.POST_IMAGE_URL
}

fun Event.BH2Event.ReportInfluencerProfile.getFirebaseParams() = params.filter { entry ->
    entry.key == Event.Parameter.INFLUENCER_ID || entry.key == Event.Parameter.INFLUENCER_NAME
}

fun Event.BH2Event.UploadImage.getFirebaseParams() = params.filter { entry ->
    entry.key == Event.Parameter.LOCATION || entry.key == Event.Parameter.SEARCH_TYPE
}

fun Event.BH2Event.UploadImageFail.getFirebaseParams() = params.filter { entry ->
    entry.key == Event.Parameter.LOCATION || entry.key == Event.Parameter.SEARCH_TYPE
}

/**
 * Keeps the same LOCATION and SEARCH_TYPE pair as the camera and upload events, and POST_ID as
 * well.
 */
fun Event.BH2Event.BoundClick.getFirebaseParams() = params.filter { entry ->
    entry.key == Event.Parameter.LOCATION || entry.key == Event.Parameter.SEARCH_TYPE ||
            entry.key == Event.Parameter.POST_ID
}

/**
 * CHIP_NAME is kept and, since it has no rename entry, goes out under its own value.
 */
fun Event.BH2Event.TextSent.getFirebaseParams() = params.filter { entry ->
    entry.key == Event.Parameter.TEXT || entry.key == Event.Parameter.LOCATION ||
            entry.key == Event.Parameter.SEARCH_TYPE || entry.key == Event.Parameter.INFLUENCER_NAME ||
            entry.key == Event.Parameter.CHIP_NAME
}

fun Event.BH2Event.EndSearch.getFirebaseParams() = params.filter { entry ->
    entry.key == Event.Parameter.SEARCH_ID || entry.key == Event.Parameter.LOCATION ||
            entry.key == Event.Parameter.SEARCH_TYPE
}

/**
 * NAVBAR_TRIGGER also has no rename entry and keeps its own name.
 */
fun Event.BH2Event.NavbarClick.getFirebaseParams() = params.filter { entry ->
    entry.key == Event.Parameter.LOCATION || entry.key == Event.Parameter.NAVBAR_TRIGGER
}

/**
 * None of these four survey keys are in the rename table, so each keeps its own value name. Any
 * value that is not an Int, Long, Float, Double or String is then stored by toBundle as its
 * toString text.
 */
fun Event.BH2Event.FinishLandingSurvey.getFirebaseParams() =
    params.filter { entry ->
        entry.key == Event.Parameter.BORN_AT || entry.key == Event.Parameter.USER_GENDER ||
                entry.key == Event.Parameter.INFLUENCER_STYLE_GENDERS || entry.key == Event.Parameter.INFLUENCER_STYLES
    }

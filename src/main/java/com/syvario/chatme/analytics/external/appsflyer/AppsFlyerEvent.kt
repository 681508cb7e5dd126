/*
 * Decides which analytics events are forwarded to AppsFlyer and turns each one into the event name
 * and parameter map that the service receives. appsFlyerEvent acts as a whitelist that returns the
 * event itself or null. appsFlyerNameMapper supplies the outgoing event name.
 * appsFlyerParamsMapper first picks a filtered view of the event's params for its subtype, then
 * renames the Event.Parameter keys to strings. The per-subtype appsFlyerParams properties at the
 * bottom decide which parameters each event sends. Every member is an extension getter with no
 * stored state, so each access recomputes its result from the event's current params.
 */
package com.syvario.chatme.analytics.external.appsflyer

import com.syvario.chatme.analytics.model.Event

/**
 * Returns the receiver unchanged for the listed subtypes and null for every other event, so a
 * caller can gate sending with ?.let. Each subtype listed here also has a name in
 * appsFlyerNameMapper; a subtype added here without a name there would get a null name.
 * OnBoardingView and QuitLandingSurvey are matched without is, so they are compared by equality
 * against a single instance rather than by type.
 */
val Event.appsFlyerEvent: Event?
    get() = when (this) {
        is Event.BH2Event.Impression.ImpressProduct,
        is Event.BH2Event.OpenCamera,
        is Event.BH2Event.OpenGallery,
        is Event.BH2Event.GrantedCameraPermission,
        is Event.BH2Event.GrantedGalleryPermission,
        is Event.BH2Event.OpenProductDetails,
        is Event.BH2Event.OpenVendorPage,
        is Event.BH2Event.SearchImage,
        is Event.BH2Event.SearchSimilar,
        is Event.BH2Event.SearchText,
        is Event.BH2Event.StartTextSearch,
        is Event.BH2Event.EndSearch,
        is Event.BH2Event.StartSession,
        is Event.BH2Event.UploadImage,
        is Event.BH2Event.UploadImageFail,
        is Event.BH2Event.BoundClick,
        is Event.BH2Event.NavbarClick,
        Event.BH2Event.OnBoardingView,
        is Event.BH2Event.InspirationalSearch,
        is Event.BH2Event.InspirationalImageClick,
        is Event.BH2Event.Impression.ImpressInspirationalImage,
        is Event.BH2Event.Impression.ImpressInfluencerHomeCard,
        is Event.BH2Event.ReportInfluencerCard,
        is Event.BH2Event.InfluencerProfileClick,
        is Event.BH2Event.Impression.ImpressInfluencerProfileCard,
        is Event.BH2Event.InfluencerInspirationalImageClick,
        is Event.BH2Event.TextSent,
        is Event.BH2Event.CompleteRegistration,
        is Event.BH2Event.ReportInfluencerProfile,
        is Event.BH2Event.FinishLandingSurvey,
        Event.BH2Event.QuitLandingSurvey,
        -> this

        else -> null
    }

/**
 * Gives the outgoing event name, or null for events outside the whitelist. Several subtypes share
 * one name: SearchImage, SearchText and EndSearch all become af_search, so on the receiving side
 * they can be told apart only by their parameters.
 */
val Event.appsFlyerNameMapper: String?
    get() {
        return when (this) {
            is Event.BH2Event.Impression.ImpressProduct -> "af_list_view"
            is Event.BH2Event.OpenCamera -> "open_camera"
            is Event.BH2Event.OpenGallery -> "open_gallery"
            is Event.BH2Event.GrantedCameraPermission -> "allow_camera_usage"
            is Event.BH2Event.GrantedGalleryPermission -> "allow_multimedia_usage"
            is Event.BH2Event.OpenProductDetails -> "af_content_view"
            is Event.BH2Event.OpenVendorPage -> "af_purchase"
            is Event.BH2Event.SearchImage -> "af_search"
            is Event.BH2Event.SearchSimilar -> "click_similar"
            is Event.BH2Event.SearchText -> "af_search"
            is Event.BH2Event.StartTextSearch -> "text_search_start"
            is Event.BH2Event.EndSearch -> "af_search"
            is Event.BH2Event.StartSession -> "start_session"
            is Event.BH2Event.UploadImage -> "upload_image"
            is Event.BH2Event.UploadImageFail -> "upload_image_fail"
            is Event.BH2Event.NavbarClick -> "click_navbar"
            is Event.BH2Event.BoundClick -> "click_bound"
            is Event.BH2Event.TextSent -> "text_sent"
            is Event.BH2Event.CompleteRegistration -> "af_complete_registration"
            // Matched by equality, as in appsFlyerEvent, since no is precedes it.
            Event.BH2Event.OnBoardingView -> "watch_tutorial_video"
            is Event.BH2Event.InspirationalSearch -> "click_inspirational_tag"
            is Event.BH2Event.InspirationalImageClick -> "click_inspirational_image"
            is Event.BH2Event.Impression.ImpressInspirationalImage -> "impress_inspirational_image"
            is Event.BH2Event.Impression.ImpressInfluencerHomeCard -> "impress_influencer_home_card"
            is Event.BH2Event.ReportInfluencerCard -> "report_influencer_card"
            is Event.BH2Event.InfluencerProfileClick -> "click_influencer_profile_account"
            is Event.BH2Event.Impression.ImpressInfluencerProfileCard -> "impress_influencer_profile_card"
            is Event.BH2Event.InfluencerInspirationalImageClick -> "click_influencer_inspirational_image"
            is Event.BH2Event.ReportInfluencerProfile -> "report_influencer_profile"
            is Event.BH2Event.FinishLandingSurvey -> "finish_onboarding_survey"
            Event.BH2Event.QuitLandingSurvey -> "quit_onboarding_survey"
            else -> null
        }
    }

/**
 * Works in two steps: it chooses the parameter map for the subtype, then turns each
 * Event.Parameter key into the string key the service expects. Values pass through untouched.
 */
val Event.appsFlyerParamsMapper: Map<String, Any?> get() {
    // Each branch is written out separately because every appsFlyerParams is an extension on a
    // different receiver type. Only the smart cast in its own branch lets the compiler pick the
    // right one, and merging branches with commas would lose that cast.
    val customParams = when (this) {
        is Event.BH2Event.Impression.ImpressProduct -> this.appsFlyerParams
        is Event.BH2Event.OpenCamera -> this.appsFlyerParams
        is Event.BH2Event.OpenGallery -> this.appsFlyerParams
        is Event.BH2Event.GrantedGalleryPermission -> this.appsFlyerParams
        is Event.BH2Event.GrantedCameraPermission -> this.appsFlyerParams
        is Event.BH2Event.OpenProductDetails -> this.appsflyerParams
        is Event.BH2Event.OpenVendorPage -> this.appsFlyerParams
        is Event.BH2Event.SearchImage -> this.appsFlyerParams
        is Event.BH2Event.SearchSimilar -> this.appsflyerParams
        is Event.BH2Event.SearchText -> this.appsFlyerParams
        is Event.BH2Event.StartTextSearch -> this.appsFlyerParams
        is Event.BH2Event.EndSearch -> this.appsFlyerParams
        is Event.BH2Event.StartSession -> this.appsFlyerParams
        is Event.BH2Event.UploadImage -> this.appsFlyerParams
        is Event.BH2Event.UploadImageFail -> this.appsFlyerParams
        is Event.BH2Event.NavbarClick -> this.appsFlyerParams
        is Event.BH2Event.BoundClick -> this.appsFlyerParams
        is Event.BH2Event.TextSent -> this.appsFlyerParams
        // OnBoardingView has no filter of its own, so all of its params are sent.
        Event.BH2Event.OnBoardingView -> this.params
        is Event.BH2Event.Impression.ImpressInspirationalImage -> this.appsFlyerParams
        is Event.BH2Event.InspirationalSearch -> this.appsFlyerParams
        is Event.BH2Event.InspirationalImageClick -> this.appsFlyerParams
        is Event.BH2Event.Impression.ImpressInfluencerHomeCard -> this.appsFlyerParams
        is Event.BH2Event.ReportInfluencerCard -> this.appsFlyerParams
        is Event.BH2Event.InfluencerProfileClick -> this.appsFlyerParams
        is Event.BH2Event.Impression.ImpressInfluencerProfileCard -> this.appsFlyerParams
        is Event.BH2Event.InfluencerInspirationalImageClick -> this.appsFlyerParams
        is Event.BH2Event.ReportInfluencerProfile -> this.appsFlyerParams
        is Event.BH2Event.FinishLandingSurvey -> this.appsFlyerParams
        // QuitLandingSurvey, like else, sends every parameter. CompleteRegistration has no branch
        // above, so it reaches else and is also sent unfiltered.
        Event.BH2Event.QuitLandingSurvey -> this.params
        else -> this.params
    }

    // mapKeys keeps every value and only renames the keys; if two source keys map to the same
    // string, the entry iterated last wins. Keys not listed fall back to key.value, which is how
    // SEARCH_TYPE, NAVBAR_TRIGGER, CHIP_NAME and the survey parameters are sent. Example:
    // OpenVendorPage with SKU, PRICE and CURRENCY yields af_content_id, af_price and af_currency
    // with the same values.
    return customParams.mapKeys { (key, _) ->
        when (key) {
            Event.Parameter.SKU -> "af_content_id"
            Event.Parameter.PRICE -> "af_price"
            Event.Parameter.CURRENCY -> "af_currency"
            Event.Parameter.SEARCH_ID -> "af_search_string"
            Event.Parameter.MERCHANT_ID -> "fb_brand"
            Event.Parameter.MERCHANT_NAME -> "merchant_name"
            Event.Parameter.TAG -> "tag"
            // IMAGE_URL, POST_AUTHOR and ELEMENT_ID are kept by none of the per-subtype filters
            // below. Their renames therefore take effect only for events that send unfiltered
            // params.
            Event.Parameter.IMAGE_URL -> "inspiration_image_url"
            Event.Parameter.POST_AUTHOR -> "post_author"
            Event.Parameter.POST_DATE -> "post_date"
            Event.Parameter.POST_ID -> "post_id"
            Event.Parameter.LOCATION -> "location"
            Event.Parameter.PRODUCT_AGE -> "fb_age_group"
            Event.Parameter.PRODUCT_CATEGORY -> "product_category"
            Event.Parameter.PRODUCT_GENDER -> "af_gender"
            Event.Parameter.COLOUR -> "fb_color"
            Event.Parameter.INFLUENCER_ID -> "influencer_id"
            Event.Parameter.INFLUENCER_NAME -> "influencer_name"
            Event.Parameter.ELEMENT_ID -> "inspiration_image_id"
            Event.Parameter.POST_IMAGE_URL -> "post_image_url"
            Event.Parameter.MATERIAL -> "fb_material"
            Event.Parameter.POSITION -> "position"
            Event.Parameter.TEXT -> "text"
            else -> key.value
        }
    }
}

/**
 * Each appsFlyerParams below works the same way. filter builds a new map holding only the listed
 * keys that are present in params, in the params' own iteration order. Missing keys are not added,
 * so an event without any of them yields an empty map. Here an impression keeps only the SKU and
 * the merchant id.
 */
val Event.BH2Event.Impression.ImpressProduct.appsFlyerParams: Map<Event.Parameter, Any?>
    get() = this.params.filter { (key, _) ->
        key == Event.Parameter.SKU ||
                key == Event.Parameter.MERCHANT_ID
    }

/**
 * Sends only SEARCH_ID, which the mapper renames to af_search_string.
 */
val Event.BH2Event.SearchImage.appsFlyerParams: Map<Event.Parameter, Any?>
    get() = this.params.filter { (key, _) ->
        key == Event.Parameter.SEARCH_ID
    }

/**
 * Adds the typed TEXT to the search id.
 */
val Event.BH2Event.SearchText.appsFlyerParams: Map<Event.Parameter, Any?>
    get() = this.params.filter { (key, _) ->
        key == Event.Parameter.SEARCH_ID ||
            key == Event.Parameter.TEXT
    }

val Event.BH2Event.OpenVendorPage.appsFlyerParams: Map<Event.Parameter, Any?>
    get() = this.params.filter { (key, _) ->
        key == Event.Parameter.SKU ||
            key == Event.Parameter.PRICE ||
            key == Event.Parameter.CURRENCY ||
            key == Event.Parameter.MERCHANT_ID ||
            key == Event.Parameter.MERCHANT_NAME
    }

/**
 * The widest filter here, with thirteen keys covering product, price, merchant, location and
 * influencer.
 */
val Event.BH2Event.OpenProductDetails.appsflyerParams: Map<Event.Parameter, Any?>
    get() = this.params.filter { (key, _) ->
        key == Event.Parameter.SKU ||
                key == Event.Parameter.SEARCH_ID ||
                key == Event.Parameter.MERCHANT_ID ||
                key == Event.Parameter.LOCATION ||
                key == Event.Parameter.CURRENCY ||
                key == Event.Parameter.PRICE ||
                key == Event.Parameter.PRODUCT_GENDER ||
                key == Event.Parameter.PRODUCT_AGE ||
                key == Event.Parameter.PRODUCT_CATEGORY ||
                key == Event.Parameter.MERCHANT_NAME ||
                key == Event.Parameter.COLOUR ||
                key == Event.Parameter.MATERIAL ||
                key == Event.Parameter.INFLUENCER_NAME
    }

/**
 * SEARCH_TYPE has no rename in appsFlyerParamsMapper, so it is sent under its own key.value.
 */
val Event.BH2Event.SearchSimilar.appsflyerParams: Map<Event.Parameter, Any?>
    get() = this.params.filter { (key, _) ->
        key == Event.Parameter.SKU ||
            key == Event.Parameter.MERCHANT_ID ||
            key == Event.Parameter.LOCATION ||
            key == Event.Parameter.SEARCH_TYPE
    }

/**
 * StartSession, GrantedCameraPermission and GrantedGalleryPermission all keep only LOCATION.
 */
val Event.BH2Event.StartSession.appsFlyerParams: Map<Event.Parameter, Any?>
    get() = this.params.filter { (key, _) ->
        key == Event.Parameter.LOCATION
    }

val Event.BH2Event.StartTextSearch.appsFlyerParams: Map<Event.Parameter, Any?>
    get() = this.params.filter { (key, _) ->
        key == Event.Parameter.LOCATION ||
                key == Event.Parameter.SEARCH_TYPE
    }

/**
 * OpenCamera and OpenGallery use identical filters; changing one does not change the other.
 */
val Event.BH2Event.OpenCamera.appsFlyerParams: Map<Event.Parameter, Any?>
    get() = this.params.filter { (key, _) ->
        key == Event.Parameter.LOCATION ||
                key == Event.Parameter.SEARCH_TYPE
    }

val Event.BH2Event.OpenGallery.appsFlyerParams: Map<Event.Parameter, Any?>
    get() = this.params.filter { (key, _) ->
        key == Event.Parameter.LOCATION ||
                key == Event.Parameter.SEARCH_TYPE
    }

val Event.BH2Event.GrantedCameraPermission.appsFlyerParams: Map<Event.Parameter, Any?>
    get() = this.params.filter { (key, _) ->
        key == Event.Parameter.LOCATION
    }

val Event.BH2Event.GrantedGalleryPermission.appsFlyerParams: Map<Event.Parameter, Any?>
    get() = this.params.filter { (key, _) ->
        key == Event.Parameter.LOCATION
    }

/**
 * IMAGE_ID is not in the rename list, so it goes out under its key.value.
 */
val Event.BH2Event.InspirationalImageClick.appsFlyerParams: Map<Event.Parameter, Any?>
    get() = this.params.filter { (key, _) ->
        key == Event.Parameter.IMAGE_ID ||
                key == Event.Parameter.LOCATION ||
                key == Event.Parameter.SEARCH_TYPE
    }

val Event.BH2Event.Impression.ImpressInspirationalImage.appsFlyerParams: Map<Event.Parameter, Any?>
    get() = this.params.filter { (key, _) ->
        key == Event.Parameter.LOCATION
    }

/**
 * Filters to TAG, SEARCH_TYPE and POSITION, then rewrites the POSITION value from this.position
 * instead of keeping the stored value.
 */
val Event.BH2Event.InspirationalSearch.appsFlyerParams: Map<Event.Parameter, Any?>
    get() = this.params.filter {
            (key, _) -> key == Event.Parameter.TAG ||
            key == Event.Parameter.SEARCH_TYPE ||
            key == Event.Parameter.POSITION
    }.mapValues {
        // For POSITION the when yields this.position plus one, or null when this.position is null,
        // and the elvis then falls back to the stored value. For other keys it yields it.value,
        // which the elvis leaves as is. Example: position 0 is sent as 1, and position 4 as 5.
        // mapValues touches only entries that survived the filter, so POSITION is never added if
        // params lacks it.
        when (it.key) {
            Event.Parameter.POSITION -> {
                this.position
                    // The original position 0-based in the app, we move +1 in the trackly
                    ?.plus(1)
            }

            else -> it.value
        } ?: it.value
    }

/**
 * The home card and the report card keep the same three keys listed in a different order. The
 * order of the conditions does not matter, because filter keeps the params' own order.
 */
val Event.BH2Event.Impression.ImpressInfluencerHomeCard.appsFlyerParams: Map<Event.Parameter, Any?>
    get() = this.params.filter {
            (key, _) -> key == Event.Parameter.POST_ID ||
                key == Event.Parameter.POST_DATE ||
                key == Event.Parameter.INFLUENCER_NAME
    }

val Event.BH2Event.ReportInfluencerCard.appsFlyerParams: Map<Event.Parameter, Any?>
    get() = this.params.filter {
            (key, _) -> key == Event.Parameter.POST_ID ||
                key == Event.Parameter.INFLUENCER_NAME ||
                key == Event.Parameter.POST_DATE
    }

/**
 * The profile card impression and InfluencerInspirationalImageClick keep the same pair, POST_ID
 * and POST_IMAGE_URL.
 */
val Event.BH2Event.Impression.ImpressInfluencerProfileCard.appsFlyerParams: Map<Event.Parameter, Any?>
    get() = this.params.filter {
            (key, _) -> key == Event.Parameter.POST_ID ||
                key == Event.Parameter.POST_IMAGE_URL
    }

/**
 * InfluencerProfileClick and ReportInfluencerProfile both keep INFLUENCER_ID and INFLUENCER_NAME.
 */
val Event.BH2Event.InfluencerProfileClick.appsFlyerParams: Map<Event.Parameter, Any?>
    get() = this.params.filter {
            (key, _) -> key == Event.Parameter.INFLUENCER_ID ||
                key == Event.Parameter.INFLUENCER_NAME
    }

val Event.BH2Event.InfluencerInspirationalImageClick.appsFlyerParams: Map<Event.Parameter, Any?>
    get() = this.params.filter {
            (key, _) -> key == Event.Parameter.POST_ID ||
                key == Event.Parameter.POST_IMAGE_URL
    }

val Event.BH2Event.ReportInfluencerProfile.appsFlyerParams: Map<Event.Parameter, Any?>
    get() = this.params.filter {
            (key, _) -> key == Event.Parameter.INFLUENCER_ID ||
                key == Event.Parameter.INFLUENCER_NAME
    }

/**
 * UploadImage and UploadImageFail keep identical keys, so the service tells them apart only by
 * event name.
 */
val Event.BH2Event.UploadImage.appsFlyerParams: Map<Event.Parameter, Any?>
    get() = this.params.filter { (key, _) ->
        key == Event.Parameter.LOCATION ||
            key == Event.Parameter.SEARCH_TYPE
    }

val Event.BH2Event.UploadImageFail.appsFlyerParams: Map<Event.Parameter, Any?>
    get() = this.params.filter { (key, _) ->
        key == Event.Parameter.LOCATION ||
            key == Event.Parameter.SEARCH_TYPE
    }

/**
 * Adds POST_ID to the LOCATION and SEARCH_TYPE pair kept by the upload events.
 */
val Event.BH2Event.BoundClick.appsFlyerParams: Map<Event.Parameter, Any?>
    get() = this.params.filter { (key, _) ->
        key == Event.Parameter.LOCATION ||
                key == Event.Parameter.SEARCH_TYPE ||
                key == Event.Parameter.POST_ID
    }

/**
 * CHIP_NAME has no rename and goes out under its key.value, while TEXT becomes text.
 */
val Event.BH2Event.TextSent.appsFlyerParams: Map<Event.Parameter, Any?>
    get() = this.params.filter { (key, _) ->
        key == Event.Parameter.TEXT ||
                key == Event.Parameter.LOCATION ||
                key == Event.Parameter.SEARCH_TYPE ||
                key == Event.Parameter.INFLUENCER_NAME ||
                key == Event.Parameter.CHIP_NAME
    }
/**
 * EndSearch shares the af_search name with SearchImage and SearchText; unlike them, it also sends
 * LOCATION and SEARCH_TYPE.
 */
val Event.BH2Event.EndSearch.appsFlyerParams: Map<Event.Parameter, Any?>
    get() = this.params.filter {
            (key, _) -> key == Event.Parameter.SEARCH_ID ||
                        key == Event.Parameter.LOCATION ||
                        key == Event.Parameter.SEARCH_TYPE
    }

/**
 * NAVBAR_TRIGGER has no rename and is sent under its key.value.
 */
val Event.BH2Event.NavbarClick.appsFlyerParams: Map<Event.Parameter, Any?>
    get() = this.params.filter {
            (key, _) -> key == Event.Parameter.LOCATION ||
                        key == Event.Parameter.NAVBAR_TRIGGER
    }

/**
 * None of these four survey keys appear in the rename list, so all are sent under their key.value.
 * QuitLandingSurvey, by contrast, sends its full params.
 */
val Event.BH2Event.FinishLandingSurvey.appsFlyerParams: Map<Event.Parameter, Any?>
    get() = this.params.filter {
            (key, _) -> key == Event.Parameter.BORN_AT ||
                        key == Event.Parameter.USER_GENDER ||
                        key == Event.Parameter.INFLUENCER_STYLE_GENDERS ||
                        key == Event.Parameter.INFLUENCER_STYLES
    }

/*
 * Models the analytics events the app can report. Each event is a wire name plus a map from
 * Parameter keys to values. Events are grouped into nested sealed families (signup, login,
 * product, reviews, search, home, viewability, location and BH2), so a `when` over a family can be
 * exhaustive. Each subclass builds its map in its superclass constructor call from typed
 * arguments, turning ids and enum-like values into strings or numbers through value, screenName,
 * name or format(). Most maps then pass through filterNullValues. Parameter supplies the
 * serialized key strings and maps strings back to keys.
 */
package com.syvario.chatme.analytics.model

import com.syvario.core.model.Money
import com.syvario.core.utils.filterNullValues
import com.syvario.keychain.model.UUID

/**
 * name is the event's wire name and params its key/value payload, both set by the subclass
 * constructor. Several names repeat across subclasses: "click" is used by
 * Search.ProductCategorySelected, Search.ProductSearchSelected and Home.ComponentClick. A consumer
 * therefore tells those apart by type or by LOCATION_VIEW rather than by name.
 */
sealed class Event(val name: String, open val params: Map<Parameter, Any?>) {
    /**
     * Each constant pairs a key with the string it is sent as; that string, not the enum name, is
     * the serialized form. For example, PRODUCT_ID is sent as "product" and INDEX as
     * "index_on_list". fromValue matches on these strings, so changing one changes both what is
     * sent and what parses back.
     */
    enum class Parameter(val value: String) {
        PRODUCT_ID("product"),
        COUPON_ID("coupon_id"),
        VENDOR_ID("vendor_id"),
        VENDOR_NAME("vendor_name"),
        CATEGORY_ID("category_id"),
        CATEGORY_NAME("category_name"),
        IMG_URL("img_url"),
        IMG_1("img_1"),
        IMG_2("img_2"),
        IMG_3("img_3"),
        IMG_4("img_4"),
        IMG_5("img_5"),
        NUMBER_OF_PHOTOS("photos"),
        FULL_PRICE("full_price"),
        SALE_PRICE("sale_price"),
        DISCOUNT_PERCENTAGE("discount_percentage"),
        TITLE("title"),
        DESCRIPTION("description"),
        ADDRESS("address"),
        RATING("rating"),
        MESSAGE("message"),
        REASON("reason"),
        TEXT("text"),
        LOCATION("location"),
        LOCATION_ALLOWED("l_allowed"),
        SHOW_ONLINE_PRODUCTS("online"),
        SHOW_PHYSICAL_PRODUCTS("physical"),
        TYPE("type"),
        COUNT_LOADS("count_loads"),
        PRODUCT_DELETED("product_deleted"),
        INDEX("index_on_list"),
        TOTAL_LENGTH("total_length"),
        PRICE_MIN("price_min"),
        PRICE_MAX("price_max"),
        DISCOUNT_MIN("discount_min"),
        DISCOUNT_MAX("discount_max"),
        ACTIVATED("activated"),
        EVENT_ORIGIN("origin"),
        EXPIRATION_DATE("expires_at"),
        LOCATION_VIEW("location_view"),
        LOCATION_DATA("location_data"),
        ELEMENT_TYPE("element_type"),
        ELEMENT_DATA("element_data"),
        ELEMENT_ID("element_id"),
        EVENT_TYPE("event_type"),
        DATA("data"),
        SEARCH_ID("search_id"),
        IMAGE_TYPE("image_type"),
        SEARCH_TYPE("search_type"),
        TAGS("tags"),
        TAG("tag"),
        NAME("name"),
        ACCOUNT_ID("account_id"),
        SIG("sig"),
        URL_REFERER("url_referer"),
        USER_UUID("user_uuid"),
        SYTE_UUID("syte_uuid"),
        SYTE_URL_REFERER("syte_url_referer"),
        SESSION_ID("session_id"),
        BODY("body"),
        SKU("sku"),
        POSITION("position"),
        QUANTITY("quantity"),
        PRICE("price"),
        CURRENCY("currency"),
        PAGE_NAME("page_name"),
        UNKNOWN("unknown"),
        IMAGE_URL("image_url"),
        CATEGORY("category"),
        RESULTS_COUNT("results_count"),
        MERCHANT_ID("merchant_id"),
        MERCHANT_NAME("merchant_name"),
        POST_ID("post_id"),
        POST_IMAGE_URL("post_image_url"),
        POST_AUTHOR("post_author"),
        POST_DATE("post_date"),
        INFLUENCER_ID("influencer_id"),
        INFLUENCER_NAME("influencer_name"),
        NAVBAR_TRIGGER("navbar_event"),
        IMAGE_ID("image_id"),
        USER_GENDER("user_gender"),
        BORN_AT("born_at"),
        INFLUENCER_STYLE_GENDERS("influencer_style_genders"),
        INFLUENCER_STYLES("influencer_styles"),
        CHIP_NAME("chip_name"),
        PRODUCT_GENDER("product_gender"),
        PRODUCT_AGE("product_age"),
        PRODUCT_CATEGORY("product_category"),
        COLOUR("colour"),
        MATERIAL("material");


        companion object {
            /**
             * Scans the constants in declaration order and returns the first whose value equals
             * the input ignoring case; input that matches none falls back to UNKNOWN. For example,
             * "Coupon_ID" gives COUPON_ID, while "product_id" gives UNKNOWN because PRODUCT_ID is
             * serialized as "product". An actual "unknown" key also maps to UNKNOWN, so the two
             * outcomes can't be told apart.
             */
            fun fromValue(serializedValue: String): Parameter = Parameter
                .values().firstOrNull { it.value.equals(serializedValue, true) }
                ?: UNKNOWN
        }
    }

    // region: Signup
    sealed class Signup(name: String, params: Map<Parameter, Any?>) : Event(name, params) {
        /**
         * The signup events are singletons with no parameters, so start, end and OTP resend carry
         * only their names.
         */
        object Start : Signup("signup_start", emptyMap())
        object End : Signup("signup_end", emptyMap())
        object OtpResend : Signup("otp_resend", emptyMap())
    }
    // endregion

    // region: Login
    sealed class Login(name: String, params: Map<Parameter, Any?>) : Event(name, params) {
        /**
         * Login start and end are parameterless singletons, like the signup events.
         */
        object Start : Login("login_start", emptyMap())

        /**
         * The failure reason is sent as given under REASON ("reason"). This map does not go
         * through filterNullValues, but reason is non-null, so the entry is always present.
         */
        class Fail(reason: String)
            : Login("login_fail", mapOf(Parameter.REASON to reason))

        object End : Login("login_end", emptyMap())
    }
    // endregion

    // region: Product
    sealed class Product(name: String, params: Map<Parameter, Any?>) : Event(name, params) {

        /**
         * Records a product view with its id under PRODUCT_ID and a caller-chosen type string.
         * Both arguments are non-null, so no entry in this map is null.
         */
        class View(productId: String, type: String) : Product(
            "offer_view",
            mapOf(
                Parameter.PRODUCT_ID to productId,
                Parameter.TYPE to type
            ).filterNullValues()
        )

        /**
         * The product owner's id is sent as VENDOR_ID. Unlike most events here, the map is passed
         * on without filterNullValues; all four arguments are non-null strings.
         */
        class ContactStart(productId: String, categoryId: String, productOwnerId: String, type: String) :
            Product("offer_contact_start", mapOf(
                Parameter.PRODUCT_ID to productId,
                Parameter.CATEGORY_ID to categoryId,
                Parameter.VENDOR_ID to productOwnerId,
                Parameter.TYPE to type
            ))

        /**
         * Up to five image URLs go to IMG_1 through IMG_5 in argument order, and each is nullable,
         * as are both prices and the address. NUMBER_OF_PHOTOS comes from numberOfPhotos and is
         * not counted from the image arguments. Each null argument yields a null entry before
         * filterNullValues runs.
         */
        class ContactEnd(
            productId: String,
            vendorId: String,
            vendorName: String,
            img1: String?,
            img2: String?,
            img3: String?,
            img4: String?,
            img5: String?,
            numberOfPhotos: Int,
            fullPrice: Float?,
            salePrice: Float?,
            discountPercentage: Int,
            title: String,
            description: String,
            address: String?,
            type: String
        ) : Product("offer_contact_end", mapOf(
            Parameter.PRODUCT_ID to productId,
            Parameter.VENDOR_ID to vendorId,
            Parameter.VENDOR_NAME to vendorName,
            Parameter.IMG_1 to img1,
            Parameter.IMG_2 to img2,
            Parameter.IMG_3 to img3,
            Parameter.IMG_4 to img4,
            Parameter.IMG_5 to img5,
            Parameter.NUMBER_OF_PHOTOS to numberOfPhotos,
            Parameter.FULL_PRICE to fullPrice,
            Parameter.SALE_PRICE to salePrice,
            Parameter.DISCOUNT_PERCENTAGE to discountPercentage,
            Parameter.TITLE to title,
            Parameter.DESCRIPTION to description,
            Parameter.ADDRESS to address,
            Parameter.TYPE to type
        ).filterNullValues())

        /**
         * Publishing start and failure carry only the type, with no filterNullValues pass.
         */
        class CreationStart(type: String) : Product("offer_publish_start",
            mapOf(Parameter.TYPE to type))
        class CreationFail(type: String) : Product("offer_publish_fail",
            mapOf(Parameter.TYPE to type))

        /**
         * Every argument except numberOfPhotos and discountPercentage may be null, so those two
         * Int entries are the only ones always non-null. expiration is rendered with format() only
         * when present; a null Instant leaves EXPIRATION_DATE ("expires_at") null. Compared with
         * ContactEnd, this event adds category id and name, location and expiration.
         */
        class CreationEnd(
            productId: String?,
            vendorId: String?,
            vendorName: String?,
            categoryId: String?,
            categoryName: String?,
            img1: String?,
            img2: String?,
            img3: String?,
            img4: String?,
            img5: String?,
            numberOfPhotos: Int,
            fullPrice: Float?,
            salePrice: Float?,
            discountPercentage: Int,
            title: String?,
            description: String?,
            address: String?,
            type: String?,
            location: String?,
            expiration: Instant?
        ) : Product("offer_publish_end", mapOf(
            Parameter.PRODUCT_ID to productId,
            Parameter.VENDOR_ID to vendorId,
            Parameter.VENDOR_NAME to vendorName,
            Parameter.CATEGORY_ID to categoryId,
            Parameter.CATEGORY_NAME to categoryName,
            Parameter.IMG_1 to img1,
            Parameter.IMG_2 to img2,
            Parameter.IMG_3 to img3,
            Parameter.IMG_4 to img4,
            Parameter.IMG_5 to img5,
            Parameter.NUMBER_OF_PHOTOS to numberOfPhotos,
            Parameter.FULL_PRICE to fullPrice,
            Parameter.SALE_PRICE to salePrice,
            Parameter.DISCOUNT_PERCENTAGE to discountPercentage,
            Parameter.TITLE to title,
            Parameter.DESCRIPTION to description,
            Parameter.ADDRESS to address,
            Parameter.TYPE to type,
            Parameter.LOCATION to location,
            Parameter.EXPIRATION_DATE to expiration?.format()
        ).filterNullValues())

        /**
         * Deactivate, Reactivate and Delete share one shape, product id and type under PRODUCT_ID
         * and TYPE, and differ only in their event names.
         */
        class Deactivate(productId: String, type: String)
            : Product("offer_publish_deactivate", mapOf(
            Parameter.PRODUCT_ID to productId,
            Parameter.TYPE to type
        ).filterNullValues())

        class Reactivate(productId: String, type: String)
            : Product("offer_publish_reactivate", mapOf(
            Parameter.PRODUCT_ID to productId,
            Parameter.TYPE to type
        ).filterNullValues())

        class Delete(productId: String, type: String) : Product("offer_publish_delete", mapOf(
            Parameter.PRODUCT_ID to productId,
            Parameter.TYPE to type
        ).filterNullValues())

        /**
         * Every argument is nullable, including numberOfPhotos and discountPercentage, which are
         * non-null in CreationEnd. There is no VENDOR_NAME, SALE_PRICE or TYPE key. The
         * constructor order is productId, categoryId, vendorId, which differs from the order of
         * the map entries, so positional callers must follow the constructor.
         */
        class Edit(
            productId: String?,
            categoryId: String?,
            vendorId: String?,
            img1: String?,
            img2: String?,
            img3: String?,
            img4: String?,
            img5: String?,
            numberOfPhotos: Int?,
            fullPrice: Float?,
            discountPercentage: Int?,
            title: String?,
            description: String?,
            address: String?,
            location: String?,
            expiration: Instant?
        ) : Product("offer_modification", mapOf(
            Parameter.PRODUCT_ID to productId,
            Parameter.VENDOR_ID to vendorId,
            Parameter.CATEGORY_ID to categoryId,
            Parameter.IMG_1 to img1,
            Parameter.IMG_2 to img2,
            Parameter.IMG_3 to img3,
            Parameter.IMG_4 to img4,
            Parameter.IMG_5 to img5,
            Parameter.NUMBER_OF_PHOTOS to numberOfPhotos,
            Parameter.FULL_PRICE to fullPrice,
            Parameter.DISCOUNT_PERCENTAGE to discountPercentage,
            Parameter.TITLE to title,
            Parameter.DESCRIPTION to description,
            Parameter.ADDRESS to address,
            Parameter.LOCATION to location,
            Parameter.EXPIRATION_DATE to expiration?.format()
        ).filterNullValues())
    }
    // endregion

    // region: Lead generation
    class LeadGeneration(productId: String?, type: String?) : Event("lead_generation",
        mapOf(
            Parameter.PRODUCT_ID to productId,
            Parameter.TYPE to type
        ).filterNullValues()
    )
    // endregion

    // region: Reviews
    sealed class Review(name: String, params: Map<Parameter, Any?>): Event(name, params) {

        /**
         * The id of the user being reviewed is sent under VENDOR_ID, with no filterNullValues
         * pass.
         */
        class Start(receiverUserId: String) : Review("review_start",
            mapOf(Parameter.VENDOR_ID to receiverUserId))

        /**
         * RATING holds the Float rating exactly as given, and no range is checked here. All four
         * arguments are non-null, so every key is present.
         */
        class End(vendorId: String, vendorName: String, rating: Float, message: String) :
            Review("review_end",
                mapOf(
                    Parameter.VENDOR_ID to vendorId,
                    Parameter.VENDOR_NAME to vendorName,
                    Parameter.RATING to rating,
                    Parameter.MESSAGE to message
                ).filterNullValues())

        /**
         * Parameterless singleton for a failed review.
         */
        object Fail : Review("review_fail", emptyMap())
    }
    // endregion

    // region: Search
    sealed class Search private constructor(name: String, params: Map<Parameter, Any?>) : Event(name, params) {

        /**
         * The pageSize argument is sent under COUNT_LOADS ("count_loads"). The Search constructor
         * is private, so only these nested classes can call it.
         */
        class Load (pageSize: Int): Search("load_search", mapOf(Event.Parameter.COUNT_LOADS to pageSize))

        /**
         * Extends Event directly rather than Search, so although it is nested here it is not
         * matched by `is Search` or by a `when` over Search. Only text, categoryId, categoryName
         * and location may be null; the two booleans and the price and discount bounds are always
         * present. No ordering between the min and max values is checked.
         */
        class Execute(
            text: String?,
            categoryId: String?,
            categoryName: String?,
            location: String?,
            showOnline: Boolean,
            showPhysical: Boolean,
            priceMin: Float,
            priceMax: Float,
            discountMin: Int,
            discountMax: Int
        ) : Event("search", mapOf(
            Parameter.TEXT to text,
            Parameter.CATEGORY_ID to categoryId,
            Parameter.CATEGORY_NAME to categoryName,
            Parameter.LOCATION to location,
            Parameter.SHOW_ONLINE_PRODUCTS to showOnline,
            Parameter.SHOW_PHYSICAL_PRODUCTS to showPhysical,
            Parameter.PRICE_MIN to priceMin,
            Parameter.PRICE_MAX to priceMax,
            Parameter.DISCOUNT_MIN to discountMin,
            Parameter.DISCOUNT_MAX to discountMax
        ).filterNullValues())
        /**
         * A product click from a category listing. LOCATION_VIEW is the name of
         * LocationView.Category and LOCATION_DATA is LocationData built from the category id and
         * searchId, then formatted. ELEMENT_TYPE is the name of ElementType.Product, and
         * ELEMENT_DATA carries only the origin's name. searchId takes its default when omitted.
         */
        class ProductCategorySelected(categoryId: String, searchId: String = "", origin: Origin, elementId: String) : Search(
            "click",
            mapOf(
                Parameter.LOCATION_VIEW to LocationView.Category.name,
                Parameter.LOCATION_DATA to LocationData(categoryId, searchId).format(),
                Parameter.ELEMENT_TYPE to ElementType.Product.name,
                Parameter.ELEMENT_DATA to ElementData(origin = origin.name).format(),
                Parameter.ELEMENT_ID to elementId
            ).filterNullValues())

        /**
         * Same shape as ProductCategorySelected but with LocationView.Search. LocationData is
         * given only searchId, by name, so its other parameters keep their defaults.
         */
        class ProductSearchSelected(searchId: String = "", origin: Origin, elementId: String) : Search(
            "click",
            mapOf(
                Parameter.LOCATION_VIEW to LocationView.Search.name,
                Parameter.LOCATION_DATA to LocationData(searchId = searchId).format(),
                Parameter.ELEMENT_TYPE to ElementType.Product.name,
                Parameter.ELEMENT_DATA to ElementData(origin = origin.name).format(),
                Parameter.ELEMENT_ID to elementId
            ).filterNullValues())
    }
    // endregion

    // region: Home
    sealed class Home(name: String, params: Map<Parameter, Any?>) : Event(name, params) {
        /**
         * Both home category events send id and name without filterNullValues and differ only in
         * their event names.
         */
        class CategorySelected(categoryId: String, categoryName: String)
            : Home("home_category_selected",
            mapOf(Parameter.CATEGORY_ID to categoryId, Parameter.CATEGORY_NAME to categoryName))
        class HighlightSelected(categoryId: String, categoryName: String)
            : Home("highlighted_category_selected",
            mapOf(Parameter.CATEGORY_ID to categoryId, Parameter.CATEGORY_NAME to categoryName))
        /**
         * LOCATION_DATA is set to null outright. origin is optional, and ElementData receives
         * componentName and origin?.name, so a null origin passes null as ElementData's second
         * argument.
         */
        class ComponentClick(componentName: String, origin: Origin?, elementId: String) : Home(
            "click",
            mapOf(
                Parameter.LOCATION_VIEW to LocationView.Home.name,
                Parameter.LOCATION_DATA to null,
                Parameter.ELEMENT_TYPE to ElementType.CMSComponent.name,
                Parameter.ELEMENT_DATA to ElementData(componentName, origin?.name).format(),
                Parameter.ELEMENT_ID to elementId
            ).filterNullValues())

        /**
         * Has no constructor arguments, so every instance carries the same name and DATA entry.
         * Unlike the singleton objects in this file, each use creates a new instance.
         */
        class View : Home("view", mapOf(Parameter.DATA to Data("home").format()).filterNullValues())
    }
    // endregion

    // region: Viewability
    sealed class Viewability(name: String, params: Map<Parameter, Any?>): Event(name, params) {
        /**
         * Callers choose the view, element type and element id, which are always sent. Location
         * data and element data are formatted only when present, and the view and element type are
         * sent by their name.
         */
        class Impression(locationView: LocationView, locationData: LocationData?,
                         elementType: ElementType, elementData: ElementData?, elementId: String) : Viewability(
            "impression",
            mapOf(
                Parameter.LOCATION_VIEW to locationView.name,
                Parameter.LOCATION_DATA to locationData?.format(),
                Parameter.ELEMENT_TYPE to elementType.name,
                Parameter.ELEMENT_DATA to elementData?.format(),
                Parameter.ELEMENT_ID to elementId
            ).filterNullValues())
    }
    // endregion

    // region: Locations
    sealed class Location(name: String, params: Map<Parameter, Any?>) : Event(name, params) {
        /**
         * The boolean is converted with asYesNoString before it is stored under LOCATION_ALLOWED
         * ("l_allowed"), so the entry holds that result rather than the Boolean.
         */
        class Allowed(isAllowed: Boolean)
            : Location("loc_allowed", mapOf(Parameter.LOCATION_ALLOWED to isAllowed.asYesNoString()))
    }
    // endregion

    // region: BH2
    sealed class BH2Event(eventName: String, params: Map<Parameter, Any?>): Event(eventName, params) {
        /**
         * Groups the four impress_* events so they can be matched together with `is
         * BH2Event.Impression` while remaining BH2Events. The data classes among these events
         * compare and hash only their own constructor properties, not name or params.
         */
        sealed class Impression(name: String, impressionParams: Map<Parameter, Any?>)
            : BH2Event(name, impressionParams) {

            /**
             * elementId is sent under SKU, and the merchant UUID's value goes under MERCHANT_ID
             * when present.
             */
            data class ImpressProduct(val elementId: String, val merchantId: UUID?) : Impression(
                "impress_product",
                mapOf(
                    Parameter.SKU to elementId,
                    Parameter.MERCHANT_ID to merchantId?.value
                ).filterNullValues()
            )

            /**
             * The page is sent by its screenName under LOCATION; a null page leaves the only entry
             * null.
             */
            data class ImpressInspirationalImage(val location: PageName?) : Impression(
                "impress_inspirational_image",
                mapOf(Parameter.LOCATION to location?.screenName)
                    .filterNullValues()
            )

            /**
             * POST_DATE is the raw Long as passed, not a formatted date; the post id is sent by
             * its UUID value.
             */
            data class ImpressInfluencerHomeCard(val postId: UUID?, val postDate: Long?, val influencerName: String?) : Impression(
                "impress_influencer_home_card",
                mapOf(
                    Parameter.POST_ID to postId?.value,
                    Parameter.POST_DATE to postDate,
                    Parameter.INFLUENCER_NAME to influencerName
                ).filterNullValues()
            )

            data class ImpressInfluencerProfileCard(val postId: UUID?) : Impression(
                "impress_influencer_profile_card",
                mapOf(Parameter.POST_ID to postId?.value)
                    .filterNullValues()
            )
        }
        /**
         * location is non-null here, unlike in most BH2 events, so LOCATION is always present.
         * EVENT_TYPE is filled only when eventType is given.
         */
        data class StartSession(val location: PageName, val eventType: EventType?) : BH2Event(
            "start_session",
            mapOf(
                Parameter.LOCATION to location.screenName,
                Parameter.EVENT_TYPE to eventType?.value
            ).filterNullValues())

        /**
         * searchType is non-null, so SEARCH_TYPE is always present, as it is in every other BH2
         * event that takes a SearchType.
         */
        data class StartTextSearch(val location: PageName?, val searchType: SearchType) : BH2Event(
            "text_search_start",
            mapOf(
                Parameter.LOCATION to location?.screenName,
                Parameter.SEARCH_TYPE to searchType.value
            ).filterNullValues())

        /**
         * text and location may be null, while the search type, chip name and influencer name are
         * always set.
         */
        data class TextSent(
            val text: String?,
            val location: PageName?,
            val searchType: SearchType,
            val chipName: ChipName,
            val influencerName: String
        ) : BH2Event(
            "text_sent",
            mapOf(
                Parameter.TEXT to text,
                Parameter.LOCATION to location?.screenName,
                Parameter.SEARCH_TYPE to searchType.value,
                Parameter.CHIP_NAME to chipName.value,
                Parameter.INFLUENCER_NAME to influencerName
            ).filterNullValues()
        )

        /**
         * OpenCamera, OpenGallery, UploadImage and UploadImageFail share one shape, page and
         * search type, and differ only in their event names.
         */
        data class OpenCamera(val location: PageName?, val searchType: SearchType) : BH2Event(
            "open_camera",
            mapOf(
                Parameter.LOCATION to location?.screenName,
                Parameter.SEARCH_TYPE to searchType.value
            ).filterNullValues())

        data class OpenGallery(val location: PageName?, val searchType: SearchType) : BH2Event(
            "open_gallery",
            mapOf(
                Parameter.LOCATION to location?.screenName,
                Parameter.SEARCH_TYPE to searchType.value
            ).filterNullValues())

        data class UploadImage(val location: PageName?, val searchType: SearchType) : BH2Event(
            "upload_image",
            mapOf(
                Parameter.LOCATION to location?.screenName,
                Parameter.SEARCH_TYPE to searchType.value
            ).filterNullValues())

        data class UploadImageFail(val location: PageName?, val searchType: SearchType) : BH2Event(
            "upload_image_fail",
            mapOf(
                Parameter.LOCATION to location?.screenName,
                Parameter.SEARCH_TYPE to searchType.value
            ).filterNullValues())

        /**
         * A plain class with no properties: the search id is read only into the map, so it is
         * reachable only through params, and instances compare by identity.
         */
        class SearchImage(searchId: UUID?) : BH2Event(
            "search_image",
            mapOf(Parameter.SEARCH_ID to searchId?.value).filterNullValues())

        /**
         * A plain class rather than a data class, so two instances with the same id and text are
         * not equal.
         */
        class SearchText(
            val searchId: UUID?,
            val text: String?
        ) : BH2Event(
            "search_text",
            mapOf(
                Parameter.SEARCH_ID to searchId?.value,
                Parameter.TEXT to text
            ).filterNullValues()
        )

        /**
         * Sent as "click_similar", with elementId under SKU. It is a plain class, so equality is
         * by identity.
         */
        class SearchSimilar(
            val elementId: String?,
            val merchantId: UUID?,
            val location: PageName?,
            val searchType: SearchType
        ) : BH2Event(
            "click_similar",
            mapOf(
                Parameter.SKU to elementId,
                Parameter.MERCHANT_ID to merchantId?.value,
                Parameter.LOCATION to location?.screenName,
                Parameter.SEARCH_TYPE to searchType.value
            ).filterNullValues()
        )

        /**
         * PRICE and CURRENCY both come from the one Money value: the amount is converted with
         * toFloat and the currency is sent by its value. A null price leaves both entries null.
         * color goes under COLOUR ("colour"), and gender and age are sent by their value fields.
         */
        data class OpenProductDetails(
            val merchantId: UUID?,
            val searchId: UUID?,
            val elementId: String?,
            val price: Money?,
            val eventType: EventType?,
            val location: PageName?,
            val merchantName: String?,
            val productGender: ProductGender?,
            val productAge: ProductAge?,
            val productCategory: String?,
            val color: String?,
            val material: String?,
            val influencerName: String?
        ) : BH2Event(
            "open_product_details",
            mapOf(
                Parameter.MERCHANT_ID to merchantId?.value,
                Parameter.SEARCH_ID to searchId?.value,
                Parameter.SKU to elementId,
                Parameter.PRICE to price?.amount?.toFloat(),
                Parameter.CURRENCY to price?.currency?.value,
                Parameter.EVENT_TYPE to eventType?.value,
                Parameter.LOCATION to location?.screenName,
                Parameter.MERCHANT_NAME to merchantName,
                Parameter.PRODUCT_GENDER to productGender?.value,
                Parameter.PRODUCT_AGE to productAge?.value,
                Parameter.PRODUCT_CATEGORY to productCategory,
                Parameter.COLOUR to color,
                Parameter.MATERIAL to material,
                Parameter.INFLUENCER_NAME to influencerName
            ).filterNullValues()
        )

        /**
         * Carries the same product fields as OpenProductDetails plus QUANTITY, but without
         * SEARCH_ID and INFLUENCER_NAME. price is split into PRICE and CURRENCY in the same way.
         */
        data class OpenVendorPage(
            val elementId: String?,
            val quantity: Int?,
            val price: Money?,
            val merchantId: UUID?,
            val merchantName: String?,
            val eventType: EventType?,
            val location: PageName?,
            val productGender: ProductGender?,
            val productAge: ProductAge?,
            val productCategory: String?,
            val color: String?,
            val material: String?
        ) : BH2Event(
            "open_vendor_page",
            mapOf(
                Parameter.SKU to elementId,
                Parameter.QUANTITY to quantity,
                Parameter.PRICE to price?.amount?.toFloat(),
                Parameter.MERCHANT_ID to merchantId?.value,
                Parameter.MERCHANT_NAME to merchantName,
                Parameter.CURRENCY to price?.currency?.value,
                Parameter.EVENT_TYPE to eventType?.value,
                Parameter.LOCATION to location?.screenName,
                Parameter.PRODUCT_GENDER to productGender?.value,
                Parameter.PRODUCT_AGE to productAge?.value,
                Parameter.PRODUCT_CATEGORY to productCategory,
                Parameter.COLOUR to color,
                Parameter.MATERIAL to material
            ).filterNullValues()
        )

        /**
         * elementId goes under SKU and the page's screenName under LOCATION; either may be
         * missing.
         */
        data class PageView(val location: PageName?, val elementId: String?) : BH2Event(
            "page_view",
            mapOf(
                Parameter.SKU to elementId,
                Parameter.LOCATION to location?.screenName
            ).filterNullValues()
        )

        /**
         * position is passed through as given by the caller. tag's value goes under TAGS ("tags"),
         * not TAG.
         */
        data class PlpProductClick(
            val location: PageName?,
            val elementId: String?,
            val position: Int?,
            val tag: Tag?
        ) : BH2Event(
            "plp_product_click",
            mapOf(
                Parameter.SKU to elementId,
                Parameter.POSITION to position,
                Parameter.LOCATION to location?.screenName,
                Parameter.TAGS to tag?.value
            ).filterNullValues()
        )

        /**
         * Sent as "show_results". It is a plain class, so equality is by identity, and like
         * PlpProductClick it puts the tag under TAGS.
         */
        class ShowVisualResults(
            val location: PageName?,
            val imageUrl: String?,
            val category: String?,
            val resultsCount: Int?,
            val tag: Tag?
            ) : BH2Event(
                "show_results",
                mapOf(
                    Parameter.LOCATION to location?.screenName,
                    Parameter.IMAGE_URL to imageUrl,
                    Parameter.CATEGORY to category,
                    Parameter.RESULTS_COUNT to resultsCount,
                    Parameter.TAGS to tag?.value
                ).filterNullValues())

        /**
         * imageId is required and is sent under IMAGE_ID, along with the optional page and the
         * required search type.
         */
        data class InspirationalImageClick(
            val imageId: String,
            val location: PageName?,
            val searchType: SearchType
            ) : BH2Event(
            "click_inspirational_image",
            mapOf(
                Parameter.IMAGE_ID to imageId,
                Parameter.LOCATION to location?.screenName,
                Parameter.SEARCH_TYPE to searchType.value
            ).filterNullValues())

        /**
         * Both arguments are non-null, so INFLUENCER_ID and INFLUENCER_NAME are always present.
         */
        data class InfluencerProfileClick(val influencerId: UUID, val influencerName: String)
            : BH2Event(
            "click_influencer_profile_account",
            mapOf(
                Parameter.INFLUENCER_ID to influencerId.value,
                Parameter.INFLUENCER_NAME to influencerName
            ).filterNullValues())

        /**
         * postId defaults to null, so a caller that omits it leaves POST_ID null.
         */
        data class BoundClick(val location: PageName?, val searchType: SearchType, val postId: UUID? = null) : BH2Event(
            "click_bound",
            mapOf(
                Parameter.LOCATION to location?.screenName,
                Parameter.SEARCH_TYPE to searchType.value,
                Parameter.POST_ID to postId?.value
            ).filterNullValues())

        /**
         * Sent as "click_inspirational_tag". The tag here is a plain String under TAG, unlike the
         * Tag type sent under TAGS elsewhere.
         */
        data class InspirationalSearch(val tag: String?, val position: Int?, val searchType: SearchType)
            : BH2Event(
            "click_inspirational_tag",
            mapOf(
                Parameter.TAG to tag,
                Parameter.POSITION to position,
                Parameter.SEARCH_TYPE to searchType.value
            ).filterNullValues())

        /**
         * Requires a post id, and POST_ID is its only key.
         */
        data class InfluencerInspirationalImageClick(val postId: UUID) : BH2Event(
            "click_influencer_inspirational_image",
            mapOf(
                Parameter.POST_ID to postId.value
            ).filterNullValues())

        /**
         * All three arguments are non-null, and POST_DATE holds the raw Long.
         */
        data class ReportInfluencerCard(
            val postId: UUID,
            val influencerName: String,
            val postDate: Long
        ) : BH2Event(
            "report_influencer_card",
            mapOf(
                Parameter.POST_ID to postId.value,
                Parameter.INFLUENCER_NAME to influencerName,
                Parameter.POST_DATE to postDate
            ).filterNullValues()
        )

        data class ReportInfluencerProfile(
            val influencerId: UUID,
            val influencerName: String
        ) : BH2Event(
            "report_influencer_profile",
            mapOf(
                Parameter.INFLUENCER_ID to influencerId.value,
                Parameter.INFLUENCER_NAME to influencerName
            ).filterNullValues()
        )

        /**
         * Sent as "seen_tutorial_video" with no parameters.
         */
        object OnBoardingView : BH2Event("seen_tutorial_video", emptyMap())

        /**
         * navBarEvent's value goes under NAVBAR_TRIGGER, whose serialized key is "navbar_event".
         */
        data class NavbarClick(val location: PageName?, val navBarEvent: NavbarEvent) : BH2Event(
            "click_navbar",
            mapOf(
                Parameter.LOCATION to location?.screenName,
                Parameter.NAVBAR_TRIGGER to navBarEvent.value
            ).filterNullValues()
        )

        /**
         * Closes a search with its id when known. It carries the same page and search type pair as
         * the search start events.
         */
        data class EndSearch(val searchId: UUID?, val location: PageName?, val searchType: SearchType) : BH2Event(
            "search_end",
            mapOf(
                Parameter.SEARCH_ID to searchId?.value,
                Parameter.LOCATION to location?.screenName,
                Parameter.SEARCH_TYPE to searchType.value
            ).filterNullValues()
        )

        /**
         * The camera and gallery grants map to "allow_camera_usage" and "allow_multimedia_usage"
         * respectively, each carrying only the page's screenName.
         */
        data class GrantedCameraPermission(val location: PageName?) : BH2Event(
            "allow_camera_usage",
            mapOf(Parameter.LOCATION to location?.screenName)
                .filterNullValues()
        )

        data class GrantedGalleryPermission(val location: PageName?) : BH2Event(
            "allow_multimedia_usage",
            mapOf(Parameter.LOCATION to location?.screenName)
                .filterNullValues()
        )

        /**
         * Parameterless singletons for completing registration and for quitting the onboarding
         * survey.
         */
        object CompleteRegistration : BH2Event("complete_registration", emptyMap())

        object QuitLandingSurvey : BH2Event("quit_onboarding_survey", emptyMap())

        /**
         * Each list is flattened into one string by joinToString with its default ", " separator,
         * using styleGenderName and influencerStyleName; for example, styles with values "boho"
         * and "street" give "boho, street". bornDate is sent as the raw Long under BORN_AT, and
         * gender is sent by its value when present.
         */
        data class FinishLandingSurvey(
            val bornDate: Long,
            val gender: UserGender?,
            val styleGenders: List<StyleGender>,
            val influencerStyles: List<InfluencerStyle>
        ) : BH2Event(
            "finish_onboarding_survey",
            mapOf(
                Parameter.BORN_AT to bornDate,
                Parameter.USER_GENDER to gender?.value,
                Parameter.INFLUENCER_STYLE_GENDERS to styleGenders.filterNotNull()
                    .joinToString { styleGenderName(it) },
                Parameter.INFLUENCER_STYLES to influencerStyles.filterNotNull()
                    .joinToString { influencerStyleName(it) }
            ).filterNullValues()
        )

    }
    // endregion
}

/** The event value of a style gender, e.g. "female". */
private fun styleGenderName(styleGender: StyleGender) = styleGender.value

/** The event value of an influencer style, e.g. "boho". */
private fun influencerStyleName(influencerStyle: InfluencerStyle) = influencerStyle.value

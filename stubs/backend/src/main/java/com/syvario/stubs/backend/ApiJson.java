// Stand-in for the app's backend, used for local runs and tests: the JSON shapes the app's API models decode.
package com.syvario.stubs.backend;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.IntStream;

/**
 * Builds response objects with exactly the keys of the app's *ApiModel classes (nullable keys are written
 * with null, never left out). Absolute URLs start with the base of the request (http://&lt;Host&gt;).
 */
final class ApiJson {
    static final int[] WIDTHS = {160, 320, 480, 640, 960, 1440};

    private final Catalog catalog;
    private final String base;

    ApiJson(Catalog catalog, String base) {
        this.catalog = catalog;
        this.base = base;
    }

    String url(String path) {
        return base + path;
    }

    /** ImageCatalog: "url" plus webp and jpeg width maps, every width served from the same path with ?w=. */
    Map<String, Object> imageCatalog(String path) {
        Map<String, Object> widths = new LinkedHashMap<>();
        for (int width : WIDTHS) widths.put(String.valueOf(width), url(path) + "?w=" + width);
        Map<String, Object> formats = new LinkedHashMap<>();
        formats.put("webp", Map.of("widths", widths));
        formats.put("jpeg", Map.of("widths", widths));
        return object("url", url(path), "formats", formats);
    }

    Map<String, Object> product(Catalog.Product p) {
        BigDecimal full = p.fullPrice().setScale(2, RoundingMode.HALF_UP);
        BigDecimal sale = full.multiply(BigDecimal.ONE.subtract(p.discountPercentage())).setScale(2, RoundingMode.HALF_UP);
        Map<String, Object> price = object(
                "discount_percentage", p.discountPercentage().stripTrailingZeros(),
                "full_price", money(full),
                "sale_price", money(sale),
                "saved_money", money(full.subtract(sale)));
        Catalog.Colour colour = catalog.colour(p.colour());
        Map<String, Object> json = object(
                "id", p.id(),
                "updated_at", p.updatedAt(),
                "created_at", p.createdAt(),
                "name", p.name(),
                "brand", p.brand(),
                "deleted_at", p.deletedAt(),
                "is_published", p.published(),
                "description", p.description(),
                "expires_at", p.expiresAt(),
                "merchant_name", p.merchantName(),
                "price_breakdown", price);
        json.put("url", url(Assets.shopPath(p.id())));
        json.put("images", IntStream.range(0, p.images()).mapToObj(i -> imageCatalog(Assets.productImagePath(p.id(), i))).toList());
        json.put("merchant_id", p.merchantId());
        json.put("gender", p.gender());
        json.put("color_i18n_label", object("fallback", colour.label(), "key", colour.labelKey()));
        json.put("age", p.age());
        json.put("material", p.material());
        json.put("normalized_category", p.normalizedCategory());
        return json;
    }

    private Map<String, Object> money(BigDecimal amount) {
        return object("currency", catalog.data.currency(), "amount", amount);
    }

    Map<String, Object> influencer(Catalog.Influencer i) {
        return object(
                "created_at", i.createdAt(),
                "id", i.id(),
                "updated_at", i.updatedAt(),
                "biography", i.biography(),
                "instagram_handler", i.instagramHandler(),
                "name", i.name(),
                "profile_image", imageCatalog(Assets.influencerImagePath(i.id())));
    }

    Map<String, Object> post(Catalog.Post p) {
        return object(
                "id", p.id(),
                "updated_at", p.updatedAt(),
                "created_at", p.createdAt(),
                "body", p.body(),
                "external_id", p.externalId(),
                "image", imageCatalog(Assets.postImagePath(p.id())),
                "influencer_id", p.influencerId(),
                "published_at", p.publishedAt(),
                "url", postUrl(p));
    }

    /** The post's "original" (legal/source link): its full-size image. */
    String postUrl(Catalog.Post p) {
        return url(Assets.postImagePath(p.id()));
    }

    Map<String, Object> topic(Catalog.Topic t) {
        return object(
                "created_at", t.createdAt(),
                "id", t.id(),
                "updated_at", t.updatedAt(),
                "discovery_image_search_search", t.discoveryImageSearchSearch(),
                "i18n_label", object("fallback", t.i18nLabel().fallback(), "key", t.i18nLabel().key()),
                "name", t.name());
    }

    /** A discovery image: "url" at the width for the requested size, "original_url" the full-size image. */
    Map<String, Object> discoveryImage(Catalog.DiscoveryImage image, String size) {
        int width = "large".equalsIgnoreCase(size) ? 1440 : 640;
        String path = Assets.discoveryImagePath(image.id());
        return object("title", image.title(), "url", url(path) + "?w=" + width, "original_url", url(path));
    }

    /** A page of a list response: {"limit","offset","total","results"}. */
    static <T> Map<String, Object> page(List<T> all, int offset, int limit, Function<T, Object> view) {
        if (offset < 0) throw new Exchange.Failure(400, "offset must not be negative");
        if (limit < 1) throw new Exchange.Failure(400, "limit must be at least 1");
        List<Object> results = all.stream().skip(offset).limit(limit).map(view).toList();
        return object("limit", limit, "offset", offset, "total", all.size(), "results", results);
    }

    /** An insertion-ordered map from alternating keys and values (values may be null). */
    static Map<String, Object> object(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }
}

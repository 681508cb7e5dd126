// Stand-in for the app's backend, used for local runs and tests: the main REST API under /v4/.
package com.syvario.stubs.backend;

import com.fasterxml.jackson.databind.JsonNode;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import java.awt.image.BufferedImage;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;

import static com.syvario.stubs.backend.ApiJson.object;
import static com.syvario.stubs.backend.ApiJson.page;
import static com.syvario.stubs.backend.Exchange.integer;
import static com.syvario.stubs.backend.Exchange.optionalText;
import static com.syvario.stubs.backend.Exchange.text;

/** POST /v4/tokens and the token-protected /v4/... resources of jobs.md section 12.1. */
final class MainApi {
    static final String S3_PREFIX = "https://s3.eu-west-1.amazonaws.com/";
    static final String BUCKET = "chatme-stub-search-images";
    static final int PRODUCT_PAGE = 30;
    static final int DISCOVERY_PAGE = 30;
    static final int POST_PAGE = 15;
    static final int INFLUENCER_PAGE = 15;
    static final int LIST_PAGE = 100;

    private static final Set<String> USER_GENDERS = Set.of("female", "male", "no_answer", "unknown");
    private static final Set<String> STYLE_GENDERS = Set.of("female", "male");
    private static final Set<String> STYLES =
            Set.of("alternative", "boho", "casual", "classic", "sexy", "sporty", "trendy", "urban");
    private static final DateTimeFormatter AMZ_DATE =
            DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmmss'Z'").withZone(ZoneOffset.UTC);

    private final Catalog catalog;
    private final Store store;
    private final SecureRandom random = new SecureRandom();
    private final byte[] signingKey = new byte[32];

    MainApi(Catalog catalog, Store store) {
        this.catalog = catalog;
        this.store = store;
        random.nextBytes(signingKey);
    }

    void handle(Exchange ex) {
        String[] segments = ex.path().substring("/v4/".length()).split("/");
        String resource = segments[0];
        String id = segments.length > 1 ? segments[1] : null;
        if (segments.length > 2 || resource.isEmpty()) throw noRoute(ex);
        String route = ex.method() + " " + resource + (id == null ? "" : "/{id}");

        if (route.equals("POST tokens")) {
            ex.sendJson(200, createToken(ex.json()));
            return;
        }
        authorize(ex);
        ApiJson json = new ApiJson(catalog, ex.base());
        switch (route) {
            case "GET client-apps" -> ex.sendJson(200, clientApps());
            case "GET discovery-topics" -> ex.sendJson(200, page(catalog.data.discoveryTopics(), 0, LIST_PAGE, json::topic));
            case "POST discovery-image-searches" -> ex.sendJson(200, discoveryImageSearch(json, ex.json()));
            case "POST search-images" -> ex.sendJson(201, createSearchImage(json, ex.json()));
            case "POST visual-searches" -> ex.sendJson(200, visualSearch(json, ex.json()));
            case "POST product-searches" -> ex.sendJson(200, productSearch(json, ex.json()));
            case "GET products/{id}" -> ex.sendJson(200, json.product(catalog.product(id)
                    .orElseThrow(() -> notFound("product", id))));
            case "GET influencer-posts" -> ex.sendJson(200, influencerPosts(json, ex));
            case "GET influencers" -> ex.sendJson(200, influencers(json, ex));
            case "GET influencers/{id}" -> ex.sendJson(200, json.influencer(catalog.influencerByIdOrHandle(id)
                    .orElseThrow(() -> notFound("influencer", id))));
            case "POST users" -> ex.sendJson(201, createUser(ex.json()));
            case "GET users/{id}" -> ex.sendJson(200, Optional.ofNullable(store.users.get(id))
                    .orElseThrow(() -> notFound("user", id)));
            default -> throw noRoute(ex);
        }
    }

    // ---- tokens ----

    private Map<String, Object> createToken(JsonNode body) {
        if (!"client_app".equals(optionalText(body, "type"))) throw new Exchange.Failure(400, "type must be client_app");
        text(body, "key");
        text(body, "secret");
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        String token = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
        store.tokens.add(token);
        return object("token", token);
    }

    private void authorize(Exchange ex) {
        String header = ex.header("Authorization");
        String token = header != null && header.regionMatches(true, 0, "Bearer ", 0, 7) ? header.substring(7).trim() : null;
        if (token == null || !store.tokens.contains(token)) {
            throw new Exchange.Failure(401, "a valid 'Authorization: Bearer <token>' from POST /v4/tokens is required");
        }
    }

    // ---- simple lists ----

    private Map<String, Object> clientApps() {
        String androidOverride = store.androidMinimumVersion;
        return page(catalog.data.clientApps(), 0, LIST_PAGE, app -> object(
                "name", app.name(),
                "minimum_version", app.name().equals("android") && androidOverride != null ? androidOverride : app.minimumVersion()));
    }

    private Map<String, Object> discoveryImageSearch(ApiJson json, JsonNode body) {
        String search = Objects.requireNonNullElse(optionalText(body, "search"), "");
        String size = Objects.requireNonNullElse(optionalText(body, "size"), "medium");
        List<Catalog.DiscoveryImage> matches = catalog.data.discoveryTopics().stream()
                .flatMap(t -> t.images().stream())
                .filter(i -> Catalog.matchesAllWords(search, i.title(), String.join(" ", i.tags())))
                .toList();
        return page(matches, integer(body, "offset", 0), integer(body, "limit", DISCOVERY_PAGE),
                i -> json.discoveryImage(i, size));
    }

    private Map<String, Object> influencerPosts(ApiJson json, Exchange ex) {
        String handle = ex.query("influencer_instagram_handler");
        List<Catalog.Post> posts = catalog.data.influencerPosts().stream()
                .filter(p -> handle == null || handle.isBlank() || catalog.influencer(p.influencerId())
                        .map(i -> i.instagramHandler().equalsIgnoreCase(handle.startsWith("@") ? handle.substring(1) : handle))
                        .orElse(false))
                .sorted(Comparator.comparingLong(Catalog.Post::publishedAt).reversed())
                .toList();
        // user_id is accepted (and kept in the request log); the feed is the same for every user.
        return page(posts, ex.intQuery("offset", 0), ex.intQuery("limit", POST_PAGE), json::post);
    }

    private Map<String, Object> influencers(ApiJson json, Exchange ex) {
        String name = Objects.requireNonNullElse(ex.query("name"), "").trim().toLowerCase(Locale.ROOT);
        List<Catalog.Influencer> matches = catalog.data.influencers().stream()
                .filter(i -> i.name().toLowerCase(Locale.ROOT).contains(name)
                        || i.instagramHandler().toLowerCase(Locale.ROOT).contains(name))
                .toList();
        return page(matches, ex.intQuery("offset", 0), ex.intQuery("limit", INFLUENCER_PAGE), json::influencer);
    }

    // ---- products ----

    private Map<String, Object> productSearch(ApiJson json, JsonNode body) {
        String type = text(body, "type");
        List<Catalog.Product> products;
        String session = optionalText(body, "product_search_session_id");
        switch (type) {
            case "text" -> {
                String search = Objects.requireNonNullElse(optionalText(body, "search"), "");
                products = catalog.data.products().stream()
                        .filter(p -> Catalog.matchesAllWords(search, p.name(), p.brand(), p.description()))
                        .toList();
            }
            case "visual" -> products = productsOfReference(text(body, "reference"));
            default -> throw new Exchange.Failure(400, "type must be text or visual");
        }
        Map<String, Object> result = page(products, integer(body, "offset", 0), integer(body, "limit", PRODUCT_PAGE), json::product);
        result.put("product_search_session_id", session == null || session.isBlank() ? UUID.randomUUID().toString() : session);
        return result;
    }

    /** A product_search_reference is "&lt;colour&gt;:&lt;id&gt;,&lt;id&gt;,...": the products matched in one region. */
    private List<Catalog.Product> productsOfReference(String reference) {
        int colon = reference.indexOf(':');
        if (colon < 0) return List.of();
        return Arrays.stream(reference.substring(colon + 1).split(","))
                .map(catalog::product).flatMap(Optional::stream).toList();
    }

    // ---- visual search ----

    private Map<String, Object> visualSearch(ApiJson json, JsonNode body) {
        String type = text(body, "type");
        BufferedImage image;
        String imagePath;
        String originalUrl;
        List<String> featured;
        switch (type) {
            case "search_image" -> {
                String id = text(body, "search_image_id");
                Store.SearchImage searchImage = Optional.ofNullable(store.searchImages.get(id))
                        .orElseThrow(() -> notFound("search image", id));
                Store.Upload upload = Optional.ofNullable(store.uploads.get(id))
                        .orElseThrow(() -> new Exchange.Failure(404, "search image " + id + " has no uploaded file yet"));
                image = Pictures.decode(upload.bytes());
                if (image == null) throw new Exchange.Failure(422, "the uploaded file of " + id + " is not a readable image");
                imagePath = Assets.searchImagePath(id);
                originalUrl = searchImage.originalUrl();
                featured = List.of();
            }
            case "product_image" -> {
                String id = text(body, "product_id");
                Catalog.Product product = catalog.product(id).orElseThrow(() -> notFound("product", id));
                int index = integer(body, "product_image_index", 0);
                if (index < 0 || index >= product.images()) throw notFound("image " + index + " of product", id);
                image = Assets.productImage(catalog, product, index, 640);
                imagePath = Assets.productImagePath(id, index);
                originalUrl = json.url(Assets.shopPath(id));
                featured = List.of(id);
            }
            case "influencer_post" -> {
                String id = text(body, "influencer_post_id");
                Catalog.Post post = catalog.post(id).orElseThrow(() -> notFound("influencer post", id));
                image = Assets.postImage(catalog, post, 640);
                imagePath = Assets.postImagePath(id);
                originalUrl = json.postUrl(post);
                featured = post.products();
            }
            default -> throw new Exchange.Failure(400, "type must be search_image, product_image or influencer_post");
        }
        List<Map<String, Object>> bounds = new ArrayList<>();
        for (ColourRegions.Region region : ColourRegions.find(image, catalog.palette())) {
            bounds.add(bound(region, featured));
        }
        return object("results", bounds, "image", json.imageCatalog(imagePath), "original_url", originalUrl);
    }

    /** A ProductBound: the region's box and a reference naming the products of its colour (featured ones first). */
    private Map<String, Object> bound(ColourRegions.Region region, List<String> featured) {
        List<String> ids = catalog.productsOfColour(region.colour().name()).stream()
                .map(Catalog.Product::id)
                .sorted(Comparator.comparing(id -> !featured.contains(id)))
                .toList();
        return object(
                "height", region.height(),
                "position", object("left", region.left(), "top", region.top()),
                "width", region.width(),
                "product_search_reference", region.colour().name() + ":" + String.join(",", ids));
    }

    // ---- search image upload slots ----

    private Map<String, Object> createSearchImage(ApiJson json, JsonNode body) {
        String mimeType = text(body, "mime_type").toLowerCase(Locale.ROOT);
        if (!mimeType.equals("image/jpeg") && !mimeType.equals("image/png")) {
            throw new Exchange.Failure(400, "mime_type must be image/jpeg or image/png");
        }
        text(body, "origin_filename");
        boolean fromDiscovery = body.path("is_from_discovery").asBoolean(false);
        String id = UUID.randomUUID().toString();
        String key = "search-images/" + id + (mimeType.equals("image/png") ? ".png" : ".jpeg");
        Instant now = Instant.now();
        String date = AMZ_DATE.format(now);
        // The credential names the fixed access key "STUBACCESSKEY", where a real AWS Signature
        // Version 4 credential names the caller's own access key ID in the same
        // access-key/date/region/service/aws4_request scope.
        String credential = "STUBACCESSKEY/" + date.substring(0, 8) + "/eu-west-1/s3/aws4_request";
        String policy = Base64.getEncoder().encodeToString(("{\"expiration\":\"" + now.plusSeconds(3600)
                + "\",\"conditions\":[{\"bucket\":\"" + BUCKET + "\"},{\"key\":\"" + key + "\"},{\"acl\":\"public-read\"},"
                + "{\"Content-Type\":\"" + mimeType + "\"},{\"x-amz-date\":\"" + date + "\"}]}").getBytes(StandardCharsets.UTF_8));

        Map<String, String> fields = new LinkedHashMap<>();
        fields.put("acl", "public-read");
        fields.put("bucket", BUCKET);
        fields.put("content-type", mimeType);
        fields.put("key", key);
        fields.put("policy", policy);
        fields.put("x-amz-algorithm", "AWS4-HMAC-SHA256");
        fields.put("x-amz-credential", credential);
        fields.put("x-amz-date", date);
        fields.put("x-amz-signature", sign(policy));
        store.searchImages.put(id, new Store.SearchImage(id, mimeType, optionalText(body, "original_url"), fromDiscovery, fields));

        return object(
                "id", id,
                "upload_credential", object(
                        "post_fields", fields,
                        "post_url", S3_PREFIX + BUCKET,
                        "src_url", json.url(Assets.s3ObjectPath(BUCKET, key))),
                "url", json.url(Assets.searchImagePath(id)));
    }

    /**
     * The signature is the hex HMAC-SHA256 of the base64 policy under signingKey, 32 random bytes
     * drawn once per MainApi instance. AWS Signature Version 4 also signs the base64 policy with
     * HMAC-SHA256, but its key is derived from the secret access key through chained HMACs of the
     * date, region and service.
     */
    private String sign(String policy) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(signingKey, "HmacSHA256"));
            return HexFormat.of().formatHex(mac.doFinal(policy.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- users ----

    private Map<String, Object> createUser(JsonNode body) {
        JsonNode bornAt = body.get("born_at");
        if (bornAt == null || !bornAt.canConvertToLong() || !bornAt.isIntegralNumber()) {
            throw new Exchange.Failure(400, "born_at (epoch milliseconds) is required");
        }
        String gender = text(body, "gender");
        if (!USER_GENDERS.contains(gender)) throw new Exchange.Failure(400, "gender must be one of " + USER_GENDERS);
        JsonNode preferences = body.get("preferences");
        if (preferences == null || !preferences.isObject()) throw new Exchange.Failure(400, "preferences is required");
        long now = Instant.now().getEpochSecond();
        String id = UUID.randomUUID().toString();
        Map<String, Object> user = object(
                "id", id,
                "born_at", bornAt.asLong(),
                "created_at", now,
                "updated_at", now,
                "gender", gender,
                "preferences", object(
                        "influencer_style_genders", strings(preferences, "influencer_style_genders", STYLE_GENDERS),
                        "influencer_styles", strings(preferences, "influencer_styles", STYLES)));
        store.users.put(id, user);
        return user;
    }

    private static List<String> strings(JsonNode parent, String field, Set<String> allowed) {
        JsonNode array = parent.get(field);
        if (array == null || !array.isArray()) throw new Exchange.Failure(400, "preferences." + field + " must be an array");
        List<String> values = new ArrayList<>();
        for (JsonNode item : array) {
            if (!item.isTextual() || !allowed.contains(item.asText())) {
                throw new Exchange.Failure(400, "preferences." + field + " values must be among " + allowed);
            }
            values.add(item.asText());
        }
        return values;
    }

    // ---- errors ----

    private static Exchange.Failure notFound(String what, String id) {
        return new Exchange.Failure(404, what + " " + id + " not found");
    }

    private static Exchange.Failure noRoute(Exchange ex) {
        return new Exchange.Failure(404, "no route " + ex.method() + " " + ex.path());
    }
}

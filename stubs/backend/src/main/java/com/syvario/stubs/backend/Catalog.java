// Stand-in for the app's backend, used for local runs and tests: the read-only data loaded from backend-data.json.
package com.syvario.stubs.backend;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.PropertyNamingStrategies;

import java.awt.Color;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;

/** Products, influencers, posts and discovery topics of the stub, with lookups. */
final class Catalog {
    static final String RESOURCE = "/backend-data.json";

    record Data(String currency, List<ClientApp> clientApps, List<Colour> colours, List<Product> products,
                List<Influencer> influencers, List<Post> influencerPosts, List<Topic> discoveryTopics) {
    }

    record ClientApp(String name, String minimumVersion) {
    }

    record Colour(String name, String hex, String label, String labelKey) {
        Color rgb() {
            return Color.decode(hex);
        }
    }

    record Product(String id, String name, String brand, String merchantId, String merchantName, String description,
                   String colour, String normalizedCategory, String gender, String age, String material,
                   BigDecimal fullPrice, BigDecimal discountPercentage, long createdAt, long updatedAt,
                   Long expiresAt, Long deletedAt, Boolean isPublished, int images) {
        boolean published() {
            return isPublished == null || isPublished;
        }
    }

    record Influencer(String id, String name, String instagramHandler, String biography, String colour,
                      Long createdAt, Long updatedAt) {
    }

    record Post(String id, String influencerId, String externalId, String body, String colour, List<String> products,
                long createdAt, long updatedAt, long publishedAt) {
    }

    record I18n(String fallback, String key) {
    }

    record Topic(String id, String name, I18n i18nLabel, String discoveryImageSearchSearch, long createdAt,
                 long updatedAt, List<DiscoveryImage> images) {
    }

    record DiscoveryImage(String id, String title, List<String> tags, String colour) {
    }

    final Data data;
    private final Map<String, Product> products;
    private final Map<String, Colour> colours;
    private final Map<String, Influencer> influencers;
    private final Map<String, Post> posts;

    private Catalog(Data data) {
        this.data = data;
        this.products = index(data.products(), Product::id);
        this.colours = index(data.colours(), Colour::name);
        this.influencers = index(data.influencers(), Influencer::id);
        this.posts = index(data.influencerPosts(), Post::id);
        validate();
    }

    static Catalog load() {
        ObjectMapper mapper = new ObjectMapper()
                .setPropertyNamingStrategy(PropertyNamingStrategies.SNAKE_CASE)
                .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        try (InputStream in = Catalog.class.getResourceAsStream(RESOURCE)) {
            if (in == null) throw new IllegalStateException(RESOURCE + " is missing from the classpath");
            return new Catalog(mapper.readValue(in, Data.class));
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + RESOURCE, e);
        }
    }

    private static <T> Map<String, T> index(List<T> items, Function<T, String> key) {
        return items.stream().collect(Collectors.toMap(key, Function.identity(), (a, b) -> {
            throw new IllegalStateException("duplicate id " + key.apply(a) + " in " + RESOURCE);
        }, LinkedHashMap::new));
    }

    /** Fails fast on data the app could not decode or display (unknown references, >2 decimals, ...). */
    private void validate() {
        for (Product p : data.products()) {
            require(colours.containsKey(p.colour()), p.id() + ": unknown colour " + p.colour());
            require(p.discountPercentage().stripTrailingZeros().scale() <= 2, p.id() + ": discount needs <= 2 decimals");
            require(p.discountPercentage().signum() >= 0 && p.discountPercentage().compareTo(BigDecimal.ONE) < 0,
                    p.id() + ": discount must be in [0, 1)");
            require(p.images() >= 1, p.id() + ": needs at least one image");
        }
        for (Post post : data.influencerPosts()) {
            require(influencers.containsKey(post.influencerId()), post.id() + ": unknown influencer");
            post.products().forEach(id -> require(products.containsKey(id), post.id() + ": unknown product " + id));
        }
        data.colours().forEach(c -> Color.decode(c.hex()));
    }

    private static void require(boolean condition, String message) {
        if (!condition) throw new IllegalStateException(RESOURCE + ": " + message);
    }

    Optional<Product> product(String id) {
        return Optional.ofNullable(products.get(id));
    }

    Colour colour(String name) {
        return colours.get(name);
    }

    /** The colours that at least one product has: what image regions are matched against. */
    List<Colour> palette() {
        return data.colours().stream()
                .filter(c -> data.products().stream().anyMatch(p -> p.colour().equals(c.name())))
                .toList();
    }

    List<Product> productsOfColour(String colour) {
        return data.products().stream().filter(p -> p.colour().equals(colour)).toList();
    }

    Optional<Influencer> influencer(String id) {
        return Optional.ofNullable(influencers.get(id));
    }

    /** By id, or else by instagram handle (case-insensitive, a leading '@' ignored). */
    Optional<Influencer> influencerByIdOrHandle(String value) {
        Influencer byId = influencers.get(value);
        if (byId != null) return Optional.of(byId);
        String handle = value.startsWith("@") ? value.substring(1) : value;
        return data.influencers().stream().filter(i -> i.instagramHandler().equalsIgnoreCase(handle)).findFirst();
    }

    Optional<Post> post(String id) {
        return Optional.ofNullable(posts.get(id));
    }

    Optional<DiscoveryImage> discoveryImage(String id) {
        return data.discoveryTopics().stream().flatMap(t -> t.images().stream())
                .filter(i -> i.id().equals(id)).findFirst();
    }

    /**
     * True when every word of the search starts a word of one of the texts, case-insensitively
     * ("dress" finds "Dresses", "red" does not find "tailored"). An empty search matches everything.
     */
    static boolean matchesAllWords(String search, String... texts) {
        List<String> words = Arrays.stream(texts).filter(Objects::nonNull)
                .flatMap(t -> words(t).stream()).toList();
        return words(search).stream().allMatch(q -> words.stream().anyMatch(w -> w.startsWith(q)));
    }

    private static List<String> words(String text) {
        return Arrays.stream(text.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+"))
                .filter(w -> !w.isEmpty()).toList();
    }
}

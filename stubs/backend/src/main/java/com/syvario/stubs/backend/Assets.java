// Stand-in for the app's backend, used for local runs and tests: images, vendor pages and the S3 upload host.
package com.syvario.stubs.backend;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Optional;

/** GET /images/..., GET /shop/{id}, POST /s3/{bucket} (upload) and GET /s3/{bucket}/{key} (uploaded object). */
final class Assets {
    static final int DEFAULT_WIDTH = 1080;

    private final Catalog catalog;
    private final Store store;

    Assets(Catalog catalog, Store store) {
        this.catalog = catalog;
        this.store = store;
    }

    static String productImagePath(String productId, int index) {
        return "/images/products/" + productId + "/" + index + ".png";
    }

    static String postImagePath(String postId) {
        return "/images/posts/" + postId + ".png";
    }

    static String influencerImagePath(String influencerId) {
        return "/images/influencers/" + influencerId + ".png";
    }

    static String discoveryImagePath(String imageId) {
        return "/images/discovery/" + imageId + ".png";
    }

    static String searchImagePath(String searchImageId) {
        return "/images/search/" + searchImageId;
    }

    static String shopPath(String productId) {
        return "/shop/" + productId;
    }

    static String s3ObjectPath(String bucket, String key) {
        return "/s3/" + bucket + "/" + key;
    }

    /** Image 0 is the product's colour; the others show it on the grey studio backdrop. 4:5 portrait. */
    static BufferedImage productImage(Catalog catalog, Catalog.Product product, int index, int width) {
        Color colour = catalog.colour(product.colour()).rgb();
        int height = Pictures.portraitHeight(width);
        return index == 0 ? Pictures.solid(colour, width, height) : Pictures.productShot(colour, width, height);
    }

    /** The post's background with a block for each product worn in it. 4:5 portrait. */
    static BufferedImage postImage(Catalog catalog, Catalog.Post post, int width) {
        return Pictures.look(Color.decode(post.colour()),
                post.products().stream().map(id -> catalog.colour(catalog.product(id).orElseThrow().colour()).rgb()).toList(),
                width, Pictures.portraitHeight(width));
    }

    void handle(Exchange ex) {
        String path = ex.path();
        if (path.startsWith("/s3/")) {
            s3(ex, path.substring("/s3/".length()));
            return;
        }
        if (!ex.method().equals("GET")) throw new Exchange.Failure(405, ex.method() + " not allowed on " + path);
        if (path.startsWith("/shop/")) {
            shop(ex, path.substring("/shop/".length()));
        } else {
            image(ex, path.substring("/images/".length()));
        }
    }

    private void image(Exchange ex, String rest) {
        String[] parts = rest.split("/");
        int width = Pictures.clampWidth(ex.intQuery("w", DEFAULT_WIDTH));
        BufferedImage image = null;
        switch (parts[0]) {
            case "products" -> {
                if (parts.length == 3 && parts[2].matches("\\d{1,3}\\.png")) {
                    int index = Integer.parseInt(parts[2].substring(0, parts[2].length() - 4));
                    image = catalog.product(parts[1]).filter(p -> index < p.images())
                            .map(p -> productImage(catalog, p, index, width)).orElse(null);
                }
            }
            case "posts" -> image = pngId(parts).flatMap(catalog::post).map(p -> postImage(catalog, p, width)).orElse(null);
            case "influencers" -> image = pngId(parts).flatMap(catalog::influencer)
                    .map(i -> Pictures.solid(Color.decode(i.colour()), width, width)).orElse(null);
            case "discovery" -> image = pngId(parts).flatMap(catalog::discoveryImage)
                    .map(d -> Pictures.solid(Color.decode(d.colour()), width, Pictures.portraitHeight(width))).orElse(null);
            case "search" -> {
                Store.Upload upload = parts.length == 2 ? store.uploads.get(parts[1]) : null;
                if (upload == null) throw new Exchange.Failure(404, "no uploaded image at /images/" + rest);
                ex.send(200, upload.contentType(), upload.bytes());
                return;
            }
            default -> {
            }
        }
        if (image == null) throw new Exchange.Failure(404, "no image at /images/" + rest);
        ex.send(200, "image/png", Pictures.png(image));
    }

    /** "{id}.png" as the second path part gives the id. */
    private static Optional<String> pngId(String[] parts) {
        return parts.length == 2 && parts[1].endsWith(".png")
                ? Optional.of(parts[1].substring(0, parts[1].length() - 4)) : Optional.empty();
    }

    private void shop(Exchange ex, String id) {
        Catalog.Product product = catalog.product(id)
                .orElseThrow(() -> new Exchange.Failure(404, "no shop page for product " + id));
        Map<String, Object> json = new ApiJson(catalog, ex.base()).product(product);
        @SuppressWarnings("unchecked")
        Map<String, Object> sale = (Map<String, Object>) ((Map<String, Object>) json.get("price_breakdown")).get("sale_price");
        String html = "<!DOCTYPE html>\n<html lang=\"en\"><head><meta charset=\"utf-8\"><title>" + escape(product.name())
                + "</title></head>\n<body><h1>" + escape(product.name()) + "</h1>\n<p>" + escape(product.brand()) + " - "
                + escape(product.merchantName()) + "</p>\n<p>" + sale.get("amount") + " " + sale.get("currency") + "</p>\n<p>"
                + escape(product.description()) + "</p>\n<img src=\"" + productImagePath(id, 0) + "?w=320\" alt=\""
                + escape(product.name()) + "\">\n</body></html>\n";
        ex.send(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static String escape(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    // ---- S3 stand-in ----

    private void s3(Exchange ex, String rest) {
        int slash = rest.indexOf('/');
        String bucket = slash < 0 ? rest : rest.substring(0, slash);
        if (ex.method().equals("POST") && slash < 0) {
            upload(ex, bucket);
        } else if (ex.method().equals("GET") && slash > 0) {
            String key = rest.substring(slash + 1);
            // A missing key is reported through the server's JSON error body
            // {"status":..,"error":..}, whereas Amazon S3 answers NoSuchKey and its other errors
            // with an XML error document.
            Store.Upload upload = store.searchImageByKey(key).filter(s -> s.bucket().equals(bucket))
                    .map(s -> store.uploads.get(s.id()))
                    .orElseThrow(() -> new Exchange.Failure(404, "NoSuchKey " + key));
            ex.send(200, upload.contentType(), upload.bytes());
        } else {
            // HEAD, PUT and DELETE on objects, and GET on a bucket, all answer 405 here, although
            // Amazon S3 supports them.
            throw new Exchange.Failure(405, ex.method() + " not allowed on /s3/" + rest);
        }
    }

    /** Checks the form carries every field handed out with the slot, unchanged, then keeps the file. */
    private void upload(Exchange ex, String bucket) {
        if (store.uploadsToFail.getAndUpdate(n -> Math.max(0, n - 1)) > 0) {
            throw new Exchange.Failure(500, "upload failure requested by the test");
        }
        Map<String, Multipart.Part> parts = Multipart.parse(ex.header("Content-Type"), ex.body());
        Multipart.Part key = parts.get("key");
        if (key == null) throw new Exchange.Failure(400, "form field 'key' is missing");
        Store.SearchImage slot = store.searchImageByKey(key.text())
                .orElseThrow(() -> new Exchange.Failure(403, "no upload slot for key " + key.text()));
        if (!slot.bucket().equals(bucket)) throw new Exchange.Failure(404, "NoSuchBucket " + bucket);
        // Each field handed out with the slot is only compared for equality with the form's value;
        // unlike Amazon S3, which checks a POST upload's policy signature, its expiry and its
        // conditions, no signature or expiry is checked here.
        slot.postFields().forEach((name, value) -> {
            Multipart.Part part = parts.get(name);
            if (part == null || !part.text().equals(value)) {
                throw new Exchange.Failure(403, "form field '" + name + "' is missing or differs from the one handed out");
            }
        });
        Multipart.Part file = parts.get("file");
        if (file == null || file.data().length == 0) throw new Exchange.Failure(400, "form part 'file' is missing or empty");
        String contentType = file.contentType() != null ? file.contentType() : slot.mimeType();
        store.uploads.put(slot.id(), new Store.Upload(file.data(), contentType));
        ex.sendEmpty(204);
    }
}

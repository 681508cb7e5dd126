// Stand-in for the app's backend, used for local runs and tests: what the stub remembers while it runs.
package com.syvario.stubs.backend;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/** In-memory, thread-safe state: tokens, users, search images and their uploads, settings and what was received. */
final class Store {
    /** A search image slot handed out by POST /v4/search-images, with the form fields its upload must carry. */
    record SearchImage(String id, String mimeType, String originalUrl, boolean fromDiscovery,
                       Map<String, String> postFields) {
        String bucket() {
            return postFields.get("bucket");
        }

        String key() {
            return postFields.get("key");
        }
    }

    /** The bytes stored by an upload to the S3 stand-in. */
    record Upload(byte[] bytes, String contentType) {
    }

    final Set<String> tokens = ConcurrentHashMap.newKeySet();
    final Map<String, Map<String, Object>> users = Collections.synchronizedMap(new LinkedHashMap<>());
    final Map<String, SearchImage> searchImages = new ConcurrentHashMap<>();
    final Map<String, Upload> uploads = new ConcurrentHashMap<>();
    final AtomicInteger uploadsToFail = new AtomicInteger();
    volatile String androidMinimumVersion;

    final List<String> requestLog = new CopyOnWriteArrayList<>();
    final List<Map<String, Object>> syteEvents = new CopyOnWriteArrayList<>();
    final List<Map<String, Object>> zeotapEvents = new CopyOnWriteArrayList<>();

    Optional<SearchImage> searchImageByKey(String key) {
        return searchImages.values().stream().filter(s -> s.key().equals(key)).findFirst();
    }
}

/*
 * Extension functions that rewrite urls on the known domain into the app deep link scheme, and
 * check through PackageManager whether an Intent for a url can be handled. resolveDeepLink chains
 * the two.
 */
package com.syvario.chatme.navigation

import android.content.pm.PackageManager
import com.syvario.androidbase.utils.buildUrlIntent
import com.syvario.androidbase.utils.resolve
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.network.client.BILLIONHANDS_DOMAIN
import com.syvario.network.client.CMS_BUILDER_URL

fun String.convertToAppDeepLink(): String {
    // Every occurrence of "https" in the string is replaced, not only the scheme. Urls off the
    // domain come back unchanged.
    return if (contains(BILLIONHANDS_DOMAIN)) {
        replace("https", APP_DEEP_LINK_PROTOCOL)
    } else {
        this
    }
}

// Prefers the app deep link form and falls back to the original url when it can't be resolved
fun String.resolveDeepLink(packageManager: PackageManager): Either<Failure, String> {
    val deepLink = convertToAppDeepLink()
    return when (deepLink.resolveUrl(packageManager)) {
        is Either.Right -> Either.Right(deepLink)
        is Either.Left -> resolveUrl(packageManager)
    }
}

fun String.resolveUrl(packageManager: PackageManager): Either<Failure, String> {
    val intent = buildUrlIntent(this)
    // Any url that no activity resolves is reported as Failure.MalformedEntity.
    return if (intent.resolve(packageManager)) {
        Either.Right(this)
    } else {
        Either.Left(Failure.MalformedEntity("Url malformed"))
    }
}

/**
 * The receiver is the product id, appended after /products/ on the converted CMS builder url.
 */
fun String.buildProductDetailDeepLink() = "${CMS_BUILDER_URL.convertToAppDeepLink()}/products/$this"

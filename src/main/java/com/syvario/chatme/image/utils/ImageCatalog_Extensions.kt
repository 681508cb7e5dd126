/*
 * For a requested size, picks one width variant from an image catalog's webp formats, and does the
 * same for each catalog in a list.
 */
package com.syvario.chatme.image.utils

import com.syvario.chatme.image.model.ImageCatalog
import com.syvario.core.model.ImageSize

infix fun ImageCatalog.imageSize(size: ImageSize): String = when (size) {
    ImageSize.XS -> this.formats.webp.widths.verySmall
    ImageSize.S -> this.formats.webp.widths.small
    ImageSize.M -> this.formats.webp.widths.medium
    ImageSize.L -> this.formats.webp.widths.large
    ImageSize.XL -> this.formats.webp.widths.extraLarge
    ImageSize.XXL -> this.formats.webp.widths.veryExtraLarge
    // UNKNOWN falls back to the medium width.
    ImageSize.UNKNOWN -> this.formats.webp.widths.medium
}

fun List<ImageCatalog>.imageCatalog(size: ImageSize): List<String> =
    map { it imageSize size }

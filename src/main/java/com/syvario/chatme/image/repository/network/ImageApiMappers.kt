/*
 * Converts catalog API models into domain types level by level. The catalog maps its formats, the
 * formats map their webp and jpeg width sets, and each width set maps its nested widths.
 */
package com.syvario.chatme.image.repository.network

import com.syvario.chatme.image.model.ImageCatalog
import com.syvario.chatme.image.model.ImageFormats
import com.syvario.chatme.image.model.ImageMeasurements
import com.syvario.chatme.image.model.ImageWidths

internal fun ImageCatalogApiModel.toDomain(): ImageCatalog {
    return ImageCatalog(
        url = url,
        formats = formats.toDomain()
    )
}

internal fun ImageFormatsApiModel.toDomain(): ImageFormats {
    return ImageFormats(
        webp = webp.toDomain(),
        jpeg = jpeg.toDomain()
    )
}

internal fun ImageWidthApiModel.toDomain(): ImageWidths {
    return ImageWidths(widths = widths.toDomain())
}

/**
 * The six size values are copied field for field with no conversion.
 */
internal fun ImageMeasurementsApiModel.toDomain(): ImageMeasurements {
    return ImageMeasurements(
        verySmall = verySmall,
        small = small,
        medium = medium,
        large = large,
        extraLarge = extraLarge,
        veryExtraLarge = veryExtraLarge
    )
}

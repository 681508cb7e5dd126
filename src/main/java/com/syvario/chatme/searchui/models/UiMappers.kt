/*
 * Converts search models for display: chip UI models become ChipData with resolved labels, and an
 * Influencer becomes a search result row.
 */
package com.syvario.chatme.searchui.models

import android.content.Context
import com.syvario.chatme.image.utils.imageSize
import com.syvario.chatme.influencers.models.Influencer
import com.syvario.components.chips.ChoiceChips.ChipData
import com.syvario.core.model.ImageSize
import com.syvario.core.model.ImageSizeDensity

fun List<ChipUiModel>.toChipData(context: Context): List<ChipData> {
    return map { model ->
        ChipData(
            label = context.getString(model.title),
            selected = model.selected
        )
    }
}

/**
 * Returns the first key whose position matches, or null; unlike Chip.fromPosition, it has no
 * fallback chip.
 */
fun Map<Chip, ChipUiModel>.fromPosition(position: Int): Chip? =
    keys.find { it.position == position}

/**
 * Lookup uses data-class equality, so both the chip's type and its inputText must match the key.
 */
fun Map<Chip, ChipUiModel>.fromChip(chip: Chip): ChipUiModel? =
    get(chip)

/**
 * The order of the chips follows the map's iteration order of its values.
 */
fun Map<Chip, ChipUiModel>.toChipData(context: Context): List<ChipData> {
    return values.map { model ->
        ChipData(label = context.getString(model.title), selected = model.selected)
    }
}

fun Influencer.toSearchResultUI(imageSizeDensity: ImageSizeDensity): InfluencerSearchResultUiModel {
    return InfluencerSearchResultUiModel(
        id = id.value,
        title = instagramHandler,
        subtitle = name,
        image = image.imageSize(size = ImageSize.XS.plus(imageSizeDensity.value)),
    )
}

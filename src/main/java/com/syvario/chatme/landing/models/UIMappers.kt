package com.syvario.chatme.landing.models

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.syvario.androidbase.extension.buildDateWithFormat
import com.syvario.chatme.landing.R
import com.syvario.chatme.user.repository.Gender
import com.syvario.chatme.user.repository.InfluencerFashionStyle
import com.syvario.chatme.user.repository.InfluencerStyleGender
import com.syvario.components.preference.MultipleOptionsPreference
import com.syvario.components.preference.SingleOptionPreference

/**
 * Pattern used by toFormDateBirthFormat when there is no Context to read
 * R.string.birthday_date_format.
 */
const val DEFAULT_DATE_FORMAT = "dd MMMM yyyy"

/**
 * Used whenever influencerStyleImage returns null, meaning a style or gender with no dedicated
 * drawable.
 */
val DEFAULT_INFLUENCER_STYLE_IMAGE = R.drawable.card_vertical_placeholder

/**
 * A null context gives an empty label for every item, but the output keeps the input's size and
 * order, so indices still match. Any value other than MALE or FEMALE, such as NO_ANSWER, gets the
 * "other" label.
 */
fun List<GenderUI>.toSingleOptionPreferenceData(context: Context?) = map {
    SingleOptionPreference.Data(
        context?.getString(
            when (it) {
                GenderUI.MALE -> R.string.general_gender_male
                GenderUI.FEMALE -> R.string.general_gender_female
                else -> R.string.general_gender_other
            }
        ) ?: ""
    )
}

/**
 * Follows the same pattern as the gender list: values other than MALE and FEMALE are labelled with
 * the app-name string, and a null context gives empty labels.
 */
fun List<InfluencerStyleGenderUI>.toMultipleOptionPreferenceData(context: Context?) = map {
    MultipleOptionsPreference.Data(
        context?.getString(
            when (it) {
                InfluencerStyleGenderUI.MALE -> R.string.onboarding_product_male
                InfluencerStyleGenderUI.FEMALE -> R.string.onboarding_product_female
                else -> R.string.app_name
            }
        ) ?: ""
    )
}

/**
 * The result has the receiver's size and order when at least one gender is selected, and is empty
 * when none is.
 */
fun List<InfluencerFashionStyleUI>.toSwitchablePreferenceUI(
    selectedGender: List<InfluencerStyleGenderUI>
): List<SwitchablePreferenceUI> {
    when {
        selectedGender.size > 1 -> {
            // Integer division rounds down: 5 styles give half = 2, so 2 items get the male image
            // and 3 get the female one.
            val half = size.div(2)

            // A random half of the styles is shown with the male image, the rest with the female one
            val randomStyleForMan = shuffled().take(half)

            // The selection uses shuffled(), so each call can assign images differently. contains
            // compares by equality, so a duplicated style that is picked gets the male image at
            // every position.
            return map { influencerStyle ->
                influencerStyle.toSwitchablePreferenceUI(
                    if (randomStyleForMan.contains(influencerStyle))
                        InfluencerStyleGenderUI.MALE
                    else
                        InfluencerStyleGenderUI.FEMALE
                )
            }
        }
        // If the single selected value is neither MALE nor FEMALE, influencerStyleImage returns
        // null and every item shows the placeholder image.
        selectedGender.size == 1 -> {
            return map {
                it.toSwitchablePreferenceUI(selectedGender.first())
            }
        }
        else -> {
            return emptyList()
        }
    }
}

private fun InfluencerFashionStyleUI.toSwitchablePreferenceUI(
    selectedGender: InfluencerStyleGenderUI
) = SwitchablePreferenceUI(
    id = this,
    name = influencerStyleName(),
    description = influencerStyleDescription(),
    image = influencerStyleImage(selectedGender) ?: DEFAULT_INFLUENCER_STYLE_IMAGE
)

/**
 * The title suffixes 1 to 8 follow the same style order as the subtitles below. Any other value,
 * such as UNKNOWN, shows the app name.
 */
@StringRes
private fun InfluencerFashionStyleUI.influencerStyleName(): Int {
    return when (this) {
        InfluencerFashionStyleUI.TRENDY -> R.string.onboarding_style_title_1
        InfluencerFashionStyleUI.CASUAL -> R.string.onboarding_style_title_2
        InfluencerFashionStyleUI.SPORTY -> R.string.onboarding_style_title_3
        InfluencerFashionStyleUI.CLASSIC -> R.string.onboarding_style_title_4
        InfluencerFashionStyleUI.BOHO -> R.string.onboarding_style_title_5
        InfluencerFashionStyleUI.URBAN -> R.string.onboarding_style_title_6
        InfluencerFashionStyleUI.ALTERNATIVE -> R.string.onboarding_style_title_7
        InfluencerFashionStyleUI.SEXY -> R.string.onboarding_style_title_8
        else -> R.string.app_name
    }
}

@StringRes
private fun InfluencerFashionStyleUI.influencerStyleDescription(): Int {
    return when (this) {
        InfluencerFashionStyleUI.TRENDY -> R.string.onboarding_style_subtitle_1
        InfluencerFashionStyleUI.CASUAL -> R.string.onboarding_style_subtitle_2
        InfluencerFashionStyleUI.SPORTY -> R.string.onboarding_style_subtitle_3
        InfluencerFashionStyleUI.CLASSIC -> R.string.onboarding_style_subtitle_4
        InfluencerFashionStyleUI.BOHO -> R.string.onboarding_style_subtitle_5
        InfluencerFashionStyleUI.URBAN -> R.string.onboarding_style_subtitle_6
        InfluencerFashionStyleUI.ALTERNATIVE -> R.string.onboarding_style_subtitle_7
        InfluencerFashionStyleUI.SEXY -> R.string.onboarding_style_subtitle_8
        else -> R.string.app_name
    }
}

@DrawableRes
private fun InfluencerFashionStyleUI.influencerStyleImage(
    gender: InfluencerStyleGenderUI
): Int? {
    // This local helper returns null for any gender other than MALE or FEMALE.
    fun getImageByGender(male: Int, female: Int): Int? {
        return when (gender) {
            InfluencerStyleGenderUI.MALE -> male
            InfluencerStyleGenderUI.FEMALE -> female
            else -> null
        }
    }

    // Other genders return null at once, and the caller replaces that null with the placeholder
    // drawable.
    if (gender == InfluencerStyleGenderUI.MALE || gender == InfluencerStyleGenderUI.FEMALE) {
        return when (this) {
            InfluencerFashionStyleUI.TRENDY -> getImageByGender(
                R.drawable.style_man_trendy,
                R.drawable.style_woman_trendy
            )
            InfluencerFashionStyleUI.CASUAL -> getImageByGender(
                R.drawable.style_man_casual,
                R.drawable.style_woman_casual
            )
            InfluencerFashionStyleUI.SPORTY -> getImageByGender(
                R.drawable.style_man_sporty,
                R.drawable.style_woman_sporty
            )
            InfluencerFashionStyleUI.CLASSIC -> getImageByGender(
                R.drawable.style_man_classic,
                R.drawable.style_woman_classic
            )
            InfluencerFashionStyleUI.BOHO -> getImageByGender(
                R.drawable.style_man_boho,
                R.drawable.style_woman_boho
            )
            InfluencerFashionStyleUI.URBAN -> getImageByGender(
                R.drawable.style_man_urban,
                R.drawable.style_woman_urban
            )
            InfluencerFashionStyleUI.ALTERNATIVE -> getImageByGender(
                R.drawable.style_man_alternative,
                R.drawable.style_woman_alternative
            )
            InfluencerFashionStyleUI.SEXY -> getImageByGender(
                R.drawable.style_man_sexy,
                R.drawable.style_woman_sexy
            )
            else -> null
        }
    } else {
        return null
    }
}

/**
 * The pattern from the Context takes priority, and a null context uses DEFAULT_DATE_FORMAT. The
 * receiver value and the pattern are passed to buildDateWithFormat unchanged.
 */
fun Long.toFormDateBirthFormat(context: Context?): String {
    val dateFormat = context?.getString(R.string.birthday_date_format) ?:
    DEFAULT_DATE_FORMAT

    return buildDateWithFormat(
        this,
        dateFormat,
    )
}

/**
 * NO_ANSWER stays distinct, and every value not listed maps to Gender.UNKNOWN.
 */
fun GenderUI.toDomain() = when(this) {
    GenderUI.MALE -> Gender.MALE
    GenderUI.FEMALE -> Gender.FEMALE
    GenderUI.NO_ANSWER -> Gender.NO_ANSWER
    else -> Gender.UNKNOWN
}

/**
 * Only MALE and FEMALE have counterparts, and every other value becomes
 * InfluencerStyleGender.UNKNOWN.
 */
fun InfluencerStyleGenderUI.toDomain() =
    when(this) {
        InfluencerStyleGenderUI.MALE -> InfluencerStyleGender.MALE
        InfluencerStyleGenderUI.FEMALE -> InfluencerStyleGender.FEMALE
        else -> InfluencerStyleGender.UNKNOWN
    }

/**
 * This expression has no else branch, so a new InfluencerFashionStyleUI value will not compile
 * until it gets a branch here. The private lookups above would instead fall back silently.
 */
fun InfluencerFashionStyleUI.toDomain() =
    when (this) {
        InfluencerFashionStyleUI.TRENDY -> InfluencerFashionStyle.TRENDY
        InfluencerFashionStyleUI.CASUAL -> InfluencerFashionStyle.CASUAL
        InfluencerFashionStyleUI.SPORTY -> InfluencerFashionStyle.SPORTY
        InfluencerFashionStyleUI.CLASSIC -> InfluencerFashionStyle.CLASSIC
        InfluencerFashionStyleUI.BOHO -> InfluencerFashionStyle.BOHO
        InfluencerFashionStyleUI.URBAN -> InfluencerFashionStyle.URBAN
        InfluencerFashionStyleUI.ALTERNATIVE -> InfluencerFashionStyle.ALTERNATIVE
        InfluencerFashionStyleUI.SEXY -> InfluencerFashionStyle.SEXY
        InfluencerFashionStyleUI.UNKNOWN -> InfluencerFashionStyle.UNKNOWN
    }

/*
 * Provides a base ConstraintLayout for a user summary: a name, an avatar and an optional subtitle
 * that is either a star rating with a review count or a phone number. Subclasses call
 * obtainCommonAttrs, which reads the UserSummary styled attributes and pushes them through the
 * title, avatar and subtitle setters. Each setter writes straight to a child view found by id. The
 * child views are looked up lazily on first use, so the setters must run only after the layout
 * containing those ids is in place.
 */
package com.syvario.components.user

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.widget.RatingBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.syvario.components.R
import com.syvario.utils.applyAndRecycle
import com.syvario.utils.gone
import com.syvario.utils.visible

abstract class UserSummary @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    sealed class Subtitle {
        data class Rating(
            val score: Float = 0F,
            val reviewsNumber: String = ""
        ) : Subtitle()

        data class PhoneNumber(
            val formattedPhoneNumber: String
        ) : Subtitle()

        object Empty : Subtitle()
    }

    protected fun obtainCommonAttrs(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) {
        // Later attributes overwrite earlier ones. avatarName replaces any avatar the title setter
        // built, and an image URL or resource then turns Initials into Picture, so the initials
        // are dropped.
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.UserSummary,
            defStyleAttr,
            defStyleRes
        ).applyAndRecycle {
            getString(R.styleable.UserSummary_summary_title)?.let {
                title = it
            }

            getString(R.styleable.UserSummary_summary_avatarName)?.let {
                avatar = Avatar.Type.Initials(it)
            }

            getString(R.styleable.UserSummary_summary_avatarImageUrl)?.let {
                // An existing Picture is copied, so a URL and a resource id can both be kept; from
                // Initials a fresh Picture is started.
                avatar = when (avatar) {
                    is Avatar.Type.Picture -> (avatar as Avatar.Type.Picture).copy(pictureUrl = it)
                    is Avatar.Type.Initials -> Avatar.Type.Picture(pictureUrl = it)
                }
            }

            // NO_IMAGE_RESOURCE is returned when the attribute is absent, so only other ids change
            // the avatar.
            getResourceId(
                R.styleable.UserSummary_summary_avatarResId,
                NO_IMAGE_RESOURCE
            ).also {
                if (it != NO_IMAGE_RESOURCE) {
                    avatar = when (avatar) {
                        is Avatar.Type.Picture -> (avatar as Avatar.Type.Picture).copy(resId = it)
                        is Avatar.Type.Initials -> Avatar.Type.Picture(resId = it)
                    }
                }
            }

            // The subtitle is read last, after the avatar, and goes through the subtitle setter,
            // which updates the views at once.
            getInt(
                R.styleable.UserSummary_summary_subtitleType,
                SubtitleType.EMPTY.type
            ).also {
                val subtitleType = readSubtitleType(it)
                subtitle = initSubtitle(subtitleType, this)
            }
        }
    }

    private fun initSubtitle(
        subtitleType: SubtitleType,
        typedArray: TypedArray
    ) = when (subtitleType) {
        SubtitleType.RATING -> {
            val score = typedArray.getFloat(
                R.styleable.UserSummary_summary_rating,
                0f
            )

            val ratingNumber =
                typedArray.getString(R.styleable.UserSummary_summary_reviewsNumber) ?: ""

            Subtitle.Rating(score = score, reviewsNumber = ratingNumber)
        }
        // A missing phone attribute yields an empty string rather than Empty, so the phone text
        // view is still shown, but blank.
        SubtitleType.PHONE -> Subtitle.PhoneNumber(
            typedArray.getString(R.styleable.UserSummary_summary_phoneNumber) ?: ""
        )
        SubtitleType.EMPTY -> Subtitle.Empty
    }

    enum class SubtitleType(val type: Int) {
        RATING(type = 0),
        PHONE(type = 1),
        EMPTY(type = 2);

        companion object {
            fun fromType(type: Int): SubtitleType {
                // Unknown codes fall back to EMPTY; for example, 5 matches no entry and yields
                // EMPTY.
                return values().firstOrNull { type == it.type } ?: EMPTY
            }
        }
    }

    private fun readSubtitleType(subtitleType: Int) = SubtitleType.fromType(subtitleType)

    /**
     * The initializer does not go through the setter, so summaryAvatar is untouched until avatar
     * is first assigned.
     */
    var avatar: Avatar.Type = Avatar.Type.Initials("")
        set(value) {
            field = value
            summaryAvatar.type = value
        }

    /**
     * Is bind after TypedArray is apply, this should override any other subtitle,
     * the subtitle we use is dependent by these parameters:
     * [summary_rating, summary_reviewsNumber, summary_phoneNumber] + summary_subtitleType
     */
    var subtitle: Subtitle = Subtitle.Empty
        set(value) {
            field = value
            updateSubtitle(value)
        }

    var title: String
        get() = summaryName.text.toString()
        set(value) {
            summaryName.text = value
            (avatar as? Avatar.Type.Initials)?.apply {
                if (initials.isBlank()) {
                    this@UserSummary.avatar = copy(initials = value)
                }
            }
        }

    private val summaryAvatar by lazy {
        findViewById<Avatar>(R.id.userAvatar)
    }

    private val summaryName by lazy {
        findViewById<TextView>(R.id.name)
    }

    private val summaryRatingBar by lazy {
        findViewById<RatingBar>(R.id.ratingBar)
    }

    private val summaryRatingsNumber by lazy {
        findViewById<TextView>(R.id.ratingsNumber)
    }

    private val summaryRatingGroup by lazy {
        findViewById<View>(R.id.ratingGroup)
    }

    private val summarySubtitleTextView by lazy {
        findViewById<TextView>(R.id.subtitleTextView)
    }

    private fun updateSubtitle(subtitle: Subtitle) {
        // Each branch sets the visibility of both the rating group and the text view, so switching
        // kinds never leaves two subtitles visible.
        when (subtitle) {
            is Subtitle.Rating -> showRating(subtitle)
            is Subtitle.PhoneNumber -> showPhoneNumber(subtitle)
            Subtitle.Empty -> hideSubtitle()
        }
    }

    private fun showRating(rating: Subtitle.Rating) {
        summaryRatingBar.rating = rating.score
        summaryRatingsNumber.text = rating.reviewsNumber
        summaryRatingGroup.visible()
        summarySubtitleTextView.gone()
    }

    private fun showPhoneNumber(phoneNumber: Subtitle.PhoneNumber) {
        summarySubtitleTextView.text = phoneNumber.formattedPhoneNumber
        summaryRatingGroup.gone()
        summarySubtitleTextView.visible()
    }

    private fun hideSubtitle() {
        summaryRatingGroup.gone()
        summarySubtitleTextView.gone()
    }

    fun onSubtitleClick(callback: (Subtitle) -> Unit) {
        // This replaces any earlier listener, and the subtitle is read at click time, not at
        // registration. The listener sits only on the text view, which is gone while a rating or
        // Empty is shown.
        summarySubtitleTextView.setOnClickListener {
            callback(subtitle)
        }
    }

    companion object {
        /**
         * A sentinel passed as the getResourceId default and compared against its result.
         */
        const val NO_IMAGE_RESOURCE = 2151
    }
}

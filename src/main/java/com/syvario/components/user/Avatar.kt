/*
 * Shows a user avatar either as up to two initials over a circular background or as a circular
 * picture from a URL or drawable resource. Assigning type redraws the view through updateAvatar,
 * which calls drawInitials or drawPicture. The constructor builds type from XML attributes, so a
 * later attribute can turn initials into a picture. Child views are reached through the
 * binding-backed extension properties at the end.
 */
package com.syvario.components.user

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.syvario.components.R
import com.syvario.utils.applyAndRecycle
import com.syvario.utils.gone
import com.syvario.utils.setCircularImageResource
import com.syvario.utils.setCircularImageUrl
import com.syvario.utils.visible
import com.syvario.components.databinding.AvatarBinding

class Avatar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                       defStyleAttr: Int = R.attr.AvatarStyle, defStyleRes: Int = 0)
  : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

  companion object {

    const val MAX_INITIALS = 2
    /**
     * Sentinel default for getResourceId; if it comes back unchanged, the imageRes attribute is
     * treated as absent.
     */
    const val NO_IMAGE_RESOURCE = 241
    /**
     * Sentinel meaning keep the layout's own text appearance; formatInitials returns early on it.
     */
    const val DEFAULT_APPEARANCE = 100
  }

  sealed class Type {

    data class Initials(val initials: String) : Type()

    data class Picture(val pictureUrl: String? = null, @DrawableRes val resId: Int? = null) : Type()
  }

  /**
   * Every assignment, including those in init, triggers a redraw.
   */
  var type: Type = Type.Initials("")
    set(value) {
      field = value
      updateAvatar(value)
    }

  init {
    LayoutInflater.from(context).inflate(R.layout.avatar, this, true)
    avatar.background = ContextCompat.getDrawable(context, R.drawable.background_avatar)
    context.theme.obtainStyledAttributes(attrs, R.styleable.Avatar, defStyleAttr, defStyleRes)
      .applyAndRecycle {
        getString(R.styleable.Avatar_avatar_name)?.let { name ->
          type = Type.Initials(name)
        }

        // Read after the name, so a URL replaces initials; an existing Picture only gets its URL
        // replaced.
        getString(R.styleable.Avatar_avatar_imageUrl)?.let { url ->
          type = when (val t = type) {
            is Type.Picture -> t.copy(pictureUrl = url)
            is Type.Initials -> Type.Picture(pictureUrl = url)
          }
        }

        // Merges with a URL set above into Picture(url, resId), where the drawable then serves as
        // the loading placeholder.
        getResourceId(R.styleable.Avatar_avatar_imageRes, NO_IMAGE_RESOURCE).takeUnless { it == NO_IMAGE_RESOURCE }
          ?.let { resId ->
            type = when (val t = type) {
              is Type.Picture -> t.copy(resId = resId)
              is Type.Initials -> Type.Picture(resId = resId)
            }
          }

        formatInitials(getResourceId(R.styleable.Avatar_avatar_textAppearance, DEFAULT_APPEARANCE))
      }
  }

  private fun updateAvatar(userData: Type) {
    when (userData) {
      is Type.Initials -> drawInitials(userData)
      is Type.Picture -> drawPicture(userData)
    }
  }

  private fun drawInitials(data: Type.Initials) {
    avatar.setCircularImageResource(R.drawable.background_avatar)
    initialsView.text = obtainInitials(data.initials)
    initialsView.visible()
  }

  private fun drawPicture(data: Type.Picture) {
    // A URL wins over a resource; with neither set, the image is left as is and only the initials
    // are hidden.
    when {
      data.pictureUrl != null -> setThumbnail(data.pictureUrl, data.resId)
      data.resId != null -> avatar.setCircularImageResource(data.resId)
    }
    initialsView.gone()
  }

  private fun setThumbnail(url: String, placeholder: Int? = null, error: Int? = null) {
    avatar.setCircularImageUrl(url, placeholder, error)
  }

  fun formatInitials(@StyleRes resId: Int) {
    if (resId == DEFAULT_APPEARANCE) return

    TextViewCompat.setTextAppearance(initialsView, resId)
    initialsView.setTextColor(ContextCompat.getColor(context, R.color.white))
  }

  private fun obtainInitials(initials: String): String {
    if (initials.isBlank()) {
      return ""
    }

    // Takes the first letter of the first two non-empty words, e.g. "Ada  Mary Lovelace" gives
    // "AM"; the blank check guarantees at least one word, so reduce never sees an empty sequence.
    return initials.split(' ').asSequence()
      .filter { it.isNotEmpty() }
      .filterIndexed { index, _ -> index < MAX_INITIALS }
      .mapNotNull { it.firstOrNull()?.toString() }
      .reduce { acc, i -> acc + i }
  }
}

// Views of the inflated avatar layout (what the kotlinx synthetic import gave).
private val Avatar.avatar get() = AvatarBinding.bind(this).avatar
private val Avatar.initialsView get() = AvatarBinding.bind(this).initialsView

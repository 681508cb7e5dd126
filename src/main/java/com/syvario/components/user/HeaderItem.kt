/*
 * Header row with a title and subtitle, both held only in the inflated text views. The constructor
 * inflates item_header into itself and copies the optional XML title and subtitle through the
 * public properties, which read and write those views directly.
 */
package com.syvario.components.user

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.syvario.components.R
import com.syvario.utils.applyAndRecycle
import com.syvario.components.databinding.ItemHeaderBinding

class HeaderItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                           defStyleAttr: Int = R.attr.HeaderItemStyle, defStyleRes: Int = 0)
  : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

  init {
    LayoutInflater.from(context).inflate(R.layout.item_header, this, true)
    context.theme.obtainStyledAttributes(attrs, R.styleable.HeaderItem, defStyleAttr, defStyleRes)
      .applyAndRecycle {
        // A missing attribute leaves the layout's own text in place.
        getString(R.styleable.HeaderItem_headerItem_title)?.let { title ->
          this@HeaderItem.title = title
        }

        getString(R.styleable.HeaderItem_headerItem_subtitle)?.let { subtitle ->
          this@HeaderItem.subtitle = subtitle
        }
      }
  }

  /**
   * Has no backing field, so declaring it after init is harmless; the getter returns whatever text
   * the view currently shows.
   */
  var title: String
    get() = titleView.text.toString()
    set(value) {
      titleView.text = value
    }

  var subtitle: String
    get() = subtitleView.text.toString()
    set(value) {
      subtitleView.text = value
    }
}

// Views of the inflated item_header layout (what the kotlinx synthetic import gave).
private val HeaderItem.subtitleView get() = ItemHeaderBinding.bind(this).subtitleView
private val HeaderItem.titleView get() = ItemHeaderBinding.bind(this).titleView

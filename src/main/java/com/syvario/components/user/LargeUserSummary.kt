/*
 * Large variant of UserSummary: inflates usersummary_large into itself, then passes the styling
 * arguments, including defStyleRes, which the superclass constructor does not receive, to the
 * inherited obtainCommonAttrs.
 */
package com.syvario.components.user

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.syvario.components.R

class LargeUserSummary @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                 defStyleAttr: Int = 0, defStyleRes: Int = 0)
  : UserSummary(context, attrs, defStyleAttr) {

  init {

    LayoutInflater.from(context).inflate(R.layout.usersummary_large, this, true)

    obtainCommonAttrs(context, attrs, defStyleAttr, defStyleRes)
  }
}

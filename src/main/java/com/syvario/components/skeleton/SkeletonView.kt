/*
 * Abstract ConstraintLayout base with a JvmOverloads constructor, so subclasses get the one-, two-
 * and three-argument view constructors without declaring them.
 */
package com.syvario.components.skeleton

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

abstract class SkeletonView @JvmOverloads constructor(context: Context,
                            attrs: AttributeSet? = null,
                            defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr)

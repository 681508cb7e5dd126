/*
 * Abstract Toolbar base whose JvmOverloads constructor gives subclasses the Context, AttributeSet
 * and style overloads that XML inflation needs.
 */
package com.syvario.components.skeleton

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.Toolbar

abstract class SkeletonToolbar @JvmOverloads constructor(context: Context,
                               attrs: AttributeSet? = null,
                               defStyleAttr: Int = 0) : Toolbar(context, attrs, defStyleAttr)

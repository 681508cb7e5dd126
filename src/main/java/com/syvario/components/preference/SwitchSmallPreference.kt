/*
 * A Preference with a trailing Material switch. It inflates the switch layout, applies the shared
 * attributes, then reads its own checked attribute into status. The switch is looked up by id on
 * each access, not cached. enable and disable extend the base behavior to cover the switch.
 */
package com.syvario.components.preference

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.material.switchmaterial.SwitchMaterial
import com.syvario.components.R

class SwitchSmallPreference @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.SmallPreferenceStyle,
    defStyleRes: Int = 0
) : Preference(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.preference_small_switch, this, true)

        obtainCommonAttrs(context, attrs, defStyleAttr, defStyleRes)

        initSwitchSmallPreferenceAttrs(context, attrs, defStyleAttr, defStyleRes)
    }

    var status: Boolean
        get() = (findViewById(R.id.endSwitch) as SwitchMaterial).isChecked
        set(value) {
            (findViewById(R.id.endSwitch) as SwitchMaterial).isChecked = value
        }

    private fun initSwitchSmallPreferenceAttrs(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) {
        val array = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.SwitchSmallPreference,
            defStyleAttr,
            defStyleRes
        )

        // The checked state defaults to true when the attribute is absent. No change listener can
        // exist yet during construction.
        status = array.getBoolean(R.styleable.SwitchSmallPreference_switchsmallpreference_checked, true)
        array.recycle()
    }

    /**
     * Setting a new listener replaces any earlier one. It also fires when status is changed in
     * code and the checked state actually flips.
     */
    fun onCheckedChange(f: (isChecked: Boolean) -> Unit) =
        (findViewById(R.id.endSwitch) as SwitchMaterial).setOnCheckedChangeListener { _, isChecked ->
            f(isChecked)
        }

    /**
     * The base class disables its views first, then the switch is disabled as well.
     */
    override fun disable() {
        super.disable()
        (findViewById(R.id.endSwitch) as SwitchMaterial).isEnabled = false
    }

    override fun enable() {
        super.enable()
        (findViewById(R.id.endSwitch) as SwitchMaterial).isEnabled = true
    }
}

/*
 * Shows a three-state checkbox in Compose and keeps it in step with an optional boolean property.
 * The displayed value lives in Compose state. A property listener pushes property changes into
 * that state, and the state setter writes Checked or Unchecked back to the property, while
 * Undefined stays local to the box.
 */
package org.jallarex.component.button

import androidx.compose.material.TriStateCheckbox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.state.ToggleableState
import com.macrofocus.common.properties.MutableProperty
import com.macrofocus.common.properties.PropertyListener
import org.jallarex.component.CPComponent

class CPCheckBox: CPComponent {
    /**
     * Order matters: the ordinal indexes ToggleableState.entries (On, Off, Indeterminate), so
     * Checked, Unchecked and Undefined must keep these positions.
     */
    enum class State {
        Checked,
        Unchecked,
        Undefined,
    }

    private val shown = mutableStateOf(State.Unchecked)
    private val enabledState = mutableStateOf(true)
    private var property: MutableProperty<Boolean>? = null
    private val listener = PropertyListener<Boolean> { shown.value = of(it.newValue) }

    private fun of(value: Boolean) = if (value) State.Checked else State.Unchecked

    fun setProperty(property: MutableProperty<Boolean>?) {
        this.property?.removePropertyListener(listener)
        // The old property's listener is removed first so it stops driving this box. The new value
        // is then applied through the state setter, which writes the same value back. Passing null
        // detaches the box and leaves the shown state as it was.
        this.property = property?.also { it.addPropertyListener(listener); state = of(it.value) }
    }

    var state : State
        get() = shown.value
        set(value) {
            shown.value = value
            // Undefined has no boolean form, so the bound property keeps its last value.
            if (value != State.Undefined) property?.value = value == State.Checked
        }


    fun setEnabled(enabled: Boolean) {
        enabledState.value = enabled
    }

    /**
     * A click turns Checked into Unchecked, and turns both Unchecked and Undefined into Checked.
     */
    override val nativeComponent: @Composable () -> Unit
        = {
        TriStateCheckbox(ToggleableState.entries[state.ordinal], { state = of(state != State.Checked) }, enabled = enabledState.value)
    }
}

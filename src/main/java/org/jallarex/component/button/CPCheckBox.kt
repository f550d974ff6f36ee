package org.jallarex.component.button

import androidx.compose.runtime.Composable
import com.macrofocus.common.properties.MutableProperty
import org.jallarex.component.CPComponent

class CPCheckBox: CPComponent {
    /**
     * Three values rather than a Boolean, so a box can also report Undefined.
     */
    enum class State {
        Checked,
        Unchecked,
        Undefined,
    }

    /**
     * A null argument is accepted, so callers may pass no property at all.
     */
    fun setProperty(property: MutableProperty<Boolean>?) {

    }

    var state : State
        get() = TODO("Not yet implemented")
        set(value) {

        }


    fun setEnabled(enabled: Boolean) {

    }

    override val nativeComponent: @Composable () -> Unit

        get() = TODO("Not yet implemented")
}

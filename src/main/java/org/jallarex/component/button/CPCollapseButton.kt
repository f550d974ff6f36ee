/*
 * Renders a button that flips a boolean collapse property on each click. The label is read from
 * the property during composition, so it reads "Show" while collapse is true and "Hide" once it is
 * false. The enabled flag is fixed at construction.
 */
package org.jallarex.component.button

import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.macrofocus.common.properties.MutableProperty
import com.macrofocus.common.properties.SimpleProperty
import org.jallarex.component.CPComponent
import org.jallarex.compose.toState

class CPCollapseButton(
    collapse: MutableProperty<Boolean> = SimpleProperty.newInstance(true),
    enabled: Boolean = true, // Default is enabled
) : CPComponent {
    private val collapseProperty = collapse

    /**
     * Reads and writes go straight to the property, so other holders of the same property see the
     * change.
     */
    var collapse: Boolean
        get() = collapseProperty.value
        set(value) { collapseProperty.value = value }

    override val nativeComponent: @Composable () -> Unit
        = {
        Button({ collapseProperty.value = !collapseProperty.value }, enabled = enabled) {
            Text(if (collapseProperty.toState().value) "Show" else "Hide")
        }
    }
}

/*
 * Displays a string property as Compose text and follows its changes. The text field delegates to
 * the property. The composable mirrors the property into remembered state, which a listener
 * updates while the label is in composition.
 */
package org.jallarex.component.label

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.macrofocus.common.properties.MutableProperty
import com.macrofocus.common.properties.PropertyEvent
import com.macrofocus.common.properties.PropertyListener
import com.macrofocus.common.properties.SimpleProperty
import org.jallarex.component.CPComponent

class CPLabel(
    textProperty: MutableProperty<String> = SimpleProperty.newInstance("")
) : CPComponent {
    /**
     * Reading or writing text goes through the property, so a write here also reaches the
     * displayed label through the listener.
     */
    var text by textProperty

    override val nativeComponent: @Composable () -> Unit = {
        val textState = remember { mutableStateOf(textProperty.value) }
        DisposableEffect(this) { // `this` is the CPLabel instance
            // Re-reads the property when the effect starts, so a change made between remember and
            // listener registration is not lost.
            textState.value = textProperty.value
            val listener = object : PropertyListener<String> {
                override fun propertyChanged(event: PropertyEvent<String>) {
                    textState.value = event.newValue // Update state on property change
                }
            }
            textProperty.addPropertyListener(listener)
            // Removing the listener when the label leaves composition stops updates into state
            // that is no longer shown.
            onDispose {
                textProperty.removePropertyListener(listener)
            }
        }
        Text(textState.value)
    }

}

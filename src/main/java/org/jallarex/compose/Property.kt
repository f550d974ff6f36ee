/*
 * Mirrors a MutableProperty into Compose state by listening for property changes for as long as
 * the composable stays in composition.
 */
package org.jallarex.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.macrofocus.common.properties.MutableProperty
import com.macrofocus.common.properties.PropertyEvent
import com.macrofocus.common.properties.PropertyListener

@Composable
fun <T> MutableProperty<T>.toState(): MutableState<T> {
    val property = this
    val state = remember { mutableStateOf(value) }
    // Keyed on the property, so a new receiver removes the old listener, attaches a new one and
    // refreshes the value.
    DisposableEffect(property) {
        // Take a new receiver's current value
        state.value = property.value

        // Create listener
        val listener = object : PropertyListener<T> {
            override fun propertyChanged(event: PropertyEvent<T>) {
                // Updates flow one way: assigning the returned state does not change the property.
                state.value = event.newValue
            }
        }

        // Attach listener
        property.addPropertyListener(listener)

        // Remove listener on dispose
        onDispose {
            property.removePropertyListener(listener)
        }
    }
    return state
}

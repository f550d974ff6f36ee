/*
 * Shows the wrapped component only while collapsed is false, recomposing whenever that property
 * changes.
 */
package org.jallarex.component.panel

import androidx.compose.runtime.Composable
import com.macrofocus.common.properties.MutableProperty
import com.macrofocus.common.properties.SimpleProperty
import org.jallarex.component.CPComponent
import org.jallarex.compose.toState

class CPCollapse(
    collapsed: MutableProperty<Boolean> = SimpleProperty.newInstance(true),
    content: CPComponent
) : CPComponent {
    /**
     * toState subscribes to the property, so each change of collapsed recomposes here.
     */
    override val nativeComponent: @Composable () -> Unit
        = {
        if (!collapsed.toState().value) content.nativeComponent()
    }
}

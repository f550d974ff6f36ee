package org.jallarex.component.panel

import com.macrofocus.common.properties.MutableProperty
import com.macrofocus.common.properties.SimpleProperty
import org.jallarex.component.CPComponent

/**
 * Collapsed state defaults to a new property holding true, so the panel starts collapsed.
 */
class CPCollapse(
    collapsed: MutableProperty<Boolean> = SimpleProperty.newInstance(true),
    content: CPComponent
) : CPComponent {
    override val nativeComponent: () -> Unit
        get() = TODO("Not yet implemented")
}

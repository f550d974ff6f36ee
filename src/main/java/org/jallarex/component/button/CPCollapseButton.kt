package org.jallarex.component.button

import androidx.compose.runtime.Composable
import com.macrofocus.common.properties.MutableProperty
import com.macrofocus.common.properties.SimpleProperty
import org.jallarex.component.CPComponent

/**
 * The default property starts true, so a button built without arguments begins with collapse set.
 */
class CPCollapseButton(
    collapse: MutableProperty<Boolean> = SimpleProperty.newInstance(true),
    enabled: Boolean = true, // Default is enabled
) : CPComponent {

    var collapse: Boolean
        get() = TODO("Not yet implemented")
        set(value) {}

    override val nativeComponent: @Composable () -> Unit
        get() = TODO("Not yet implemented")
}

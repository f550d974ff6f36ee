package org.jallarex.component.button

import androidx.compose.runtime.Composable
import com.macrofocus.common.format.CPFormat
import com.macrofocus.common.selection.MutableSingleSelection
import org.jallarex.component.CPComponent

class CPComboBox<E>(
    selection: MutableSingleSelection<E>,
    values: Iterable<E>
) : CPComponent {

    /**
     * Takes the same pair as the constructor, so selection and values can be replaced together
     * after creation.
     */
    fun setModel(selection: MutableSingleSelection<E>, values: Iterable<E>) {}

    fun setFormat(format: CPFormat<E>?) {

    }

    fun setRenderer(itemRenderer: ItemRenderer<E>?) {

    }

    fun setEnabled(enabled: Boolean) {

    }

    override val nativeComponent: @Composable () -> Unit
        get() = TODO("Not yet implemented")

    /**
     * Lets each item supply its own component; render may return null.
     */
    interface ItemRenderer<E> {
        fun render(item: E): CPComponent?
    }
}

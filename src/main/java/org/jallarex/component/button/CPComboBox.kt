/*
 * Shows the current single selection as clickable text that opens a drop-down of the given values.
 * Picking a value writes it into the selection and closes the menu. Model, format, renderer and
 * enabled flag are held in Compose state, so the setters can swap them after creation and the view
 * follows. Items use the renderer's component when it yields one and fall back to formatted text
 * otherwise.
 */
package org.jallarex.component.button

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import com.macrofocus.common.format.CPFormat
import com.macrofocus.common.selection.MutableSingleSelection
import org.jallarex.component.CPComponent
import org.jallarex.compose.toState

class CPComboBox<E>(
    selection: MutableSingleSelection<E>,
    values: Iterable<E>
) : CPComponent {
    /**
     * Selection and values are stored as one pair, so setModel swaps both together.
     */
    private val model = mutableStateOf(selection to values)
    private val format = mutableStateOf<CPFormat<E>?>(null)
    private val renderer = mutableStateOf<ItemRenderer<E>?>(null)
    private val enabledState = mutableStateOf(true)

    /**
     * A null item gives an empty string. Without a format, the item's toString() is used, so 42
     * shows as "42".
     */
    private fun text(item: E?) = item?.let { format.value?.format(it) ?: it.toString() } ?: ""

    fun setModel(selection: MutableSingleSelection<E>, values: Iterable<E>) {
        model.value = selection to values
    }

    fun setFormat(format: CPFormat<E>?) {
        this.format.value = format
    }

    fun setRenderer(itemRenderer: ItemRenderer<E>?) {
        renderer.value = itemRenderer
    }

    fun setEnabled(enabled: Boolean) {
        enabledState.value = enabled
    }

    override val nativeComponent: @Composable () -> Unit
        = {
        val (selection, values) = model.value
        var open by remember { mutableStateOf(false) }
        Box {
            // The enabled flag only gates opening the menu from this text; items already shown in
            // an open menu stay clickable.
            Text(text(selection.toState().value), Modifier.fillMaxWidth().clickable(enabledState.value) { open = true })
            DropdownMenu(open, { open = false }) {
                values.forEach { item ->
                    DropdownMenuItem({ selection.value = item; open = false }) {
                        // A null renderer and a null result from render() both fall back to plain
                        // text.
                        renderer.value?.render(item)?.nativeComponent?.invoke() ?: Text(text(item))
                    }
                }
            }
        }
    }

    /**
     * Lets callers supply a custom component for each item; returning null keeps the default text.
     */
    interface ItemRenderer<E> {
        fun render(item: E): CPComponent?
    }
}

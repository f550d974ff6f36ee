/*
 * Builds a vertical form from an observable list of composable rows, so adds and removals
 * recompose the panel. Add methods return the positions they filled, which remove accepts later.
 */
package org.jallarex.component.panel

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import org.jallarex.component.CPComponent

class CPFormPanel : CPComponent {
    private val formRows = mutableStateListOf<@Composable () -> Unit>()

    fun add(label: CPComponent, component: CPComponent?): Int {
        return add(formRows.size, label, component)
    }

    fun add(label: CPComponent, component: CPComponent?, content: CPComponent?): IntArray {
        return add(formRows.size, label, component, content)
    }

    fun add(index: Int, label: CPComponent?, component: CPComponent?): Int {
        formRows.add(index) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Label gets one third of the width and component two thirds.
                Box(Modifier.weight(1f)) { label?.nativeComponent?.invoke() }
                Box(Modifier.weight(2f)) { component?.nativeComponent?.invoke() }
            }
        }
        return index
    }

    fun add(index: Int, label: CPComponent?, component: CPComponent?, content: CPComponent?): IntArray {
        // Content goes in first, then the labelled row is inserted at the same index, pushing
        // content to index+1; on an empty list the result is [0, 1].
        formRows.add(index) { content?.nativeComponent?.invoke() }
        return intArrayOf(add(index, label, component), index + 1)
    }

    fun remove(rows: List<Int>) {
        // Removing from the highest index down keeps the remaining indices pointing at their rows.
        rows.sortedDescending().forEach { formRows.removeAt(it) }
    }
    fun addSeparator() {
        formRows.add { Divider() }
    }

    override val nativeComponent: @Composable () -> Unit
        = {
        Column { formRows.forEach { key(it) { it() } } }
    }
}

package org.jallarex.component.panel

import org.jallarex.component.CPComponent

class CPFormPanel : CPComponent {
    fun add(label: CPComponent, component: CPComponent?): Int {
        TODO("Not yet implemented")
    }

    fun add(label: CPComponent, component: CPComponent?, content: CPComponent?): IntArray {
        TODO("Not yet implemented")
    }

    fun add(index: Int, label: CPComponent?, component: CPComponent?): Int {
        TODO("Not yet implemented")
    }

    fun add(index: Int, label: CPComponent?, component: CPComponent?, content: CPComponent?): IntArray {
        TODO("Not yet implemented")
    }

    fun remove(rows: List<Int>) {}
    fun addSeparator() {}

    override val nativeComponent: () -> Unit
        get() = TODO("Not yet implemented")
}

// Stand-in for the maker's library com.macrofocus.common.
package com.macrofocus.common.properties

import kotlin.reflect.KProperty

class PropertyEvent<T>(val newValue: T)

fun interface PropertyListener<T> {
    fun propertyChanged(event: PropertyEvent<T>)
}

interface MutableProperty<T> {
    var value: T
    fun addPropertyListener(listener: PropertyListener<T>)
    fun removePropertyListener(listener: PropertyListener<T>)
    operator fun getValue(thisRef: Any?, property: KProperty<*>) = value
    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        this.value = value
    }
}

open class SimpleProperty<T>(initial: T) : MutableProperty<T> {
    private val listeners = mutableListOf<PropertyListener<T>>()
    override var value = initial
        set(value) {
            val changed = field != value
            field = value
            if (changed) listeners.toList().forEach { it.propertyChanged(PropertyEvent(value)) }
        }

    override fun addPropertyListener(listener: PropertyListener<T>) { listeners += listener }
    override fun removePropertyListener(listener: PropertyListener<T>) { listeners -= listener }

    companion object {
        fun <T> newInstance(value: T): MutableProperty<T> = SimpleProperty(value)
    }
}

// Stand-in for the maker's library com.macrofocus.common.
package com.macrofocus.common.format

fun interface CPFormat<E> {
    fun format(value: E): String
}

// Stand-in for the maker's library com.macrofocus.common.
package com.macrofocus.common.selection

import com.macrofocus.common.properties.MutableProperty
import com.macrofocus.common.properties.SimpleProperty

interface MutableSingleSelection<E> : MutableProperty<E?>

class SimpleSingleSelection<E>(selected: E?) : SimpleProperty<E?>(selected), MutableSingleSelection<E>

package app.attributes

import java.util.AbstractMap
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap

/**
 * Attribute store backed by a [HashMap] when [mode] is 1 and by a [ConcurrentHashMap] otherwise.
 */
class AttributesMap(private val mode: Int) : AttributeStore() {

    /**
     * Only mode 1 gets a plain HashMap; every other mode value gets a ConcurrentHashMap.
     */
    private val store: AbstractMap<AttributeKey<*>, Any> =
        if (mode != 1) ConcurrentHashMap() else HashMap()

    /** Returns the backing map. */
    override fun backingMap(): AbstractMap<AttributeKey<*>, Any> {
        return when (mode) {
            0 -> store as ConcurrentHashMap<AttributeKey<*>, Any>
            else -> store
        }
    }

    /**
     * Returns the value stored for [key], or computes it with [block] and stores it.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> computeIfAbsent(key: AttributeKey<T>, block: () -> T): T {
        when (mode) {
            0 -> {
                val map = store as ConcurrentHashMap<AttributeKey<*>, Any>
                var value = map[key]
                // Null means absent, because stored values are non-null.
                if (value == null) {
                    value = block()
                    // If another thread stored a value first, that value wins and this block
                    // result is dropped, so block may run more than once.
                    val prev = map.putIfAbsent(key, value)
                    if (prev != null) value = prev
                }
                return value as T
            }
            else -> {
                var value = backingMap()[key]
                if (value == null) {
                    value = block()
                    // When another thread stored a value first, that value stays and is returned
                    // instead of the one just computed.
                    val prev = backingMap().putIfAbsent(key as AttributeKey<*>, value)
                    if (prev != null) value = prev
                }
                return value as T
            }
        }
    }
}

/*
 * Converts attribute entries and keys by an integer kind fixed at construction, and the companion
 * holds one shared instance for each of kinds 0 to 3. invoke dispatches on kind and routes kinds 0
 * and 1 through mapEntry, which branches on kind again.
 */
package app.attributes

/**
 * Maps attribute entries and keys to their other form; [kind] selects the mapping.
 */
class EntryMapper(private val kind: Int) : (Any?) -> Any? {
    private fun mapEntry(entry: Map.Entry<*, *>): AttributeEntry {
        // Only kinds 0 and 1 reach this method, so the else branch handles kind 1, whose entries
        // have String keys.
        return when (kind) {
            0 -> {
                val key = entry.key as TypedAttributeKey<*>
                AttributeEntry(key.key, entry.value)
            }
            else -> {
                val key = entry.key as String
                AttributeEntry(k3.a_2.e(key), entry.value)
            }
        }
    }

    override fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> mapEntry(input as Map.Entry<*, *>)
            1 -> mapEntry(input as Map.Entry<*, *>)
            2 -> {
                val key = input as TypedAttributeKey<*>
                key.key
            }
            else -> k3.a_2.e(input as String)
        }
    }

    companion object {
        val attributeKeyEntry = EntryMapper(0)
        val stringKeyEntry = EntryMapper(1)
        val attributeKey = EntryMapper(2)
        val stringKey = EntryMapper(3)
    }
}

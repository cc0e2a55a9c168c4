/*
 * Presents a set whose elements are kept in converted form. Lookups and mutations convert their
 * arguments with toStorage before they reach delegate. Equality, hashing and printing work on
 * copies converted with toPublic. Size and emptiness come straight from delegate, so they count
 * stored elements even when two of them convert to the same public value.
 */
package app.attributes

/**
 * Set view that converts elements with [toStorage] on the way into [delegate] and with
 * [toPublic] on the way out.
 */
class MappedSet(
    private val delegate: MutableSet<Any?>,
    private val toPublic: EntryMapper,
    private val toStorage: EntryMapper
) : MutableSet<Any?> {

    override val size: Int
        get() = delegate.size

    override fun add(element: Any?): Boolean {
        return delegate.add(toStorage(element))
    }

    override fun addAll(elements: Collection<Any?>): Boolean {
        return delegate.addAll(toStorageList(elements))
    }

    override fun clear() {
        delegate.clear()
    }

    override fun contains(element: Any?): Boolean {
        return delegate.contains(toStorage(element))
    }

    override fun containsAll(elements: Collection<Any?>): Boolean {
        return delegate.containsAll(toStorageList(elements))
    }

    /**
     * Builds a new list rather than a view, so each bulk call converts every element once before
     * delegating; an empty collection gives an empty list.
     */
    private fun toStorageList(collection: Collection<Any?>): ArrayList<Any?> {
        val list = ArrayList<Any?>(collection.size)
        for (element in collection) {
            list.add(toStorage(element))
        }
        return list
    }

    private fun toPublicList(collection: Collection<Any?>): ArrayList<Any?> {
        val list = ArrayList<Any?>(collection.size)
        for (element in collection) {
            list.add(toPublic(element))
        }
        return list
    }

    override fun equals(other: Any?): Boolean {
        // Checks containment in both directions on the public forms, so other need not be a
        // MappedSet. For example, a delegate holding a equals any set holding exactly toPublic(a).
        if (other == null || other !is Set<*>) return false
        val publicElements = toPublicList(delegate)
        return other.containsAll(publicElements) && publicElements.containsAll(other)
    }

    override fun hashCode(): Int {
        // Copying into a HashSet gives the standard Set hash, the sum of the element hashes, so
        // the hash matches the mutual-containment equality.
        return HashSet(toPublicList(delegate)).hashCode()
    }

    override fun isEmpty(): Boolean {
        return delegate.isEmpty()
    }

    override fun iterator(): MutableIterator<Any?> {
        return MappedSetIterator(this)
    }

    override fun remove(element: Any?): Boolean {
        return delegate.remove(toStorage(element))
    }

    override fun removeAll(elements: Collection<Any?>): Boolean {
        return delegate.removeAll(toStorageList(elements))
    }

    override fun retainAll(elements: Collection<Any?>): Boolean {
        return delegate.retainAll(toStorageList(elements))
    }

    override fun toString(): String {
        return toPublicList(delegate).toString()
    }
}

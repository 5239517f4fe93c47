package app

class Tags private constructor(
    private val tags: Map<Class<*>, Any>,
) {

    /**
     * Equality and hash depend only on the tag map contents, not on the instance.
     */
    override fun equals(other: Any?): Boolean {
        return this === other || other is Tags &&
            tags == other.tags
    }

    override fun hashCode(): Int {
        return tags.hashCode()
    }

    override fun toString(): String {
        return "Tags(tags=$tags)"
    }

    /**
     * Returns all tags keyed by their class.
     */
    fun asMap(): Map<Class<*>, Any> {
        // Returns the stored map itself.
        return tags
    }

    companion object {

        /**
         * The empty tags instance.
         */
        @JvmField val empty = Tags(tags = emptyMap())

        /**
         * Create a new [Tags] containing [tags].
         */
        @JvmStatic
        fun create(tags: Map<Class<*>, Any>) = Tags(tags = tags.toMap())
    }
}

package o

abstract class ValueContainer constructor(private val value: Any) {
    private val values: MutableMap<String, ValueEntry> = mutableMapOf()

    companion object {
        /**
         * Gets the entries held by a container.
         *
         * @param obj The instance to get the entries from.
         * @return The actual Map of entries
         */
        @JvmStatic
        fun valuesOf(obj: ValueContainer): Map<String, ValueEntry> {
            return obj.values
        }
    }

    /**
     * Gets the value this container was created with.
     */
    open fun value(): Any {
        return value
    }

    override fun hashCode(): Int {
        return this.value().hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (this::class.java != other?.javaClass) return false

        other as ValueContainer

        return this.value() == other.value()
    }
}

/*
 * Holds a from value, a to value and a Float fraction as a value type, whose equality, hashing and
 * text cover all three fields.
 */
package o

public class SwipeProgress<T> internal constructor(
    private val from: T,
    private val to: T,
    private val fraction: Float
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SwipeProgress<*>) return false

        if (from != other.from) return false
        if (to != other.to) return false
        if (fraction != other.fraction) return false

        return true
    }

    /**
     * A null from or to value hashes as 0, so a nullable T works here.
     */
    override fun hashCode(): Int {
        var result = from?.hashCode() ?: 0
        result = 31 * result + (to?.hashCode() ?: 0)
        result = 31 * result + fraction.hashCode()
        return result
    }

    override fun toString(): String {
        return "SwipeProgress(from=$from, to=$to, fraction=$fraction)"
    }
}

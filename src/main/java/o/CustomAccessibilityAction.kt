/*
 * Pairs a label with an action that returns Boolean. Equality and hashing cover both, so two
 * instances match only when their labels are equal and their actions compare equal by the function
 * objects' own equals.
 */
package o

class CustomAccessibilityAction internal constructor(private val label: String, private val action: () -> Boolean) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustomAccessibilityAction) return false
        if (label != other.label) return false
        if (action != other.action) return false
        return true
    }

    override fun hashCode(): Int {
        var result = label.hashCode()
        // The label and action hashes are combined with the usual multiply-by-31 step, which keeps
        // the hash consistent with equals.
        result = 31 * result + action.hashCode()
        return result
    }

    fun getLabel(): String = label

    fun getAction(): () -> Boolean = action

    override fun toString(): String = "CustomAccessibilityAction(label=$label, action=$action)"
}

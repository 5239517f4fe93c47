/*
 * Wraps a String as a typed transition kind, with Enter and Exit as the two named raw values;
 * toString, hashCode and equals all defer to companion functions that work on the raw String.
 */
package app

class TransitionType private constructor(private val value: String) {
    override fun toString(): String {
        return asString(value)
    }

    override fun hashCode(): Int {
        return TransitionType.hashCodeOf(value)
    }

    override fun equals(other: Any?): Boolean {
        return TransitionType.isEqual(value, other)
    }

    fun rawValue(): String {
        return value
    }

    class Constants {
        fun enter(): String {
            return TransitionType.enterValue()
        }

        fun exit(): String {
            return TransitionType.exitValue()
        }
    }

    companion object {
        /**
         * Constants reads ENTER and EXIT only when its methods are called, so creating it before
         * the init block sets them is harmless.
         */
        val constants: Constants = Constants()
        private val ENTER: String
        private val EXIT: String

        /**
         * This is the only way to build an instance, and it accepts any string, not just Enter or
         * Exit.
         */
        fun box(rawValue: String): TransitionType {
            return TransitionType(rawValue)
        }

        fun asString(rawValue: String): String {
            return rawValue
        }

        fun hashCodeOf(rawValue: String): Int {
            return rawValue.hashCode()
        }

        fun areEqual(rawValue: String, other: String?): Boolean {
            return rawValue == other
        }

        fun isEqual(rawValue: String, other: Any?): Boolean {
            // A TransitionType never equals a bare String; areEqual is the comparison between two
            // raw strings.
            return other is TransitionType && rawValue == other.rawValue()
        }

        private fun construct(rawValue: String): String {
            return rawValue
        }

        fun exitValue(): String {
            return EXIT
        }

        fun enterValue(): String {
            return ENTER
        }

        init {
            ENTER = construct("Enter")
            EXIT = construct("Exit")
        }
    }
}

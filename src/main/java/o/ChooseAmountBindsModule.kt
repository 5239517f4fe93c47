/*
 * Defines a closed set of three variants: a singleton Empty, a Named wrapping one string, and
 * Values holding two nullable strings.
 */
package o

sealed class ChooseAmountBindsModule private constructor() {

    object Empty : ChooseAmountBindsModule()

    class Named(private val name: String) : ChooseAmountBindsModule() {
        fun name(): String = name
    }

    class Values protected constructor() : ChooseAmountBindsModule() {
        private var first: String? = null
        private var second: String? = null

        fun first(): String? = second

        fun second(): String? = first
    }
}

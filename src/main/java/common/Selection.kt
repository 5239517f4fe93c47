/*
 * Groups the selection messages that screens pass on: data classes carry one or two untyped
 * values, bare interfaces only mark a kind, and the sealed Account and Branch types allow
 * exhaustive matching.
 */
package common

/** The selection types that the code names. */
interface Selection {
    sealed interface Account {
        data class Chosen(val value: Any?) : Account
    }
    interface Action
    sealed interface Branch {
        data class Chosen(val value: Any?) : Branch
    }
    data class Changed(val value: Any?)
    /**
     * This is a different type from Account.Chosen and Branch.Chosen, and only the nested path
     * tells them apart.
     */
    data class Chosen(val value0: Any?, val value1: Any?)
    interface Cleared
    interface Close
    data class Confirmed(val value: Any?)
    data class ContactPicked(val value0: Any?, val value1: Any?)
    interface Disabled
    interface Enabled
    data class Index(val value: Any?)
    interface Option
    data class Range(val value0: Any?, val value1: Any?)
    data class Saved(val value: Any?)
    interface Selected {
        val name: String
    }
    data class TypeSelected(val value0: Any?, val value1: Any?)
    data class ValueSelected(val value: Any?)
}

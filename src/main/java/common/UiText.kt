package common

/** The ui text types that the code names. */
sealed interface UiText {
    data class FormattedResource(val value0: Any?, val value1: Any?, val value2: Any?, val value3: Any?) : UiText
    data class Raw(val value: Any?) : UiText
}

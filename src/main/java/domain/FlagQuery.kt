package domain

/** The query of [CheckFlagUseCase]: the key of the flag to check. */
class FlagQuery(private val value: String) {

    fun value(): String = value
}

package o

/** How a text input capitalizes what is typed, as [KeyboardOptions] carries it. */
@JvmInline
value class Capitalization(val value: Int) {
    companion object {
        /** Leaves capitalization to the keyboard. */
        val Default: Capitalization = Capitalization(0)
    }
}

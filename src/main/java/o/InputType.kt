package o

/** The kind of keyboard a text input asks for, as [KeyboardOptions] carries it. */
@JvmInline
value class InputType(val value: Int) {
    companion object {
        /** Plain text input. */
        val Default: InputType = InputType(1)
    }
}

package o

/** The action key a text input asks the keyboard to show, as [KeyboardOptions] carries it. */
@JvmInline
value class ImeAction(val value: Int) {
    companion object {
        /** Lets the keyboard pick the action. */
        val Default: ImeAction = ImeAction(1)
    }
}

package shared

/** Something that names an account; [asString] gives the account number it stands for. */
interface AccountIdentifier {
    fun asString(): String
}

package o

/**
 * The base of a function reference: how many arguments it takes, the receiver it is bound to
 * (if any), and the class, name and JVM signature of the function it points at.
 */
open class setConfirmationOverlayText(
    val arity: Int,
    protected val receiver: Any?,
    val owner: Class<*>,
    val name: String,
    val signature: String,
    val flags: Int,
) {
    /** A reference that is not bound to a receiver. */
    constructor(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
        this(arity, null, owner, name, signature, flags)

    override fun toString(): String = "function $name (Kotlin reflection is not available)"
}

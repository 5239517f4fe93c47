package core

/**
 * The device's store of the consents that the client gave. Its storage is not in the tree, so the
 * dependency-injection component binds the implementation.
 */
interface ConsentStore {
    /** Records that the consent [key] was given. */
    fun save(key: ConsentKey)

    /** Sets the flag that asks for the consent again. */
    fun setFlag(flag: Boolean)
}

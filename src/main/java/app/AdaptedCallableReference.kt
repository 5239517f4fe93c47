/*
 * Holds the identity of a callable reference (arity, an optional bound receiver, owning class,
 * name, signature and packed flags) and derives equality, hashing, owner lookup and text from it.
 * The constructor unpacks the flags once. equals and hashCode read the same seven fields, so equal
 * references hash alike. toString and getOwner hand off to ClassHolderFactory.
 */
package app

import java.io.Serializable

open class AdaptedCallableReference : ArityFunction, Serializable {
    override val arity: Int
    @JvmField
    val receiver: Any?
    private val owner: Class<*>?
    private val name: String
    private val signature: String
    private val isTopLevel: Boolean
    private val flags: Int

    /**
     * Unbound form: passes CallableReceiver.NO_RECEIVER as the receiver, so such references only
     * equal others that hold that same receiver value.
     */
    constructor(arity: Int, owner: Class<*>?, name: String, signature: String, flags: Int) :
            this(arity, CallableReceiver.NO_RECEIVER, owner, name, signature, flags)

    constructor(arity: Int, receiver: Any?, owner: Class<*>?, name: String, signature: String, flags: Int) {
        this.receiver = receiver
        this.owner = owner
        this.name = name
        this.signature = signature
        // Bit 0 of flags marks a top-level declaration and the remaining bits are stored shifted
        // down. For example, flags 5 (binary 101) gives isTopLevel true and a stored flags value
        // of 2.
        this.isTopLevel = (flags and 1) == 1
        this.arity = arity
        this.flags = flags shr 1
    }

    /**
     * Returns the owner of this function.
     * @return the owning [kotlin.reflect.KDeclarationContainer], or null if no owner class is set
     */
    open fun getOwner(): kotlin.reflect.KDeclarationContainer? {
        val cls = this.owner ?: return null
        // A top-level declaration resolves to the package of its owner class; anything else
        // resolves to the class itself.
        return if (isTopLevel) ClassHolderFactory.packageFor(cls) else ClassHolderFactory.classFor(cls)
    }

    /**
     * Returns a string representation of this reference.
     */
    public override fun toString(): String {
        return ClassHolderFactory.describe(this)
    }

    /**
     * Returns a hash code value for this object.
     */
    public override fun hashCode(): Int {
        val obj = this.receiver
        // Combines the same fields that equals compares, using 31 as the multiplier. A null
        // receiver or owner adds 0, and the boolean adds 1231 or 1237, as Boolean.hashCode does.
        return ((((((obj?.hashCode() ?: 0) * 31 + (owner?.hashCode() ?: 0)) * 31 + name.hashCode()) * 31 +
                signature.hashCode()) * 31 + (if (isTopLevel) 1231 else 1237)) * 31 + arity) * 31 + flags
    }

    public override fun equals(other: Any?): Boolean {
        var result = true
        if (this !== other) {
            if (other !is AdaptedCallableReference) {
                result = false
            } else {
                // The primitive checks go first. A mismatch there, or in receiver, owner, name or
                // signature, sets result to false; the identity check above keeps true for the
                // same instance.
                if (isTopLevel == other.isTopLevel && arity == other.arity && flags == other.flags) {
                    if (receiver == other.receiver) {
                        if (owner == other.owner) {
                            if (name != other.name) {
                                result = false
                            } else if (signature != other.signature) {
                                result = false
                            }
                        } else {
                            result = false
                        }
                    } else {
                        result = false
                    }
                } else {
                    result = false
                }
            }
        }
        return result
    }
}

@file:JvmName("DebugStrings")

package app

/** The simple name of the object's class, for debug strings ([core.DebugStrings.classSimpleName]). */
val Any.classSimpleName: String get() = core.DebugStrings.classSimpleName(this)

/** The object's identity hash code in hex, for debug strings. */
val Any.hexAddress: String get() = Integer.toHexString(System.identityHashCode(this))

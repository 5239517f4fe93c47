/*
 * Wraps one SharedInstance in a LazyValues holder, and lazySharedInstance returns that same holder
 * on every call.
 */
package o

private val sharedInstance = LazyValues.create { SharedInstance() }
fun lazySharedInstance() = sharedInstance

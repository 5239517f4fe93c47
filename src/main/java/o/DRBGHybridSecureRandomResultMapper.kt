/*
 * Returns the Boolean unchanged, serving as the mapping step applied to the check result.
 */
package o

internal object DRBGHybridSecureRandomResultMapper : Function1<Boolean, Boolean> {
    fun passThrough(value: Boolean): Boolean {
        return value
    }

    public override fun invoke(p1: Boolean): Boolean {
        return passThrough(p1)
    }
}

/*
 * A no-argument callback that, when run, passes true to read on the held addAccountOptions object.
 */
package o

import kotlin.jvm.internal.Lambda

internal final class ResumeTrueCallback constructor(private val addAccountOptions:CreatePublicKeyCredentialException<Boolean>) : Lambda<Unit>(0), Function0<Unit> {
    public override fun invoke() {
        this.read()
    }

    public fun read() {
        this.addAccountOptions.read(true)
    }
}

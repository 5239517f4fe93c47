/*
 * Returns whatever SharedInstance.Companion.factory.create() yields, each time it is invoked as a
 * no-argument function.
 */
package app

internal object SharedInstanceProvider : Function0<SharedInstance> {
    override fun invoke(): SharedInstance {
        return SharedInstance.Companion.factory.create()
    }
}

/*
 * Returns the DefaultIndication singleton, typed as VisualIndication, each time it is invoked as a
 * no-argument function.
 */
package app

internal object DefaultIndicationFactory : Function0<VisualIndication> {
    override fun invoke(): VisualIndication {
        return DefaultIndication.INSTANCE as VisualIndication
    }
}

/*
 * Supplies whatever StateFactory.create returns for the value true.
 */
package o

object CreateTrueFlagLambda : Function0<CreatePublicKeyCredentialException<Boolean>> {
    override fun invoke(): CreatePublicKeyCredentialException<Boolean> {
        return StateFactory.create(true)
    }
}

/*
 * Runs the stored callback with the stored QualityAccess only while the observer's current id
 * still equals the id captured at construction; the passed module is ignored.
 */
package o

internal class AccessAuthorizationLambda(
    private val expectedId: Int,
    private val observer: ScopeObserver,
    private val function: (QualityAccess) -> Unit,
    private val quality: QualityAccess,
) : (BtPayKidsAccessAuthorizationModule) -> Unit {

    override fun invoke(value: BtPayKidsAccessAuthorizationModule) {
        handle(value)
    }

    fun handle(value: BtPayKidsAccessAuthorizationModule) {
        if (expectedId == observer.currentId()) {
            function(quality)
        }
    }
}

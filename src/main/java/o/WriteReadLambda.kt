/*
 * Pushes the Step flow event into the screen model's event handler.
 */
package o

class WriteReadLambda(private val model: ScreenModel) : () -> Unit {
    override fun invoke() {
        promise();
    }

    fun promise() {
        model.eventHandler().invoke(ScreenEvent.Flow.Step.INSTANCE);
    }
}

/*
 * Use case whose operation, when run, sets the AppSettings flag to false and emits Unit.
 */
package app

class ClearSettingsFlagUseCase @InjectableConstructor constructor(private val instance: AppSettings) :
    UseCase<Unit>() {

    public override fun createOperation(): Operation<Unit> =
        Operation.Builders.fromCallable(Operation.Companion) {
            instance.setFlag(false)
        }
}

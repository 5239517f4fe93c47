/*
 * Builds a Unit operation from an action that calls dataSource.read(true) on the injected source.
 */
package core

class ReadDataUseCase @InjectConstructor constructor(private val dataSource: DataSource) : UseCase<Unit>() {
    override fun buildOperation(): Operation<Unit> {
        return Operation.Factory.fromAction(Operation.Companion) { dataSource.read(true) }
    }
}

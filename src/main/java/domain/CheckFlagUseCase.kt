/*
 * Checks a flag through DataRepository: execute passes the query's value() to checkFlag and
 * returns that Flow of Resource<Boolean>. transform and defaultValue both yield Unit, so the
 * mapped result carries no data.
 */
package domain

public class CheckFlagUseCase @InjectConstructor constructor(private val repository: DataRepository) : FlowUseCase<FlagQuery, Boolean, Unit>() {
    protected fun loadFlag(query: FlagQuery): kotlinx.coroutines.flow.Flow<Resource<Boolean>> {
        return this.repository.checkFlag(query.value())
    }

    private companion object {
        init {
            // Reads the repository's static flag when this class is initialized.
            val flag = DataRepository.initFlag
        }
    }

    override fun transform(t: Boolean) = Unit

    override fun execute(t: FlagQuery): kotlinx.coroutines.flow.Flow<Resource<Boolean>> =
        loadFlag(query = t)

    override fun defaultValue() = Unit
}

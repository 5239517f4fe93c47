/*
 * Configures a SystemIdInfoKt with a value resolved from the DAO and the stop callback, then
 * prepares and commits it.
 */
package o

internal class SystemIdInfoSetup(
    private val impl: SystemIdInfoDao_Impl,
) : Function1<SystemIdInfoKt, Unit> {
    override fun invoke(info: SystemIdInfoKt) {
        val dao = SystemIdInfoDaoProvider.read(impl.viewModels())
        // The value is resolved through SystemIdInfoDao's static dispatcher.
        info.configure(
            SystemIdInfoDao.read(arrayOf<Any?>(dao), -313674539, 313674539, System.identityHashCode(dao)) as Int,
            StopWorkAction
        )
        // Prepare runs after configuration and before commit.
        info.prepare()
        info.commit()
    }
}

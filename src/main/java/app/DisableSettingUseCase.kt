/*
 * Use case whose task, when run, turns the setting off through the repository.
 */
package app

class DisableSettingUseCase @Injectable constructor(
    private val repository: SettingsRepository
) : UseCase<Unit>() {

    override fun execute(): Task<Unit> {
        return Task.Factory.fromAction(Task.Companion) {
            repository.setEnabled(false)
        }
    }
}

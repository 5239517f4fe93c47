/*
 * Reads the current parameter's text, turns it into an integer and hands it to the shared logger
 * configuration; the task yields true when that succeeds and switches to a task yielding false on
 * error.
 */
package core

class ConfigureLoggerUseCase @InjectedConstructor constructor() : UseCase<ConfigureLoggerParams, Boolean>() {
    private val configuration: LoggerConfiguration = LoggerConfiguration.Companion.getInstance()

    override fun buildTask(): Task<Boolean> {
        return Task.fromCallable {
            if (currentValue().value().isNotEmpty()) {
                // A null parse result falls back to 0, and empty text skips configuration but
                // still yields true.
                configuration.configure(NumberParser.invoke(currentValue().value())?.toInt() ?: 0)
            }
        }.map {
            true
        }.switchError {
            Task.fromCallable { false }
        }
    }
}

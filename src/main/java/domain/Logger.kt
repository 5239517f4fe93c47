/*
 * Filters messages against a minimum level fixed at construction and hands only enabled ones to
 * the subclass's emit.
 */
package domain

abstract class Logger(private val level: LogLevel = LogLevel.INFO) {

    fun debug(message: String) = log(LogLevel.DEBUG, message)
    fun info(message: String) = log(LogLevel.INFO, message)
    fun warning(message: String) = log(LogLevel.WARNING, message)
    fun error(message: String) = log(LogLevel.ERROR, message)

    fun isEnabled(target: LogLevel): Boolean = level <= target

    fun log(target: LogLevel, message: String) {
        if (isEnabled(target)) emit(target, message)
    }

    /**
     * The lambda runs only when the level is enabled, so costly messages are never built
     * otherwise.
     */
    fun log(target: LogLevel, message: () -> String) {
        if (isEnabled(target)) emit(target, message())
    }

    abstract fun emit(target: LogLevel, message: String)
}

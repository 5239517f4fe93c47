package domain

/** How important a log message is, from the least ([DEBUG]) to the most ([ERROR]). */
enum class LogLevel {
    DEBUG,
    INFO,
    WARNING,
    ERROR,
}

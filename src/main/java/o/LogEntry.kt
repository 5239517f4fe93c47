package o

/** One log line that the app reports through [LogRepository]. */
data class LogEntry(val message: String)

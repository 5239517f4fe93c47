package core

class SilentLogger : Logger(LogLevel.NONE) {
	// Discards every message.
	override fun log(level: LogLevel, message: String) {
	}
}

/*
 * A Koin logger fixed at Level.NONE that prints nothing it receives.
 */
package core

import org.koin.core.logger.Level
import org.koin.core.logger.Logger

class SilentLogger : Logger(Level.NONE) {
	// Discards every message.
	override fun display(level: Level, msg: String) {
	}
}

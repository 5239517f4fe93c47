/*
 * Converts a SignalResponse into a Signal by copying its title, description and icon.
 */
package o

class SignalMapper {
    companion object {
        @JvmStatic
        fun toSignal(signal: SignalResponse): Signal {
            return Signal(
                signal.title(),
                signal.description(),
                signal.icon()
            )
        }
    }
}

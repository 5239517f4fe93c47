/*
 * Provides a Boolean task whose lambda reads the host's current value.
 */
package o

class WindowStateProvider @InjectConstructor constructor(private val host: WindowHost) : BaseProvider<Boolean>() {
    override fun provide(): Task<Boolean> = Task.create { host.currentValue() }
}

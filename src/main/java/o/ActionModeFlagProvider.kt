/*
 * Exposes the flag store's enabled state as a Boolean value source.
 */
package o

class ActionModeFlagProvider @Injected constructor(private val flagStore: FlagStore) : ValueProvider<Boolean>() {

    override val source: ValueSource<Boolean>
        get() = ValueSource.invoke { flagStore.isEnabled() }
}

/*
 * Boolean setting: convert casts its input and passes it through write(Boolean), write() yields
 * the default of false, and observe emits one state read from the digest.
 */
package sdk

class BooleanSetting @InjectConstructor constructor(private val digest: HarakaDigest256) : ObservableSetting() {

    /**
     * The cast throws on null or non-Boolean input.
     */
    override fun convert(value: Any?): Any? = write(value as Boolean)

    override fun write(): Any? = defaultValue()

    protected open fun write(value: Boolean): Boolean = value

    protected open fun defaultValue(): Boolean = false

    // Emits a single state built from the value the digest currently holds.
    override fun observe(): kotlinx.coroutines.flow.Flow<ValueState<Boolean>> =
        FlowFactory.create {
            val step = ValueStates.create(
                ValueReader.read(digest.setExpandedFormat())
            )
            emit(step)
        }
}

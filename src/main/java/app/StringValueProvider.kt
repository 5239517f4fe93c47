package app

import kotlinx.coroutines.flow.Flow

class StringValueProvider @InjectConstructor constructor(private val writer: ValueStore) :
    ValueProvider<String>() {

    protected open fun convert(value: String): String = value

    /**
     * Delegates to convert, which returns the record unchanged, so transformed values equal the
     * input strings.
     */
    override fun transform(record: String): String = convert(value = record)

    protected open fun emptyString(): String = ""

    /**
     * Defaults come from emptyString, giving an empty string when no record exists.
     */
    override fun createDefault(): String = emptyString()

    // Emits a single state built from the shared status.
    override fun flow(): Flow<ValueState<String>> = FlowBuilders.build {
        emit(ValueStates.of(StepStatusSource.shared.current()))
    }
}

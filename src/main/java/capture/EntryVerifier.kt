/*
 * Turns a FieldEntry into a flow of boolean resources for the base class. createFlow takes one of
 * three paths. When config is enabled, the entry is created through creator. Otherwise it is
 * checked by id, using config's cached id or, when that is empty, an id fetched from creator
 * first. Results pass through unchanged and default to false.
 */
package capture

import kotlinx.coroutines.flow.Flow

public class EntryVerifier @ConstructorInjected constructor(
    private val creator: SignatureCreator,
    private val config: HarakaDigest256,
    private val payload: Any
) : MRZData() {

    override fun mapResult(value: Any): Any {
        // A value that is not a Boolean throws ClassCastException here.
        return toResult(value as Boolean)
    }

    override fun buildFlow(params: Any): Flow<Resource<Boolean>> {
        // A params value that is not a FieldEntry throws ClassCastException here.
        return createFlow(params as FieldEntry)
    }

    override fun defaultValue(): Any {
        return defaultResult()
    }

    protected open fun toResult(value: Boolean): Boolean = value

    protected open fun defaultResult(): Boolean = false

    protected open fun createFlow(entry: FieldEntry): Flow<Resource<Boolean>> {
        // Creates the entry directly, or checks it against the cached id or a freshly fetched one
        return if (config.isEnabled()) {
            val flow = creator.create(
                entry.key(),
                entry.value(),
                EntryTypeMapper.map(entry.type()),
                true
            )
            CreateResultFlow(UnitResultFlow(flow), this, entry)
        } else if (config.cachedId().length == 0) {
            val flow1 = creator.fetchId()
            FlowUtils.transform(IdResultFlow(flow1)) { resource ->
                val id = resource.data()?.id()
                // Without a fetched id only the status is passed on
                val flow = if (id != null) {
                    checkEntry(entry, id)
                } else {
                    FlowUtils.flowOfValue(Resource<Boolean>(status = resource.status()))
                }
                FlowUtils.emitAll(this, flow)
            }
        } else {
            checkEntry(entry, config.cachedId())
        }
    }

    /**
     * Both check paths use this method: the output of creator.check is transformed with this
     * entry, then wrapped as a flow of boolean resources.
     */
    private fun checkEntry(entry: FieldEntry, id: String): Flow<Resource<Boolean>> {
        val flow = FlowUtils.transform(
            creator.check(entry.key(), id),
            CheckTransform(null, entry, this)
        )
        return CheckBooleanFlow(
            CheckResultFlow(flow),
            this
        )
    }
}

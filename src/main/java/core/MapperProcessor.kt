/*
 * Supplies Mapper values from the repository's mapper flow to the FlowProcessor base, passing each
 * one through unchanged and using a Mapper over an empty list as the default.
 */
package core

import kotlinx.coroutines.flow.Flow

public class MapperProcessor @Injectable constructor(
    private val source: DataRepository,
) : FlowProcessor() {
    protected fun passThrough(mapper: Mapper): Mapper {
        return mapper
    }

    override fun map(input: Any?): Any {
        return passThrough(input as Mapper)
    }

    override fun defaultValue(): Any {
        return emptyMapper()
    }

    protected fun emptyMapper(): Mapper {
        return Mapper(emptyList())
    }

    override fun updates(): Flow<Resource<Mapper>> {
        return source.mapperFlow()
    }

}

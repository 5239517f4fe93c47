/*
 * Casts its input to DSTU7624Wrap256, wraps its read() in a ReadRequest and returns gen's
 * resulting flow; write steps return Unit.
 */
package o

import kotlinx.coroutines.flow.Flow

class localGetEncoded @InjectConstructor constructor(
    private val gen: CAST5KeyGen,
) : MRZData() {
    override fun read(o: Any) =
        execute(o as DSTU7624Wrap256)

    override fun process(o: Any) =
        write(o as Void)

    override fun write() =
        Unit

    protected fun execute(p: DSTU7624Wrap256): Flow<removeStep<Void>> =
        gen.read(ReadRequest(p.read()))

    protected fun write(v: Void) =
        Unit
}

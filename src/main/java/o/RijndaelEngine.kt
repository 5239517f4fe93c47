/*
 * Invokes mac with the current parameters, switches to mac.viewModels for each emission, and then
 * maps each result through RFC3211WrapEngine.IconCompatParcelizer.
 */
package o

class RijndaelEngine(private val mac: GOST3411HashMac) : StreamUseCase<RSAEngine, RC564Engine>() {

    override fun RemoteActionCompatParcelizer(): DataStream<RC564Engine> {
        return mac.invoke(params().RemoteActionCompatParcelizer()).switchMap {
            mac.viewModels(params().RemoteActionCompatParcelizer())
        }.map {
            RFC3211WrapEngine.IconCompatParcelizer(it)
        }
    }
}

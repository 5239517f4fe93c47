/*
 * Loads metadata for the request's query and picks the first entry whose dispatched value carries
 * the request's id. It then turns that entry into text.
 */
package app

class ExtensionProvider @InjectConstructor constructor(
    private val source: ExtensionSource,
) : UseCase<ExtensionRequest, String>() {
    override fun buildStream(): DataStream<String> {
        return source.load(params().query())
            .map { metadatums ->
                metadatums.firstOrNull {
                    // Each entry goes through Metadatum.dispatch together with its identity hash.
                    // The returned value's id is compared with the requested id. When nothing
                    // matches, null reaches ToViewsText.convert, which yields an empty string.
                    val obj = it as Any
                    (Metadatum.dispatch(
                        arrayOf(obj),
                        -575586808,
                        575586808,
                        System.identityHashCode(
                            obj,
                        ),
                    ) as MetadatumValue).id() == params().id()
                }
            }
            .map { ToViewsText.convert(it) }
    }
}

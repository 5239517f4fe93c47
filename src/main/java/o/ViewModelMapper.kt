/*
 * Adapts MRZData.transform into the one-argument mapper that FlowSupport.write receives.
 */
package o

internal class ViewModelMapper(
    private val data: MRZData
) : Function1<Any?, Any?> {

    override fun invoke(p: Any?): Any? =
        data.transform(p)
}

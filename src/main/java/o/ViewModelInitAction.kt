package o

/**
 * [ViewModelInitAction]
 *
 * Reads the current curve point data from [curves] and hands it,
 * wrapped as an initial value, to the action looked up for [curves].
 */
internal class ViewModelInitAction(
    private val curves: CurveSettings,
) : () -> Unit {

    /**
     * [invoke]
     *
     * Delegates to [read].
     */
    override fun invoke() {
        // The casts of curveParams() to CurvePoint and of the lookup result to (Any) -> Unit throw
        // ClassCastException on a type mismatch. Nothing here catches it, so it reaches the
        // caller.
        read()
    }

    /**
     * [read]
     *
     * Reads the curve point data and passes it on.
     */
    fun read() {

        // Pull the current point data
        val pointData =
            (curves
                .curveParams() as CurvePoint)
                .pointData()
                .write() as String

        // Wrap the data and hand it to the looked-up action
        (ActionRegistry.lookupAction(
            arrayOf(curves),
            1598841046,
            -1598841035,
            System.identityHashCode(curves)
        ) as (Any) -> Unit)
            .invoke(PointCodec.Keys.Data.Initial(pointData))
    }
}

package o

/**
 * [CurveUpdateAction]
 *
 * Sends a refresh notice through the curve notifier, then hands
 * the current curve point data, wrapped as a refreshed value,
 * to the action looked up for [curves].
 */
internal class CurveUpdateAction(
    private val curves: CurveSettings,
) : () -> Unit {

    /**
     * [invoke]
     *
     * Delegates to [read].
     */
    override fun invoke() {
        read()
    }

    /**
     * [read]
     *
     * 1. Sends the refresh notice to the curve notifier.
     * 2. Sends the current curve point data to the looked-up action.
     */
    fun read() {
        // The refresh notice goes out before the point data is read. If it throws, the lookup and
        // delivery are skipped. The lookup arguments match ViewModelInitAction's.
        curves
            .notifyCurve()
            .invoke(PointCodec.Notice.Refresh.DEFAULT)

        (ActionRegistry.lookupAction(
            arrayOf(curves),
            1598841046,
            -1598841035,
            System.identityHashCode(curves)
        ) as (Any) -> Unit)
            .invoke(PointCodec.Keys.Data.Refreshed((curves.curveParams() as CurvePoint).pointData().write() as String))
    }
}

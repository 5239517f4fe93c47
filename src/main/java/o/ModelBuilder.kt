/*
 * Turns one ReissueCarrierData record into a VignetteReissueCarrierModel and sends it on as a
 * ModelReady effect. invoke only delegates to write, which reads each field in turn and builds the
 * carrier from them. Most fields come from getters on the record. fee, ownerName and note come
 * from ReissueCarrierData.access, and the callback comes from MemberDispatch.call, each keyed by
 * an id pair and the target's identity hash.
 */
package o

import app.VignetteReissueContract

import java.math.BigDecimal
import ro.fenbeto.feature_vignette.model.VignetteReissueCarrierModel

/**
 * Builds a [VignetteReissueCarrierModel] from [source] and passes it, wrapped in an
 * effect, to the callback obtained from the view model. Does nothing when [source] is null.
 */
internal class ModelBuilder(
    private val source: ReissueCarrierData?,
    private val differ: VignetteReissueViewModel?,
) : () -> Unit {
    /**
     * Lets the builder be passed wherever a no-argument function is expected.
     */
    override fun invoke() {
        write()
    }

    @Suppress("UNCHECKED_CAST")
    fun write() {
        val current = source ?: return
        val viewModel = differ
        // The result is cast unchecked to a one-argument function, which the Suppress annotation
        // covers; it is the only call that receives the finished effect.
        val onEffect = MemberDispatch.call(
            arrayOf<Any?>(viewModel), 1598841046, -1598841035, System.identityHashCode(viewModel)
        ) as (Any?) -> Any?
        val reference = current.reference()
        val category = current.category()
        // A value of another type fails this cast with ClassCastException; null passes through and
        // is given to the model as is.
        val fee = ReissueCarrierData.access(
            arrayOf<Any?>(current), -1547385990, 1547385992, System.identityHashCode(current)
        ) as BigDecimal?
        val plateNumber = current.plateNumber()
        val countryCode = current.countryCode()
        val price = current.price()
        val validityCount = current.validityCount()
        // A missing count is passed on as zero.
        val count = validityCount?.toInt() ?: 0
        val startDate = current.startDate()
        val endDate = current.endDate()
        val chassisNumber = current.chassisNumber()
        val ownerName = ReissueCarrierData.access(
            arrayOf<Any?>(current), -1681276514, 1681276514, System.identityHashCode(current)
        ) as String?
        val email = current.email()
        val durationDays = current.durationDays()
        val productId = current.productId()
        val note = ReissueCarrierData.access(
            arrayOf<Any?>(current), 1576008889, -1576008888, System.identityHashCode(current)
        ) as String?
        val carrier = VignetteReissueCarrierModel(
            category,
            fee,
            plateNumber,
            durationDays,
            countryCode,
            price,
            count,
            startDate,
            endDate,
            chassisNumber,
            ownerName,
            email,
            reference,
            productId,
            note
        )
        // The constructor order differs from the read order: reference is read first but passed
        // thirteenth, and durationDays is passed fourth.
        onEffect.invoke(VignetteReissueContract.Effect.Carrier.ModelReady(carrier))
    }
}

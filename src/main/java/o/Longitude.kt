/*
 * Turns a transfer request into a batch holding one form for sending money out in RON over SMS,
 * and hands that batch to crl's submit call. The payload that comes back is passed through
 * unchanged.
 */
package o

import domain.Mapper
import domain.TransferRequest

import app.Payload

import java.math.BigDecimal
import kotlinx.coroutines.flow.Flow
import ro.fenbeto.businessmodel.p2p.request.InitTransactionForm

class Longitude @CapturePresenterstartLivenessProcessing2 constructor(
    private val crl: CrlGenerator,
    private val mDetectState: Stability,
) : Mapper<TransferRequest, Payload>() {
    override val loading: Payload
        get() = Payload("")

    /**
     * Every field is taken from value.read(), which is called again for each one. A null amount or
     * fee goes out as zero, so a request with no fee yields a form with fee 0.
     */
    override fun read(value: TransferRequest): Flow<Step<Payload>> =
        crl.submit(
            FormBatch(
                arrayListOf(
                    InitTransactionForm(
                        value.read().cardUuid,
                        null,
                        mDetectState.read(),
                        null,
                        null,

                        PermitType.RON,
                        value.read().amount ?: BigDecimal.ZERO,
                        value.read().fee ?: BigDecimal.ZERO,
                        null,

                        Direction.OUTBOUND,
                        Channel.SMS,

                        value.read().aliasPhoneNumber,

                        value.read().details,
                        TransactionKind.SEND_MONEY,

                        null,
                        null
                    )
                )
            )
        )

    /**
     * The submit result needs no conversion, so it is returned as is.
     */
    override fun map(payload: Payload): Payload = payload
}

/*
 * Turns a document-task completion request into a flow of AnalyticsEvent resources by wrapping a
 * ReadStep built from this use case and the parameters. A private helper shows how an event is put
 * together: it encodes the card payload text as bytes, builds a UserAddress from one card value
 * and the user's phone number, and adds network, provider and label values read from the card. The
 * transform step passes events through as they are, and the write step supplies no event.
 */
package o

import com.google.android.gms.tapandpay.issuer.UserAddress
import com.insidesecure.hce.MatrixHCECard
import kotlinx.coroutines.flow.Flow

class SubmitDocumentTaskCompletionUseCase @Inject constructor(
    private val serializer: EventSerializer,
    private val generator: DataGenerator,
    private val reader: DataReader,
) : MRZData<AnalyticsEvent, SubmitDocumentTaskCompletionParams>() {

    /**
     * The flow comes from resourceFlow around a ReadStep that gets both this use case and the
     * parameter.
     */
    protected override fun read(parameter: SubmitDocumentTaskCompletionParams): Flow<Resource<AnalyticsEvent>> {
        return resourceFlow(
            ReadStep(this, parameter)
        )
    }

    // Builds the event from the card payload, the card's own fields and the user's address.
    private fun eventFor(
        card: MatrixHCECard,
        pressed: UserDetails,
        frame: CardPayload,
    ): AnalyticsEvent {
        // The event data bytes depend on the charset set in PhotoCaptureConfig, so changing that
        // setting changes the encoded payload.
        val bytes = frame.content().toByteArray(PhotoCaptureConfig.charset)
        // Only the first two address fields carry real values; the remaining builder fields are
        // set to empty strings.
        val address = UserAddress.newBuilder()
            .RemoteActionCompatParcelizer(
                CardAccess.read(arrayOf<Any?>(card), -61303150, 61303175, System.currentTimeMillis().toInt()) as String
            )
            .ActivityViewModelLazyKt(pressed.phoneNumber)
            .read("")
            .write("")
            .ActivityViewModelLazyKtviewModels1("")
            .IconCompatParcelizer("")
            .build()
        // The network and the following provider write come from the same
        // CardAccess.cardType(card) value, mapped two different ways by CardTypeMapper.
        val event =
            AnalyticsEvent.Builder()
                .setData(bytes)
                .setNetwork(
                    CardTypeMapper.write(
                        CardAccess.cardType(
                            card
                        )
                    )
                )
                .write(
                    CardTypeMapper.toProvider(
                        CardAccess.cardType(
                            card
                        )
                    )
                )
                .write(
                    CardAccess.read(arrayOf<Any?>(card), 1813041229, -1813041215, System.currentTimeMillis().toInt()) as String
                )
                .setCardLabel(
                    CardAccess.read(arrayOf<Any?>(card), 69575056, -69575028, System.currentTimeMillis().toInt()) as String
                )
                .setUserAddress(address)
                .build()

        return event
    }

    /**
     * Returns the event it was given, so events come out of this step unchanged.
     */
    protected override fun transform(event: AnalyticsEvent): AnalyticsEvent {
        return event
    }

    /**
     * Returns null, so this step provides no event.
     */
    protected override fun write(): AnalyticsEvent? {
        return null
    }
}

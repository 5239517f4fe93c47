/*
 * Pairs each client's name with a PhoneNumber built from the formatter's completed number and
 * country code, turning every client-details emission into that pair.
 */
package app

import ro.fenbeto.businessmodel.p2p.model.PhoneNumber

class ClientPhoneNumberUseCase @InjectConstructor constructor(
    private val confirmationButtons: ClientDetailsSource
) : UseCase<Pair<String, PhoneNumber?>>() {
    override fun buildStream(): DataStream<Pair<String, PhoneNumber?>> {
        return confirmationButtons.clientDetails()
            .map {
                val completeNumber = it.phoneNumber?.let { phone ->
                    PhoneNumberFormat.instance.provider().completeNumber(phone)
                }
                // The country code is looked up from both the raw number and its completed form,
                // so it can only be found once completion has produced a value.
                val countryCode = safeLet(
                    it.phoneNumber,
                    completeNumber
                ) { phone, completePhone ->
                    PhoneNumberFormat.instance.provider().countryCode(phone, completePhone)
                }

                // The phone number is null when the client has no phone number or either
                // derived value is null.
                it.clientName to safeLet(countryCode, completeNumber) { code, number -> PhoneNumber(number, code) }
            }
    }
}

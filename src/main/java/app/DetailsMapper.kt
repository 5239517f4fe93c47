package app

import java.math.BigDecimal

object DetailsMapper {
    @JvmStatic
    fun toAmount(nfcScanSkipped: AmountDto): Amount {
        val attemptNumber = nfcScanSkipped.value()
        val reason = nfcScanSkipped.unit()
        return Amount(attemptNumber, reason)
    }

    @JvmStatic
    fun toTerm(attemptsFinished: TermDto): Term {
        val maxAttempts = attemptsFinished.length()
        val nfcCanErrorMessageInfo = attemptsFinished.unit()
        return Term(maxAttempts, nfcCanErrorMessageInfo)
    }

    @JvmStatic
    fun toRate(rateDto: RateDto): Rate {
        val attemptNumber = rateDto.value()
        val nfcCanErrorMessageInfo = rateDto.unit()
        return Rate(
            attemptNumber,
            nfcCanErrorMessageInfo
        )
    }

    @JvmStatic
    fun toDetails(nfcHostResult: DetailsDto): Details {
        val canAllowRetry: String = nfcHostResult.label()

        val retryOnKnownMrzChange: BigDecimal = nfcHostResult.primaryValue()

        // This value is read through the DTO's indexed dispatcher.
        val maxAttempts: BigDecimal = DetailsDto.dispatch(
            arrayOf<Any?>(nfcHostResult),
            742480309,
            -742480308,
            System.identityHashCode(nfcHostResult),
        ) as BigDecimal
        val registeredTagHandlerId: BigDecimal = nfcHostResult.secondaryValue()

        val delayToEnableAdaptiveRetryInHours: Int = nfcHostResult.count()


        val nfcAdaptiveCanRetryInfo: Boolean = nfcHostResult.flag()

        val nfcHostUnknownErrorException: Rate =
            toRate(nfcHostResult.rate())

        val nfcHostEstablishConnectionRetryLimitReached: Amount =
            toAmount(nfcHostResult.primaryAmount())

        val nfcHostDocumentNoChipException: Amount =
            toAmount(nfcHostResult.secondaryAmount())
        val nfcHostTagLostException: Amount =
            toAmount(nfcHostResult.tertiaryAmount())
        val nfcHostNetworkErrorException: Term =
            toTerm(nfcHostResult.term())

        val skipped = DetailsDto.dispatch(
            arrayOf<Any?>(nfcHostResult),
            -306557818,
            306557818,
            System.identityHashCode(nfcHostResult),
        ) as AmountDto?
        val nfcHostResultNfcScanSkipped: Amount? =
            if (skipped != null) toAmount(skipped) else null

        val optionalTerm = nfcHostResult.optionalTerm()
        val retriesFinished: Term? =
            if (optionalTerm != null) toTerm(optionalTerm) else null

        return Details(
            canAllowRetry,
            retryOnKnownMrzChange,
            maxAttempts,
            registeredTagHandlerId,
            delayToEnableAdaptiveRetryInHours,

            nfcAdaptiveCanRetryInfo,

            nfcHostUnknownErrorException,
            nfcHostEstablishConnectionRetryLimitReached,
            nfcHostDocumentNoChipException,
            nfcHostTagLostException,

            nfcHostNetworkErrorException,
            nfcHostResultNfcScanSkipped,
            retriesFinished
        )

    }
}

@file:JvmName("DSTU4145Parameters")

package o

import java.math.BigDecimal

/**
 * The four getter results go positionally into the constructor, so their order must match its
 * parameters.
 */
fun acceptlambda1lambda0.toPrivateKeyParameters(): DSAPrivateKeyParameters =
    DSAPrivateKeyParameters(
        this@toPrivateKeyParameters.ActivityViewModelLazyKt(),
        this@toPrivateKeyParameters.write(),
        this@toPrivateKeyParameters.read(),
        this@toPrivateKeyParameters.RemoteActionCompatParcelizer()
    )

fun NfcScanFragmentobserveViewState1ExternalSyntheticLambda0.toPublicParameters(): ECDHUPublicParameters {
    val x = this@toPublicParameters.write()
    val y = this@toPublicParameters.RemoteActionCompatParcelizer()
    val balance = _ro_fenbeto_feature_credit_insurance_viewmodel_CreditInsuranceCarouselViewModel_HiltModules_BindsModule.Companion.RemoteActionCompatParcelizer(
        this@toPublicParameters.ActivityViewModelLazyKtviewModels2()
    )
    val overpaidCreditAmount = this@toPublicParameters.viewModels()
    // Some amounts are read through the class's static indexed accessor.
    val availableBalance = NfcScanFragmentobserveViewState1ExternalSyntheticLambda0.read(
        arrayOf<Any?>(this@toPublicParameters),
        -1366634336,
        1366634338,
        System.identityHashCode(this@toPublicParameters)
    ) as BigDecimal
    val unprocessedBalance = getUsageIndex.Companion.ActivityViewModelLazyKt(this@toPublicParameters.BackEventCompat())
    val blockedAmount = NfcScanFragmentobserveViewState1ExternalSyntheticLambda0.read(
        arrayOf<Any?>(this@toPublicParameters),
        2140968362,
        -2140968361,
        System.identityHashCode(this@toPublicParameters)
    ) as BigDecimal
    val agreedAmount = this@toPublicParameters.ActivityViewModelLazyKtviewModelsfactoryPromise1()
    val limit = NfcScanFragmentobserveViewState1ExternalSyntheticLambda0.read(
        arrayOf<Any?>(this@toPublicParameters),
        -72902165,
        72902165,
        System.identityHashCode(this@toPublicParameters)
    ) as BigDecimal
    val indebtedness = this@toPublicParameters.ActivityViewModelLazyKtviewModels3()
    val nonIncomingDebit = this@toPublicParameters.access100()
    val nonOutgoingDebit = this@toPublicParameters.ActivityViewModelLazyKt()
    val parameters = this@toPublicParameters.IconCompatParcelizer()
    val eddsa = this@toPublicParameters.read()
    // A null from the getter becomes an empty string, so this argument is never null.
    val accountNumber = this@toPublicParameters.viewModelsdefault() ?: ""
    val balances = this@toPublicParameters.Cancellable().toDomainParameters()
    val private = this@toPublicParameters.ActivityViewModelLazyKtviewModels1().toPrivateKeyParameters()
    // The constructor takes its arguments in a different order than the reads above, so a new or
    // moved field must be matched to its position rather than to the read order.
    return ECDHUPublicParameters(
        nonIncomingDebit,
        x,
        y,
        limit,
        blockedAmount,
        agreedAmount,
        indebtedness,
        unprocessedBalance,
        availableBalance,
        overpaidCreditAmount,
        balance,
        eddsa,
        parameters,
        nonOutgoingDebit,
        accountNumber,
        balances,
        private
    )
}

/**
 * Fills two fields with null, sets two nested values to BigDecimal.ZERO and passes 0 and 128 as
 * trailing ints; the list holds exactly one element.
 */
fun ECDHUPublicParameters.toDomainParameters(): _ro_fenbeto_feature_credit_insurance_viewmodel_CreditInsuranceAnalysisNeedsViewModel_HiltModules_BindsModule =
    _ro_fenbeto_feature_credit_insurance_viewmodel_CreditInsuranceAnalysisNeedsViewModel_HiltModules_BindsModule(
        this@toDomainParameters.viewModelsdefault(),
        this@toDomainParameters.invoke(),
        this@toDomainParameters.ActivityViewModelLazyKtviewModels1().add(BigDecimal.valueOf(100.toLong())),
        this@toDomainParameters.IconCompatParcelizer().write(),
        null,
        _ro_fenbeto_feature_chatbot_viewmodel_ChatbotWebviewViewModel_HiltModules_KeyModule(
            this@toDomainParameters.ActivityViewModelLazyKtviewModels2(),
            this@toDomainParameters.read(),
            this@toDomainParameters.ActivityViewModelLazyKt(),
            this@toDomainParameters.IconCompatParcelizer().ActivityViewModelLazyKt(),
            this@toDomainParameters.IconCompatParcelizer().read(),
            BigDecimal.ZERO,
            BigDecimal.ZERO,
            this@toDomainParameters.IconCompatParcelizer().IconCompatParcelizer(),
            0
        ),
        listOf(getImageCompressionQuality("", this@toDomainParameters.write() ?: "")),
        null,
        128
    )

fun NfcScanFragmentobserveViewState1.toDSAParameters(): DSAParameters =
    DSAParameters(
        this@toDSAParameters.RemoteActionCompatParcelizer(),
        this@toDSAParameters.read(),
        this@toDSAParameters.IconCompatParcelizer(),
        this@toDSAParameters.ActivityViewModelLazyKt()
    )

/**
 * Each of the three lists is mapped in order with toDSAParameters, and an empty list gives an
 * empty list.
 */
fun NfcScanFragmentonPause1.toDomainParameters(): ECDomainParameters =
    ECDomainParameters(
        this@toDomainParameters.ActivityViewModelLazyKt().map { it.toDSAParameters() },
        this@toDomainParameters.write().map { it.toDSAParameters() },
        this@toDomainParameters.IconCompatParcelizer().map { it.toDSAParameters() }
    )

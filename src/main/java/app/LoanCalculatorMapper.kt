/*
 * Maps calculator responses into a loan-origination calculator model. toCalculatorModel builds two
 * items with toCalculatorItem and three text pairs with toInsuranceBenefits and toInfoSimulation.
 * A null part is replaced by a default: defaultItem, an empty pair, 0.0 or an empty string.
 */
package app

import ro.fenbeto.businessmodel.loans.model.InfoSimulationModel
import ro.fenbeto.businessmodel.loans.model.InsuranceBenefitsModel
import ro.fenbeto.businessmodel.loans.model.LoanOriginationCalculatorModel
import ro.fenbeto.businessmodel.loans.model.LoanOriginationCalculatorModelItem

/**
 * The fourth argument comes from PoaViewModelFactory.dispatch and is cast to PoaCaptureGranted. A
 * null result falls back to an empty pair, as the plain fields do.
 */
fun PoaViewModelFactory.toCalculatorModel(): LoanOriginationCalculatorModel =
    LoanOriginationCalculatorModel(
        extraItemOne?.toCalculatorItem() ?: LoanOriginationCalculatorModelItem.defaultItem(),
        extraItemTwo?.toCalculatorItem() ?: LoanOriginationCalculatorModelItem.defaultItem(),
        extraSubtitle.orEmpty(),
        (PoaViewModelFactory.dispatch(arrayOf<Any>(this), -1943931198, 1943931198, System.identityHashCode(this)) as PoaCaptureGranted?)
            ?.toInsuranceBenefits() ?: InsuranceBenefitsModel("", ""),
        extraPayloadBottom?.toInsuranceBenefits() ?: InsuranceBenefitsModel("", ""),
        extraInfoSimulation?.toInfoSimulation() ?: InfoSimulationModel("", "")
    )

/**
 * Fills eight numbers (null becomes 0.0) and then four strings (null becomes empty) in positional
 * order. One number and one string come from dispatch.
 */
fun LoanCalculatorItemResponse.toCalculatorItem(): LoanOriginationCalculatorModelItem =
    LoanOriginationCalculatorModelItem(
        headerRevealDelayMs ?: 0.0,
        chunkFadeOutDurationMs ?: 0.0,
        checkmarkInsetStartPx ?: 0.0,
        searchHintInsetPx ?: 0.0,
        searchHintTopMarginPx ?: 0.0,
        (LoanCalculatorItemResponse.dispatch(arrayOf<Any>(this), -1268463490, 1268463490, System.identityHashCode(this)) as Double?) ?: 0.0,
        measurementMaxWidth ?: 0.0,
        progressMaxWidthPx ?: 0.0,
        headerTopMarginPx.orEmpty(),
        (LoanCalculatorItemResponse.dispatch(arrayOf<Any>(this), -1096648505, 1096648506, System.identityHashCode(this)) as String?).orEmpty(),
        checkmarkSizeDp.orEmpty(),
        headerMinHeightDp.orEmpty()
    )

/**
 * Puts statusText first and textB second.
 */
fun PoaCaptureGranted.toInsuranceBenefits(): InsuranceBenefitsModel =
    InsuranceBenefitsModel(statusText.orEmpty(), textB.orEmpty())

/**
 * The order here is textB first and statusText second, the reverse of toInsuranceBenefits, so the
 * two mappers are not interchangeable.
 */
fun PoaUploadPicker.toInfoSimulation(): InfoSimulationModel =
    InfoSimulationModel(textB.orEmpty(), statusText.orEmpty())

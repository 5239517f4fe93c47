package app

import java.math.BigDecimal

class AmountBreakdown(
    private val amount: BigDecimal,
    private val firstAmount: BigDecimal,
    private val secondAmount: BigDecimal,
    private val thirdAmount: BigDecimal,
    private val fifthAmount: BigDecimal,
    private val fourthAmount: BigDecimal,
    private val defaultAmount: BigDecimal,
    private val webviewModule: WebviewModule,
    private val sixthAmount: BigDecimal,
    private val seventhAmount: BigDecimal,
    private val insuranceModule: InsuranceModule,
    private val label: String,
    private val fee: BigDecimal,
    private val title: String,
    private val infoKeyModule: InfoKeyModule,
    private val infoBindsModule: InfoBindsModule
) {
    fun getAmount(): BigDecimal = amount

    fun getDefaultAmount(): BigDecimal = defaultAmount

    fun getFourthAmount(): BigDecimal = fourthAmount

    fun getFifthAmount(): BigDecimal = fifthAmount

    fun getInfoBindsModule(): InfoBindsModule = infoBindsModule

    fun getSecondAmount(): BigDecimal = secondAmount

    fun getFirstAmount(): BigDecimal = firstAmount

    fun getInfoKeyModule(): InfoKeyModule = infoKeyModule
}

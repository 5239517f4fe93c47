package domain

/**
 * The data model of CreditLineViewModel: the step the overdraft limit increase stands at and the addresses of its
 * ANAF consent page and of its contract.
 */
class CreditLineModel {
    private var step: String? = null
    private var anafUrl: String? = null
    private var contractUrl: String? = null

    fun setStep(step: String?) {
        this.step = step
    }

    fun setAnafUrl(url: String) {
        anafUrl = url
    }

    fun setContractUrl(url: String) {
        contractUrl = url
    }

    fun step(): String? = step

    fun anafUrl(): String? = anafUrl

    fun contractUrl(): String? = contractUrl
}

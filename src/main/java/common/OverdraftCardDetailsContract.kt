package common

/** What the overdraft card details screen asks of its view model. */
interface OverdraftCardDetailsContract {
    fun getOverdraftInfoModel()
}

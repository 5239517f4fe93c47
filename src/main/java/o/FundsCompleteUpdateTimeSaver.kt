package o

/** What the funds data update screen asks of its view model. */
interface FundsCompleteUpdateTimeSaver {
    fun saveFundsCompleteUpdateTime()
}

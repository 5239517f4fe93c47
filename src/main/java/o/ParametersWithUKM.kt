package o

/** What the overdraft increase limit "data updated" screen asks of its view model. */
interface ParametersWithUKM {
    fun getCurrentStep(id: String)
    fun comparePersonalData(id: String)
}

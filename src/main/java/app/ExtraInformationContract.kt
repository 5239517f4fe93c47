package app

/** The actions that the extra information screen's options send to its owner. */
interface ExtraInformationContract {
    sealed class Action {
        /** The education named [educationName] was picked. */
        data class EducationSelected(val educationName: String?) : Action()

        /** The marital status named [maritalName] was picked. */
        data class MaritalStatusSelected(val maritalName: String?) : Action()

        /** The profession named [professionName] was picked. */
        data class ProfessionSelected(val professionName: String) : Action()

        /** The residential status named [residentialName] was picked. */
        data class ResidentialStatusSelected(val residentialName: String) : Action()
    }
}

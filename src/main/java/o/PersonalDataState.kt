package o

/** The data model of the confirm entered data screen: whether the entered personal data was sent. */
open class PersonalDataState {
    private var submitted: Boolean? = null

    fun getSubmitted(): Boolean? = submitted

    fun setSubmitted(submitted: Boolean?) {
        this.submitted = submitted
    }
}

package o

/** A salary porting request, as its dialogs show it. */
interface SalaryPortingRequest {

    /** The request's description. */
    fun description(): String
}

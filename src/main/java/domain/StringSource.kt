package domain

/** Gives a stored string value; its data source is bound by the injector. */
interface StringSource {

    fun value(): String
}

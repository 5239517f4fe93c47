package shared

/** A garnishment on the customer's accounts as the accounts tab lists it. */
class GarnishmentModel(private val name: String, private val description: String) {
    fun nameOf(): String = name

    fun description(): String = description
}

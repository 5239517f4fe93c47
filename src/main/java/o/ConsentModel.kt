package o

/** A consent that the user can give or withdraw: its id and the kind of consent it is. */
data class ConsentModel(private val id: String, private val type: String) {
    fun id(): String = id
    fun type(): String = type
}

package common

/** What the overdraft agreements screen signs at the public authority (ANAF): the address of the document. */
data class AnafSignInput(private val url: String) {
    fun url(): String = url
}

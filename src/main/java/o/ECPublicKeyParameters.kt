package o

// The tuning arguments are not used; the fixed values below always apply.
class ECPublicKeyParameters(
    retryCount: Int,
    timeout: Long,
    delay: Long,
    private var name: String
) {
    private val retryCount: Int = 100
    private val timeout: Long = 7000L
    private val delay: Long = 2000L

    constructor(name: String) : this(100, 7000L, 2000L, name)

    fun timeout(): Long = timeout

    fun retryCount(): Int = retryCount

    fun delay(): Long = delay

    fun name(): String = name
}

package common

/**
 * Collects the current errors of the input fields of one form: each field reports its error, or null once it is valid;
 * the form may go on while [errors] is empty.
 */
class DokiController<E> {
    private val fieldErrors = LinkedHashMap<Any, E>()

    val errors: List<E>
        get() = synchronized(fieldErrors) { fieldErrors.values.toList() }

    fun report(field: Any, error: E?) {
        synchronized(fieldErrors) {
            if (error == null) fieldErrors.remove(field) else fieldErrors[field] = error
        }
    }
}

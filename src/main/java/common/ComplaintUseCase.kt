package common

/**
 * Complaint: the use case in the forms that CarListViewModel calls ([canOpenComplaint] decides whether the complaint
 * screen may open, [show] tells the user otherwise). The repository or API call behind it is not traced in this tree
 * yet, so the dependency-injection component has to bind an implementation.
 */
interface ComplaintUseCase {
    fun canOpenComplaint(): Boolean

    fun show()
}

package shared

/**
 * Contact details: loads the contact details of the customer for the contact-details screens. Its data source is not
 * in the tree, so the dependency-injection component binds the implementation of [run]; the view models run it with
 * `o.execute`.
 */
interface ContactDetailsUseCase : BaseUseCase<Unit, Any?, Nothing>

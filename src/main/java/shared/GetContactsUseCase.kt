package shared

import ro.fenbeto.businessmodel.p2p.model.ContactPerson

/**
 * Get contacts: loads the contacts of the phone, first the contacts and then the favourite contacts. Its data source is
 * not in the tree, so the dependency-injection component binds the implementation of [run]; the view models run it
 * through [BaseUseCase.executeDefault].
 */
interface GetContactsUseCase : BaseUseCase<Any, Pair<List<ContactPerson>, List<ContactPerson>>, Nothing>

package core

import app.ContactDetails

/** The contact details (phone and e-mail) that the client gave, for the request of [GetContactSettingsParams]. The request is the subclass's; its data source is bound by the injector. */
abstract class GetContactSettingsUseCase : RequestParamsUseCase<GetContactSettingsParams, ContactDetails>()

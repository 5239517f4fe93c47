package app.pago.rca.ui.person.list

import app.pago.rca.sdkApi.models.BasePagoPerson

// KCC CLASS: PersonListIsBtnEnabled
internal suspend fun isBtnEnabled(person: BasePagoPerson?, list: List<BasePagoPerson?>): Boolean =
if (person == null) list.isNotEmpty() else true

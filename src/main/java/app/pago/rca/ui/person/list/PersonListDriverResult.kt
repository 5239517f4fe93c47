package app.pago.rca.ui.person.list

import app.pago.rca.sdkApi.models.BasePagoPerson

// KCC CLASS: PersonListDriverResult
internal suspend fun driverResult(list: List<BasePagoPerson?>, list1: List<String>): Pair<List<BasePagoPerson?>, List<String>> =
list to list1

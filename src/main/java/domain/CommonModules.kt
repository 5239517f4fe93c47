package domain

import o.databaseModule

/** The definitions that every part of the Pago SDK shares: the buffer database and what it holds (the user's extra information too), the activity view model. */
object CommonModules {
    fun commonModule(): SdkModule = databaseModule(true)
}

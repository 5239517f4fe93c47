package app

import ro.fenbeto.repository.model.HealthLogin

/** The stored data of the user; its data source is bound by the injector. */
interface UserStore {

    /** The stored health login of the user. */
    fun healthLogin(): HealthLogin

    /** Stores [login] as the user's health login. */
    fun updateLogin(login: HealthLogin)
}

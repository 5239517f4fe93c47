package domain

/** The persons known by CNP; its data source is bound by the injector. */
interface PersonRepository {

    /** Looks up the person with the given CNP. */
    fun findByCnp(cnp: String): Operation<PersonLookup>
}

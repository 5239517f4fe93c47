package shared

/** Gives the age group of the signed-in user, or null while it is not known. */
interface AgeGroupProvider {
    fun getAgeGroup(): AgeGroup?
}

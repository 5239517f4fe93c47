package shared

/** Checks the chassis (VIN) number that the client types for a vehicle. */
object VehicleNumberValidator {
    private const val CHASSIS_NUMBER_LENGTH = 17

    /** Letters and digits only, without I, O and Q, which a chassis number never holds. */
    private val chassisCharacters = Regex("[A-HJ-NPR-Z0-9]+")

    /** Whether [chassisNumber] is made of the characters that a chassis number may hold. */
    @JvmStatic
    fun isValidFormat(chassisNumber: String): Boolean = chassisCharacters.matches(chassisNumber.uppercase())

    /** Whether [chassisNumber] is a whole chassis number: the allowed characters, 17 of them. */
    @JvmStatic
    fun isValidChassisNumber(chassisNumber: String): Boolean =
        chassisNumber.length == CHASSIS_NUMBER_LENGTH && isValidFormat(chassisNumber)
}

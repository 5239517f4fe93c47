package shared

/**
 * The configuration with which the salary porting terms screen has the HCE card created: it is handed on to the
 * creation as it is, and [returnTo] names the screen to go back to once the card is created.
 */
interface MatrixHceConfiguration {
    val returnTo: String?
}

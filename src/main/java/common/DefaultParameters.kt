package common

/** Maps the result of the camera access for the overdraft personal data screen, which passes it on to its base. */
interface DefaultParameters

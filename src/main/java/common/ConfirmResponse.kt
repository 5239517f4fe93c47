package common

/** The answer to confirming a money request, as the accept-money screen receives it; the screen reads none of its members. */
class ConfirmResponse

package o

/** State of the manual enrollment screen: the screen reacts to no state, so it holds nothing. */
class DisplayManualEnrollmentState

package common

/** Chooses the side of the ID card to capture for the overdraft ID capture view models; they pass it on to their base. */
interface CameraSide

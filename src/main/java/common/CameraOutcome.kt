package common

/** Collaborator of the overdraft ID capture view models that receives the outcome of the camera; they pass it on to their base. */
interface CameraOutcome

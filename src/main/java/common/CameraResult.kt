package common

/** Collaborator of the overdraft ID capture view models that receives the camera result; they pass it on to their base. */
interface CameraResult

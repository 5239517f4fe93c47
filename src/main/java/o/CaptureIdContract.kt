package o

import common.CameraResultContract

/** What the personal data ID capture instructions screen asks of its view model. */
interface CaptureIdContract : CameraResultContract<CaptureIdState>

package o

import common.ModelConsumer

/** The data model of the personal data ID capture instructions screen. */
open class CaptureIdState : ModelConsumer()

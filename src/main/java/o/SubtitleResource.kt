package o

/** The subtitle resource that the scan lambdas hand to the binding's queryResource; they read none of its members. */
class SubtitleResource

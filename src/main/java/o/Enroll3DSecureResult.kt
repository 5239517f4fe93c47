package o

/** The outcome of the 3-D Secure enrollment of a card: [ThreeDSResult] under the name that the view models use. */
typealias Enroll3DSecureResult = ThreeDSResult

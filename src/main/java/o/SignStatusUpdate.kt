/*
 * Pairs a NeoSignStatus with a nullable failure reason, both held in private mutable fields.
 */
package o

import shared.NeoSignStatus

class SignStatusUpdate(
    private var neoSignStatus: NeoSignStatus,
    private var reasonForFailure: String?,
)

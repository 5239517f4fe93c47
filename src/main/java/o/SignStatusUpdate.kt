package o

class SignStatusUpdate(
    private var neoSignStatus: SignStatus,
    private var reasonForFailure: String?,
)

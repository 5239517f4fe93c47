package core

object PayloadLocals {

    private val localPayloadInstance: LocalValue<Payload?> =
        LocalValues.create { null }

    @JvmStatic
    fun localPayload(): LocalValue<Payload?> {
        return localPayloadInstance
    }
}

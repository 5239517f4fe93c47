package o

/**
 * Parses a byte array into a [StateProtos.ProtoState]
 * wrapped in a [SystemState]
 */
class ByteArrayStateReader : (ByteArray) -> BaseState {

    /**
     * Used as the typed reader for storage format 1. Protobuf parse failures propagate to the
     * caller.
     */
    override fun invoke(data: ByteArray): BaseState {
        return SystemState(StateProtos.ProtoState.parseFrom(data))
    }

}

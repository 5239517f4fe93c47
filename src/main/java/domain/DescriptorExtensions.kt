/*
 * Extracts a captured serializer from wrapped descriptors, recursing through PendingUploadsData,
 * and resolves it to a registry descriptor; wrapDescriptor builds the wrapper that
 * findCapturedSerializer reads.
 */
package domain

import kotlinx.serialization.descriptors.SerialDescriptor

internal fun SerialDescriptor.findCapturedSerializer(): CapturedSerializer<*>? {
    return when (this) {
        is WrappedDescriptor -> this.captured
        is PendingUploadsData -> this.descriptor.findCapturedSerializer()
        else -> null
    }
}

/**
 * Returns null both when no serializer was captured and when the registry has none for it.
 */
internal fun SerializerRegistry.resolveDescriptor(descriptor: SerialDescriptor): SerialDescriptor? {
    val findCapturedSerializer = descriptor.findCapturedSerializer()
    return findCapturedSerializer?.let { captured ->
        serializerFor(captured)?.descriptor
    }
}

internal fun SerialDescriptor.wrapDescriptor(captured: CapturedSerializer<*>): SerialDescriptor = WrappedDescriptor(this, captured)

package app

import com.google.protobuf.CodedInputStream
import com.google.protobuf.CodedOutputStream
import com.google.protobuf.WireFormat
import java.io.ByteArrayOutputStream

/** The messages that the [Storage] parcelables carry, each read back from its bytes by `fromBytes`. */
object StorageModels {

    /**
     * A named promise (name, code, optional tag, enabled flag) in protobuf wire format: fields 1 to 4,
     * with field 3 left out when there is no tag.
     */
    class StoragePromise private constructor(
        val name: String,
        val code: Int,
        val tag: String?,
        val enabled: Boolean,
    ) : StorageInfo {

        override fun toByteArray(): ByteArray {
            val out = ByteArrayOutputStream()
            val coded = CodedOutputStream.newInstance(out)
            coded.writeString(FIELD_NAME, name)
            coded.writeInt32(FIELD_CODE, code)
            tag?.let { coded.writeString(FIELD_TAG, it) }
            coded.writeBool(FIELD_ENABLED, enabled)
            coded.flush()
            return out.toByteArray()
        }

        class Builder internal constructor() {
            private var name: String = ""
            private var code: Int = 0
            private var tag: String? = null
            private var enabled: Boolean = false

            fun name(value: String) = apply { name = value }
            fun code(value: Int) = apply { code = value }
            fun tag(value: String) = apply { tag = value }
            fun enabled(value: Boolean) = apply { enabled = value }

            fun build(): StoragePromise = StoragePromise(name, code, tag, enabled)
        }

        companion object {
            private const val FIELD_NAME = 1
            private const val FIELD_CODE = 2
            private const val FIELD_TAG = 3
            private const val FIELD_ENABLED = 4

            @JvmStatic
            fun factory(): Builder = Builder()

            /** Parses the bytes that [toByteArray] wrote; unknown fields are skipped. */
            @JvmStatic
            fun fromBytes(bytes: ByteArray): StoragePromise {
                val input = CodedInputStream.newInstance(bytes)
                val builder = Builder()
                while (true) {
                    val tag = input.readTag()
                    when (WireFormat.getTagFieldNumber(tag)) {
                        0 -> return builder.build()
                        FIELD_NAME -> builder.name(input.readString())
                        FIELD_CODE -> builder.code(input.readInt32())
                        FIELD_TAG -> builder.tag(input.readString())
                        FIELD_ENABLED -> builder.enabled(input.readBool())
                        else -> if (!input.skipField(tag)) return builder.build()
                    }
                }
            }
        }
    }

    /**
     * A stored model whose fields no reader here looks at: it keeps the serialized message as is, so
     * the parcel carries the same bytes that [fromBytes] was given.
     */
    class StorageModel private constructor(private val bytes: ByteArray) : StorageInfo {
        override fun toByteArray(): ByteArray = bytes.copyOf()

        companion object {
            @JvmStatic
            fun fromBytes(bytes: ByteArray): StorageModel = StorageModel(bytes.copyOf())
        }
    }

    /** The default stored model, kept as its serialized message like [StorageModel]. */
    class DefaultStorageModel private constructor(private val bytes: ByteArray) : StorageInfo {
        override fun toByteArray(): ByteArray = bytes.copyOf()

        companion object {
            @JvmStatic
            fun fromBytes(bytes: ByteArray): DefaultStorageModel = DefaultStorageModel(bytes.copyOf())
        }
    }
}

/*
 * Reads WebSocket frames from a FrameSource and hands each complete message or control frame to a
 * FrameCallback. processNextFrame parses one header into the shared fields opcode, frameLength,
 * isFinalFrame and isControlFrame, then either handles the control frame or gathers a data message
 * across its continuation frames, handling any control frames interleaved between fragments.
 * Payloads sent by a client are unmasked in place, and compressed messages are inflated by one
 * lazily created InflatingReader. Once a close frame is read the reader is marked closed and every
 * further read throws.
 */
package o

import java.io.Closeable
import java.io.IOException
import java.net.ProtocolException
import java.util.concurrent.TimeUnit

class WebSocketReader(
    private val isClient: Boolean,
    private val source: FrameSource,
    private val frameCallback: FrameCallback,
    private val perMessageDeflate: Boolean,
    private val noContextTakeover: Boolean
) : Closeable {
    private var isFinalFrame = false
    /**
     * Set only by text or binary headers, so continuation frames keep the value chosen by the
     * message's first frame.
     */
    private var compressedMessage = false
    private var messageInflater: InflatingReader? = null

    private var opcode = 0
    private var frameLength = 0L
    private var isControlFrame = false
    private var closed = false
    private val controlFrameBuffer = FrameBuffer()
    private val messageFrameBuffer = FrameBuffer()
    /**
     * Present only when reading a client's frames; a reader with isClient true rejects masked
     * frames, so it never needs them.
     */
    private val maskKey = if (isClient) null else ByteArray(4)
    private val maskCursor = if (isClient) null else FrameBuffer.Cursor()

    @Throws(IOException::class)
    fun processNextFrame() {
        readHeader()
        if (isControlFrame) {
            processControlFrame()
        } else {
            readMessage()
        }
    }

    private fun readHeader() {
        if (closed) throw IOException("closed")

        // Wait for the first byte without a timeout, then restore the original one.
        val timeout = source.timeout().timeoutNanos()
        source.timeout().clearTimeout()
        val b0 = try {
            FrameCodec.readByte(source.readByte())
        } finally {
            // Runs even if the read throws, so the source's timeout is always restored.
            source.timeout().timeout(timeout, TimeUnit.NANOSECONDS)
        }

        // For b0 = 0x81, the opcode is 1 (text), FIN is set and the control bit is clear, so this
        // is a complete single-frame text message.
        opcode = b0.toInt() and B0_MASK_OPCODE
        isFinalFrame = b0.toInt() and B0_FLAG_FIN != 0
        isControlFrame = b0.toInt() and B0_FLAG_CONTROL != 0
        if (isControlFrame && !isFinalFrame) {
            throw ProtocolException("Control frames must be final.")
        }

        // RSV1 is accepted only on a text or binary first frame and only when perMessageDeflate is
        // on; continuation and control frames carrying it are rejected.
        val reservedFlag1 = (b0.toInt() and B0_FLAG_RSV1 != 0)
        if (opcode == OPCODE_TEXT || opcode == OPCODE_BINARY) {
            compressedMessage = if (reservedFlag1) {
                if (!perMessageDeflate) {
                    throw ProtocolException("Unexpected rsv1 flag")
                }
                true
            } else {
                false
            }
        } else if (reservedFlag1) {
            throw ProtocolException("Unexpected rsv1 flag")
        }

        if (b0.toInt() and B0_FLAG_RSV2 != 0) {
            throw ProtocolException("Unexpected rsv2 flag")
        }

        if (b0.toInt() and B0_FLAG_RSV3 != 0) {
            throw ProtocolException("Unexpected rsv3 flag")
        }

        val b1 = FrameCodec.readByte(source.readByte())
        val masked = b1.toInt() and B1_FLAG_MASK != 0
        // A frame must be masked exactly when this reader is not the client.
        if (masked == isClient) {
            throw ProtocolException(if (isClient) "Server-sent frames must not be masked." else "Client-sent frames must be masked.")
        }

        // The low seven bits give the length directly up to 125; 126 means a 16-bit unsigned
        // length follows and 127 means a 64-bit one, where a negative value signals the top bit
        // set. For b1 = 0xFE, the mask bit is set and the length is read from the next two bytes.
        frameLength = (b1.toInt() and B1_MASK_LENGTH).toLong()
        if (frameLength == PAYLOAD_SHORT) {
            frameLength = FrameCodec.unsignedShort(source.readShort()).toLong()
        } else if (frameLength == PAYLOAD_LONG) {
            frameLength = source.readLong()
            if (frameLength < 0) {
                throw ProtocolException("Frame length 0x${FrameCodec.hexLength(frameLength)} > 0x7FFFFFFFFFFFFFFF")
            }
        }

        if (isControlFrame && frameLength > PAYLOAD_BYTE_MAX) {
            throw ProtocolException("Control frame must be less than ${PAYLOAD_BYTE_MAX}B.")
        }

        if (masked) {
            // masked can only be true here when isClient is false, so maskKey is non-null.
            source.readFully(maskKey!!)
        }
    }

    private fun processControlFrame() {
        if (frameLength > 0L) {
            source.readFully(controlFrameBuffer, frameLength)

            // Frames sent by a client are masked and get unmasked in place.
            if (!isClient) {
                controlFrameBuffer.readAndWriteUnsafe(maskCursor!!)
                // Seeking to 0 unmasks the whole buffer, which holds only this frame's payload.
                maskCursor.seek(0L)
                WebSocketProtocol.toggleMask(maskCursor, maskKey!!)
                maskCursor.close()
            }
        }

        when (opcode) {
            OPCODE_CONTROL_CLOSE -> {
                val code: Int
                val reason: String
                val bufferSize = controlFrameBuffer.size

                // A 1-byte payload cannot hold the 2-byte code; an empty payload reports 1005 with
                // an empty reason.
                if (bufferSize == 1L) {
                    throw ProtocolException("Malformed close payload length of 1.")
                } else if (bufferSize != 0L) {
                    code = controlFrameBuffer.readShort().toInt()
                    reason = controlFrameBuffer.readUtf8()
                    val codeExceptionMessage = WebSocketProtocol.validateCloseCode(code)
                    if (codeExceptionMessage != null) {
                        throw ProtocolException(codeExceptionMessage)
                    }
                } else {
                    code = CLOSE_NO_STATUS_CODE
                    reason = ""
                }
                // The callback runs before closed is set, so it sees the close while the reader is
                // still open.
                frameCallback.onReadClose(code, reason)
                closed = true
            }

            OPCODE_CONTROL_PING -> frameCallback.onReadPing(controlFrameBuffer.readByteString())

            OPCODE_CONTROL_PONG -> frameCallback.onReadPong(controlFrameBuffer.readByteString())

            else -> throw ProtocolException("Unknown control opcode: ${FrameCodec.opcodeName(opcode)}")
        }
    }

    private fun readMessage() {
        // Copied locally because reading continuation frames overwrites this.opcode with 0, and
        // the final text or binary choice needs the first frame's opcode.
        val opcode = this.opcode
        if (opcode != OPCODE_TEXT && opcode != OPCODE_BINARY) {
            throw ProtocolException("Unknown opcode: ${FrameCodec.opcodeName(opcode)}")
        }

        readMessageFrames()

        if (compressedMessage) {
            // Created on the first compressed message and reused for every later one.
            messageInflater = messageInflater ?: InflatingReader(noContextTakeover).also { messageInflater = it }
            messageInflater!!.inflate(messageFrameBuffer)
        }

        if (opcode == OPCODE_TEXT) {
            frameCallback.onReadMessageText(messageFrameBuffer.readUtf8())
        } else {
            frameCallback.onReadMessageBinary(messageFrameBuffer.readByteString())
        }
    }

    /**
     * Returns with the header of the next data frame loaded, or stops early when a close frame
     * sets closed.
     */
    private fun readUntilNonControlFrame() {
        while (!closed) {
            readHeader()
            if (!isControlFrame) break
            processControlFrame()
        }
    }

    private fun readMessageFrames() {
        while (!closed) {
            if (frameLength > 0) {
                // Payloads are appended, so fragments accumulate in one buffer.
                source.readFully(messageFrameBuffer, frameLength)
                if (!isClient) {
                    messageFrameBuffer.readAndWriteUnsafe(maskCursor!!)
                    // Unmasks only the newly appended bytes: with 10 bytes already buffered and a
                    // 4-byte frame, size is 14 and the cursor seeks to 10.
                    maskCursor.seek(messageFrameBuffer.size - frameLength)
                    WebSocketProtocol.toggleMask(maskCursor, maskKey!!)
                    maskCursor.close()
                }
            }
            if (isFinalFrame) break
            readUntilNonControlFrame()
            if (opcode != OPCODE_CONTINUATION) {
                throw ProtocolException("Expected continuation opcode. Got: ${FrameCodec.opcodeName(opcode)}")
            }
        }
        // A close frame arriving between fragments abandons the partial message.
        if (closed) throw IOException("closed")
    }

    @Throws(IOException::class)
    override fun close() {
        // Only the inflater is released; the source stays open.
        messageInflater?.close()
    }

    /**
     * Receives each assembled message and each control frame in the order they are read.
     */
    interface FrameCallback {
        @Throws(IOException::class)
        fun onReadMessageText(text: String)
        @Throws(IOException::class)
        fun onReadMessageBinary(bytes: Message)
        fun onReadPing(payload: Message)
        fun onReadPong(payload: Message)
        fun onReadClose(code: Int, reason: String)
    }

    private companion object {
        const val B0_FLAG_FIN = 0x80
        const val B0_FLAG_RSV1 = 0x40
        const val B0_FLAG_RSV2 = 0x20
        const val B0_FLAG_RSV3 = 0x10
        const val B0_FLAG_CONTROL = 0x8
        const val B0_MASK_OPCODE = 0xf
        const val B1_FLAG_MASK = 0x80
        const val B1_MASK_LENGTH = 0x7f
        const val PAYLOAD_BYTE_MAX = 125L
        const val PAYLOAD_SHORT = 126L
        const val PAYLOAD_LONG = 127L
        const val OPCODE_CONTINUATION = 0x0
        const val OPCODE_TEXT = 0x1
        const val OPCODE_BINARY = 0x2
        const val OPCODE_CONTROL_CLOSE = 0x8
        const val OPCODE_CONTROL_PING = 0x9
        const val OPCODE_CONTROL_PONG = 0xa
        const val CLOSE_NO_STATUS_CODE = 1005
    }
}

/*
 * Shows a back-camera preview in Compose once the camera permission is granted, runs each analysis
 * frame through an ML Kit barcode scanner, and passes the raw values that survive filtering to
 * onResult. CameraScreen asks for the permission and, when the shared boolean state turns true,
 * composes CameraPreview. CameraPreview waits for the camera provider and binds the preview and
 * analysis use cases through bindCamera. Each frame then goes through scanImageProxy and
 * processImage, whose ML Kit task hands its barcodes to a filtering handler or reports the
 * failure. Permission reads, result delivery and failure logging all pass through dispatchDecode,
 * and log text is built at runtime by string decoders that call methods fetched by reflection and
 * kept in a shared cache.
 */
package app

import android.Manifest
import android.content.Context
import android.util.Log
import android.util.Size
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.OptIn
import androidx.camera.core.CameraSelector
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.ListenableFuture
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import java.lang.reflect.Method

/**
 * Module-level counter starting at 10; setIconCounter overwrites it and currentCounter reads it.
 */
private var iconCompatCounter = 10

fun setIconCounter(iconCompatCounter: Int) {
    // The package-qualified name is needed because the parameter shadows the top-level property of
    // the same name.
    app.iconCompatCounter = iconCompatCounter
}

fun currentCounter(): Int = iconCompatCounter

// Routes to one of three handlers chosen by the selector values; the last argument does not affect the choice
fun dispatchDecode(
    args: Array<Any?>,
    secureToken: Int,
    selectionBounds: Int,
    tokenNonce: Int
): Any? {

    // Checked over all eight bit combinations of the three inputs, these terms reduce bit for bit
    // to secureToken + selectionBounds with 32-bit wraparound. For example, isPermissionGranted
    // passes -1557081532 and 1557081532, giving 0; handleScanException gives 42837347 - 42837346 =
    // 1; decodeCallback gives 512537683 - 512537681 = 2.
    val index =
        (secureToken * -1975) + (selectionBounds * 989) + (((secureToken.inv() or selectionBounds).inv() or tokenNonce) * 988) + (((selectionBounds.inv() or secureToken).inv() or (tokenNonce.inv() or secureToken).inv()) * -1976) + (((secureToken.inv() or selectionBounds).inv() or (selectionBounds.inv() or tokenNonce).inv() or (tokenNonce.inv() or selectionBounds).inv()) * 988)

    // Each handler reads its own positions in args, so a caller must pack args to match the index
    // its selectors produce.
    return when (index) {
        1 -> intDecode(args)
        2 -> ulongDecode(args)
        else -> longDecode(args)
    }
}


/**
 * Builds the tag with the block decoder and the message with the digraph decoder, interns both,
 * and logs the exception at debug level.
 */
private fun logException(exception: Exception) {
    val tagArgs = arrayOfNulls<Any>(1)
    decryptToString(intArrayOf(), 14, tagArgs)
    val tag = (tagArgs[0] as String).intern()
    val messageArgs = arrayOfNulls<Any>(1)
    charsDecode(24, charArrayOf(), 18, messageArgs)
    val message = (messageArgs[0] as String).intern()
    Log.d(tag, message, exception)
}

// Invokes a static method looked up once and kept in the shared cache; reflection errors are unwrapped
private fun invokeCached(cacheKey: Int, lookup: () -> Method, vararg arguments: Any?): Any? {
    try {
        // Entries are keyed only by the integer, so each distinct method needs its own key, or a
        // cached method with another signature would be invoked.
        var method = ReflectionCache.methodCache.get(cacheKey)
        if (method == null) {
            // The lookup lambda runs only on a cache miss; later calls with the same key skip
            // class loading and getMethod.
            method = lookup()
            ReflectionCache.methodCache.put(cacheKey, method)
        }
        return (method as Method).invoke(null, *arguments)
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
}

/**
 * Resolves a name through bytesDecode with the hash and the short fixed at zero, so bufferSize
 * alone shifts the starting byte value.
 */
private fun methodName(bufferSize: Int): String {
    val name = arrayOfNulls<Any>(1)
    bytesDecode(0, 0, bufferSize, name)
    return name[0] as String
}

/**
 * Maps one character code through a reflected static int method; both the grid table and the grid
 * width in charsDecode depend on it.
 */
private fun decodeChar(value: Int): Char =
    invokeCached(592732776, {
        (ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>)
            .getMethod(methodName(0), Int::class.javaPrimitiveType)
    }, value) as Char

// Decodes a digraph-encoded string into args[0]
private fun charsDecode(
    parameterKey: Int,
    sequenceData: CharArray,
    reservedBytes: Byte,
    args: Array<Any?>
) {
    // The state is passed by reference to the reflected calls below; the row fields read in the
    // branches are never assigned in this function.
    val state = DigraphState()
    // The grid is rebuilt on every call; cell (row, column) sits at row * width + column.
    val table = CharArray(charData.size)
    for (index in charData.indices) {
        table[index] = decodeChar(charData[index].code)
    }
    val width = decodeChar(encodedGridWidth.code).code
    // parameterKey fixes the output length, so sequenceData must hold at least that many chars.
    var length = parameterKey
    val result = CharArray(length)
    // An odd length leaves one unpaired final char that is only shifted down by reservedBytes; for
    // example, length 5 decodes chars 0–3 as two pairs and char 4 alone.
    if (length % 2 != 0) {
        length--
        result[length] = (sequenceData[length].code - reservedBytes).toChar()
    }
    if (length > 1) {
        state.index = 0
        while (state.index < length) {
            state.first = sequenceData[state.index]
            state.second = sequenceData[state.index + 1]
            // A doubled pair is not looked up in the grid; both chars just drop by reservedBytes.
            if (state.first == state.second) {
                result[state.index] = (state.first.code - reservedBytes).toChar()
                result[state.index + 1] = (state.second.code - reservedBytes).toChar()
            } else {
                val column = invokeCached(-40273166, {
                    (ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>).getMethod(
                        methodName(0x35),
                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                        Any::class.java
                    )
                }, state, state, width, state, state, width, state, state, width, state, state, width, state) as Int
                // In the same-column case the first output index comes from a reflected call,
                // while the second is computed directly from the second char's row and column.
                if (column == state.secondColumn) {
                    val tableIndex = invokeCached(2034981593, {
                        (ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>).getMethod(
                            methodName(0x33),
                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                            Int::class.javaPrimitiveType, Any::class.java
                        )
                    }, state, state, width, width, state, state, width, width, state, width, state) as Int
                    val secondIndex = state.secondRow * width + state.secondColumn
                    result[state.index] = table[tableIndex]
                    result[state.index + 1] = table[secondIndex]
                } else if (state.firstRow == state.secondRow) {
                    // Same row: each column moves one step left with wraparound, and adding width
                    // before the modulo keeps the result non-negative, so with width 5 column 0
                    // becomes 4.
                    state.firstColumn = (state.firstColumn + width - 1) % width
                    state.secondColumn = (state.secondColumn + width - 1) % width
                    result[state.index] = table[state.firstRow * width + state.firstColumn]
                    result[state.index + 1] = table[state.secondRow * width + state.secondColumn]
                } else {
                    // Otherwise each char takes the other's column in its own row; for example,
                    // (1,3) and (4,0) yield cells (1,0) and (4,3).
                    result[state.index] = table[state.firstRow * width + state.secondColumn]
                    result[state.index + 1] = table[state.secondRow * width + state.firstColumn]
                }
            }
            // Pairs are consumed two at a time, so the index stays even and index + 1 stays below
            // length.
            state.index += 2
        }
    }
    for (index in result.indices) {
        // Every output char, including the odd tail and doubled pairs, is XORed with 0x359a before
        // the string is built.
        result[index] = (result[index].code xor 0x359a).toChar()
    }
    args[0] = String(result)
}


////////////////////////////////////////////////////////////////////////////

private val encodedData: ByteArray = byteArrayOf()
private val xorKey = 223
/**
 * Key material for decryptToString; its decoded length sets the schedule size, and the rounds read
 * entries 0 to 17.
 */
private var intData: IntArray = intArrayOf()
private var charData: CharArray = charArrayOf()
/**
 * Turned into the numeric grid width by decodeChar each time charsDecode runs.
 */
private var encodedGridWidth: Char = '\u54b0'

// Builds a string from a running byte sum into args[0]
private fun bytesDecode(inputHash: Int, uuid: Short, bufferSize: Int, args: Array<Any?>) {
    // Output length is 1 - 3 * uuid, so uuid 0 yields one byte and uuid -2 yields seven.
    val length = 1 - uuid * 3
    // inputHash picks the start in encodedData, two bytes per step past an offset of four.
    var position = inputHash * 2 + 4
    val source = encodedData
    // The first byte is 118 - bufferSize; each later byte is the previous value minus the next
    // source byte, truncated to 8 bits when stored.
    var value = 118 - bufferSize
    val decodedBytes = ByteArray(length)
    var index = 0
    while (true) {
        val next = index + 1
        decodedBytes[index] = value.toByte()
        // The length check comes before the source read, so the last output byte consumes no
        // source byte.
        if (next == length) {
            // Masking with 0xFF turns each byte into a char from 0 to 255 instead of a negative
            // value.
            args[0] = String(CharArray(length) { (decodedBytes[it].toInt() and 0xFF).toChar() })
            return
        }
        value += -source[position]
        position++
        index = next
    }
}

////////////////////////////////////////////////////////////////////////////

private fun decodeKeys(keys: IntArray): IntArray {
    // Returns a new array, so callers may mutate the result without affecting keys.
    val decoded = IntArray(keys.size)
    for (index in keys.indices) {
        decoded[index] = invokeCached(-1907295932, {
            (ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>)
                .getMethod(methodName(15), Int::class.javaPrimitiveType)
        }, keys[index]) as Int
    }
    return decoded
}

// Decodes a block-enciphered string into args[0]
private fun decryptToString(sequenceData: IntArray, parameterKey: Int, args: Array<Any?>) {
    val state = BlockState()
    val block = CharArray(4)
    // Each input int yields two chars, so parameterKey must not exceed twice the input length.
    val charArray = CharArray(sequenceData.size * 2)
    // decodeKeys runs twice, once to size the schedule and once for the copy; the schedule is
    // therefore fresh and can be permuted without touching intData.
    val schedule = IntArray(decodeKeys(intData).size)
    System.arraycopy(decodeKeys(intData), 0, schedule, 0, schedule.size)

    state.index = 0
    while (state.index < sequenceData.size) {
        // Two ints form one block that is split into four 16-bit chars and regrouped into two
        // halves; this read needs an even number of input ints.
        block[0] = (sequenceData[state.index] shr 16).toChar()
        block[1] = sequenceData[state.index].toChar()
        block[2] = (sequenceData[state.index + 1] shr 16).toChar()
        block[3] = sequenceData[state.index + 1].toChar()
        state.left = (block[0].code shl 16) + block[1].code
        state.right = (block[2].code shl 16) + block[3].code
        // The schedule is permuted before and after every block, so the subkey order a block sees
        // depends on how many blocks came before it.
        BlockState.permute(schedule)
        for (round in 0 until 16) {
            state.left = state.left xor schedule[round]
            val mixed = BlockState.roundFunction(state.left)
            // The left half, mixed with a subkey, feeds roundFunction, and this call combines that
            // value with state to form the new right half, while the old right half becomes the
            // left.
            val next = invokeCached(-1961624268, {
                (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>).getMethod(
                    "", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java
                )
            }, state, mixed, state, state) as Int
            state.left = state.right
            state.right = next
        }
        // After the rounds the halves are swapped back and mixed with schedule[16] and
        // schedule[17].
        val swap = state.left
        state.left = state.right
        state.right = swap
        state.right = state.right xor schedule[16]
        state.left = state.left xor schedule[17]
        block[0] = (state.left ushr 16).toChar()
        block[1] = state.left.toChar()
        block[2] = (state.right ushr 16).toChar()
        block[3] = state.right.toChar()
        BlockState.permute(schedule)
        charArray[state.index * 2] = block[0]
        charArray[state.index * 2 + 1] = block[1]
        charArray[state.index * 2 + 2] = block[2]
        charArray[state.index * 2 + 3] = block[3]
        // Nothing in the loop changes state.index directly; this call, which receives state, is
        // the only remaining step that can advance it.
        invokeCached(1839068945, {
            (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                .getMethod("", Any::class.java, Any::class.java)
        }, state, state)
    }

    // Only the first parameterKey chars are kept, dropping any padding from the last block.
    args[0] = String(charArray, 0, parameterKey)
}

/**
 * The state write makes CameraScreen recompose and show the preview.
 */
fun grantPermission(permissionState: MutableState<Boolean>) {
    setPermissionGranted(permissionState, true)
}

private fun setPermissionGranted(permissionState: MutableState<Boolean>, granted: Boolean) {
    permissionState.value = true
}

/**
 * The selectors sum to 0, so dispatchDecode routes to longDecode and returns the state's current
 * value.
 */
private fun isPermissionGranted(permissionState: MutableState<Boolean>): Boolean =
    dispatchDecode(
        arrayOf(permissionState),
        -1557081532,
        1557081532,
        System.currentTimeMillis().toInt()
    ) as Boolean

@Composable
fun CameraScreen(
    options: BarcodeScannerOptions,
    maxLength: Int,
    onResult: (List<String>) -> Unit,
    type: String?,
    onPermissionDenied: () -> Unit,
) {
    // Remembered so the grant survives recomposition; it starts false, so no preview is composed
    // until a grant arrives.
    val permissionState = remember { mutableStateOf(false) }

    // Lanzador para pedir el permiso de cámara
    val permissionLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission()
    ) { granted: Boolean ->
        if (granted) {
            grantPermission(permissionState)
        } else {
            onPermissionDenied()
        }
    }

    // Pedir permiso al primer render
    LaunchedEffect(true) {
        // The constant key runs this once per entry into composition; recompositions do not launch
        // the request again.
        permissionLauncher.launch(Manifest.permission.CAMERA)
    }

    if (isPermissionGranted(permissionState)) {
        CameraPreview(
            options = options,
            maxLength = maxLength,
            type = type,
            onResult = onResult
        )
    }
}

@Composable
fun CameraPreview(
    options: BarcodeScannerOptions,
    maxLength: Int,
    type: String?,
    onResult: (List<String>) -> Unit,
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // Remembering both keeps recomposition from creating a new provider future and a new view.
    val cameraProviderFuture = remember { ProcessCameraProvider.getInstance(context) }
    val previewView = remember { PreviewView(context) }


    // The update block runs after creation and again on later recompositions; each run adds a
    // listener, and bindCamera unbinds everything first so repeated binds replace earlier ones.
    AndroidView(
        factory = { previewView }
    ) { view ->
        cameraProviderFuture.addListener({
            bindCamera(
                cameraProviderFuture,
                options,
                lifecycleOwner,
                view,
                context,
                maxLength,
                type,
                onResult
            )
        }, ContextCompat.getMainExecutor(context))
    }
}


private fun bindCamera(
    cameraProviderFuture: ListenableFuture<ProcessCameraProvider>,
    options: BarcodeScannerOptions,
    lifecycleOwner: LifecycleOwner,
    previewView: PreviewView,
    context: Context,
    maxLength: Int,
    type: String?,
    onResult: (List<String>) -> Unit
) {
    // get() runs inside the future's listener, so the provider is already available and the call
    // does not wait.
    val cameraProvider = cameraProviderFuture.get()
    val preview = Preview.Builder().build().also {
        it.setSurfaceProvider(previewView.surfaceProvider)
    }

    val barcodeScanner = BarcodeScanning.getClient(options)

    // KEEP_ONLY_LATEST drops frames that arrive while the previous frame is still open.
    val analyzer = ImageAnalysis.Builder()
        .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
        .setTargetResolution(Size(1280, 720))
        .build()

        .also {
            // The frame stays open until the completion listener in processImage closes it.
            it.setAnalyzer(ContextCompat.getMainExecutor(context)) { imageProxy ->
                scanImageProxy(imageProxy, barcodeScanner, maxLength, type, onResult)
            }
        }

    val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

    cameraProvider.unbindAll()
    cameraProvider.bindToLifecycle(lifecycleOwner, cameraSelector, preview, analyzer)
}

@Suppress("UNCHECKED_CAST")
private fun ulongDecode(args: Array<Any?>): Any? {
    // decodeCallback packs the handler at args[0] and the barcode list at args[1].
    val callback = args[0] as (Any?) -> Unit
    val value = args[1]
    callback.invoke(value)
    return null
}

fun scanImageProxy(
    imageProxy: ImageProxy,
    scanner: BarcodeScanner,
    maxLength: Int,
    type: String?,
    onResult: (List<String>) -> Unit
) {
    processImage(imageProxy, scanner, maxLength, type, onResult)
}


/////////////////////////////////

@Suppress("UNCHECKED_CAST")
private fun longDecode(args: Array<Any?>): Any? {
    val permissionState = args[0] as MutableState<Boolean>
    // Returned boxed as Any?; isPermissionGranted casts it back to Boolean.
    return permissionState.value
}

////////////////////////////////
fun handleScanException(exception: Exception) {
    // The selectors sum to 1, routing the exception to intDecode and so to logException.
    dispatchDecode(
        arrayOf(exception),
        42837347,
        -42837346,
        System.currentTimeMillis().toInt()
    )
}


/**
 * Returns null so it fits the Any? result type shared by the other handlers.
 */
private val intDecode = { args: Array<Any?> -> logException(args[0] as Exception); null }

private fun decodeCallback(onResult: (List<Barcode>) -> Unit, v: Any?) {
    // The selectors sum to 2, so ulongDecode calls onResult with v, the list ML Kit produced.
    dispatchDecode(
        arrayOf(onResult, v),
        512537683,
        -512537681,
        System.currentTimeMillis().toInt()
    )
}

@OptIn(ExperimentalGetImage::class)
private fun processImage(
    imageProxy: ImageProxy,
    scanner: BarcodeScanner,
    maxLength: Int,
    type: String?,
    onResult: (List<String>) -> Unit
) {
    // Returns early when the proxy carries no media image.
    val mediaImage = imageProxy.image ?: return

    // Passing the frame's rotation lets ML Kit read barcodes in the sensor's orientation.
    val inputImage = InputImage.fromMediaImage(mediaImage, imageProxy.imageInfo.rotationDegrees)

    // Type "qr" keeps QR codes of any value type; any other type, null included, keeps text
    // barcodes whose raw value has 1 to maxLength chars. With maxLength 5, "hello" passes, "" and
    // "abcdef" do not, and a null rawValue fails the range check.
    val handler: (List<Barcode>) -> Unit = { barcodes ->
        barcodes.filter { barcode ->
            when(type) {
                "qr" -> barcode.format == Barcode.FORMAT_QR_CODE
                "text" -> barcode.valueType == Barcode.TYPE_TEXT &&
                        barcode.rawValue?.length in 1..(maxLength ?: Int.MAX_VALUE)
                else -> barcode.valueType == Barcode.TYPE_TEXT &&
                        barcode.rawValue?.length in 1..(maxLength ?: Int.MAX_VALUE)
            }
        }.mapNotNull { it.rawValue }.let {
            // An exception thrown by onResult is logged here instead of escaping into the ML Kit
            // success listener.
            try {
                onResult(it)
            } catch(ex: Exception) {
                logException(ex)
            }
        }
    }

    scanner.process(inputImage)
        .addOnSuccessListener { barcodes -> decodeCallback(handler, barcodes) }
        .addOnFailureListener { handleScanException(it) }
        .addOnCompleteListener {
            // Runs after either success or failure and releases the frame, so CameraX can deliver
            // the next one.
            imageProxy.close()
        }
}

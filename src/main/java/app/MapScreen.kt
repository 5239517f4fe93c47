/*
 * Shows a Compose map of the view model's locations inside a scaffold with top and bottom bars,
 * and routes back presses and close events out of the screen. Content reads the locations from
 * MapViewModel and builds MapContent only when the list is non-empty. MapContent places one marker
 * per location, forwards map taps to the view model, and lays a touch-absorbing loading overlay
 * over the map while the view model's loading state is true. The companion object holds
 * character-transform helpers: decodeString copies a slice of a shared char table and maps each
 * char through reflectively resolved methods cached in ReflectionRegistry.methodCache, then
 * optionally rotates, reverses and shifts the slice, while decodeBytes builds the names those
 * lookups use.
 */
package app

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapType
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.rememberCameraPositionState
import java.lang.reflect.Method

/**
 * Screen driven by MapContract.Event values, rendering its UI through the Content override.
 */
class MapScreen : BaseScreen<MapContract.Event>() {
    override suspend fun onEvent(event: MapContract.Event) {
        // Base handling runs first for every event; only Navigation.Close is then forwarded to the
        // navigator, so other events get no extra handling here.
        super.onEvent(event)
        if (event is MapContract.Event.Navigation.Close) {
            navigator().invoke(MapContract.Event.Navigation.Close)
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun Content() {
        // The safe cast yields null when the composition's context is not an Activity, and the
        // back handler below then does nothing.
        val activity = LocalContext.current as? Activity
        // Intercepts system back while this content is composed and finishes the whole hosting
        // activity instead of popping a screen.
        BackHandler {
            activity?.finish()
        }
        Column(modifier = Modifier.fillMaxSize()) {
            // The map is only shown once there are locations to display.
            if (!((viewModel() as MapViewModel).locations().value() as Collection<*>).isEmpty()) {
                // The list is read from the view model twice, once for the emptiness check and
                // once here. The unchecked cast assumes value() holds MapLocation elements, and
                // element types are not checked until a marker calls position().
                MapContent(
                    modifier = Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.background),
                    locations = (viewModel() as MapViewModel).locations().value() as List<MapLocation>
                )
            }
        }
    }

    /**
     * The defaults give a camera centered on fixed coordinates at zoom 10 with no markers. Content
     * passes only modifier and locations, so the center and zoom defaults always apply from there.
     */
    @Composable
    fun MapContent(
        modifier: Modifier = Modifier,
        center: LatLng = LatLng(46.7712, 23.6236),
        zoom: Float = 10.0f,
        locations: List<MapLocation> = emptyList()
    ) {
        // The initial camera is set only when the state is first remembered, so later center or
        // zoom arguments do not move it and user pans survive recomposition.
        val cameraPositionState = rememberCameraPositionState {
            position = CameraPosition.fromLatLngZoom(center, zoom)
        }
        Scaffold(
            modifier = modifier,
            topBar = {
                TopBar()
            },
            bottomBar = {
                BottomAppBar(
                    containerColor = MaterialTheme.colorScheme.background,
                    contentColor = MaterialTheme.colorScheme.onBackground,
                    contentPadding = PaddingValues(20.dp)
                ) {
                    BottomBarContent()
                }
            }
        ) { padding ->
            Box(modifier = Modifier.fillMaxSize().padding(padding)) {
                // The screen is the remember key, so the click lambda is rebuilt only when the
                // screen instance changes and GoogleMap does not receive a new callback on every
                // recomposition.
                val screen = this@MapScreen
                val onMapClick = remember(screen) {
                    { latLng: LatLng ->
                        (screen.viewModel() as MapViewModel).onMapClick(latLng)
                    }
                }
                // All gestures and the zoom controls are enabled, and taps on the map surface
                // reach the view model as LatLng positions.
                GoogleMap(
                    modifier = Modifier.fillMaxWidth(),
                    cameraPositionState = cameraPositionState,
                    properties = MapProperties(mapType = MapType.NORMAL),
                    uiSettings = MapUiSettings(
                        compassEnabled = true,
                        rotationGesturesEnabled = true,
                        scrollGesturesEnabled = true,
                        tiltGesturesEnabled = true,
                        zoomControlsEnabled = true,
                        zoomGesturesEnabled = true
                    ),
                    onMapClick = onMapClick
                ) {
                    // Each recomposition creates a fresh MarkerState per location, so markers
                    // follow the current list; duplicate positions give stacked markers.
                    locations.forEach { location ->
                        Marker(state = MarkerState(position = location.position()))
                    }
                }
            }
            // The view model for the loading check comes from BaseScreen.dispatch, called with the
            // screen and its identity hash, rather than from viewModel(). The result must be a
            // MapViewModel, or the cast throws.
            val screen = this@MapScreen
            if ((BaseScreen.dispatch(
                    arrayOf<Any?>(screen),
                    -1157186570,
                    1157186579,
                    System.identityHashCode(screen)
                ) as BaseViewModel as MapViewModel).loadingState().invoke()
            ) {
                // Semi-transparent overlay that swallows touches while loading.
                Box(
                    modifier = Modifier
                        .zIndex(3.0f)
                        .fillMaxSize()
                        .alpha(0.9f)
                        .background(MaterialTheme.colorScheme.background)
                        .pointerInput(Unit) {
                            // The empty tap detector consumes taps so they never reach the map
                            // underneath, and the zIndex keeps the overlay drawn above it.
                            detectTapGestures { }
                        }
                ) {
                    // The 0.9 alpha applies to the whole box, so the indicator is drawn slightly
                    // transparent too.
                    LoadingIndicator()
                }
            }
        }
    }

    /**
     * Fields here are static state shared by every call of the two helpers.
     */
    companion object {
        /**
         * Byte table that decodeBytes reads as running deltas and that decodeString indexes at
         * position 1 when it builds method names.
         */
        private val decodeTable: ByteArray? = byteArrayOf()
        private const val DECODE_SEED: Int = 197
        /**
         * Both counters are advanced from each other modulo 128 at each transform stage of
         * decodeString.
         */
        private var decodeCounterA: Int = 0
        private var decodeCounterB: Int = 1
        /**
         * Source characters: decodeString maps the whole array before slicing it, so offset and
         * length index into this table.
         */
        private var encodedChars: CharArray? = charArrayOf()

        // Decodes a string from the encoded character table using reflectively resolved helpers.
        private fun decodeString(
            reverse: Boolean,
            flags: ByteArray?,
            params: IntArray,
            out: Array<Any?>
        ) {
            // params holds offset, length, shift and rotation in that order. The slice taken is
            // source[offset until offset+length], so offset+length must not exceed the table size
            // or arraycopy throws. The result comes back through out[0].
            val state = DecoderState()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var source = encodedChars
            // When the table is null, no mapping happens, source stays null and the arraycopy
            // below throws.
            if (source != null) {
                val size = source.size
                val transformed = CharArray(size)
                for (index in 0 until size) {
                    val ch = source[index]
                    val decoded = try {
                        // The one-argument char mapper is resolved once, with its name built by
                        // decodeBytes and looked up on a loaded class, then cached under a fixed
                        // key so later chars reuse it.
                        var method = ReflectionRegistry.methodCache.get(26989468)
                        if (method == null) {
                            val target = ReflectionRegistry.loadClass('\u0000', 2057, 20) as Class<*>
                            val first = (decodeTable!![1] - 1).toByte()
                            val second = first
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(first.toShort(), second.toInt(), second.toShort(), name)
                            method = target.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionRegistry.methodCache.put(26989468, method)
                        }
                        (method as Method).invoke(null, ch.code) as Char
                    } catch (e: Throwable) {
                        // Unwrapping the cause makes callers see the invoked method's own
                        // exception, while a failure that has no cause is rethrown as it is.
                        throw e.cause ?: e
                    }
                    transformed[index] = decoded
                }
                source = transformed
            }
            var result = CharArray(length)
            // With a table of 10 chars, offset 2 and length 5, result holds the mapped chars 2 to
            // 6.
            System.arraycopy(source, offset, result, 0, length)
            if (flags != null) {
                val step = decodeCounterA + 3
                decodeCounterB = step % 128
                val mixed = CharArray(length)
                var previous = '\u0000'
                state.index = 0
                while (state.index < length) {
                    if (flags[state.index] == 1.toByte()) {
                        val position = state.index
                        val ch = result[state.index]
                        val decoded = try {
                            var method = ReflectionRegistry.methodCache.get(1317125068)
                            if (method == null) {
                                val target = ReflectionRegistry.loadClass('\u0000', 1962, 56) as Class<*>
                                val first = (decodeTable!![1] - 1).toByte()
                                val second = decodeTable.size.toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeBytes(first.toShort(), second.toInt(), (second - 4).toByte().toShort(), name)
                                method = target.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionRegistry.methodCache.put(1317125068, method)
                            }
                            (method as Method).invoke(null, ch.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mixed[position] = decoded
                    } else {
                        val position = state.index
                        val ch = result[state.index]
                        val decoded = try {
                            var method = ReflectionRegistry.methodCache.get(253592377)
                            if (method == null) {
                                val target = ReflectionRegistry.loadClass('\ufcc6', 1160, 42) as Class<*>
                                val first = (decodeTable!![1] - 1).toByte()
                                val second = (first + 3).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeBytes(first.toShort(), second.toInt(), (second - 3).toByte().toShort(), name)
                                method = target.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionRegistry.methodCache.put(253592377, method)
                            }
                            (method as Method).invoke(null, ch.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mixed[position] = decoded
                    }
                    // previous takes the already mapped char, chaining each output into the next
                    // mapping.
                    previous = mixed[state.index]
                    try {
                        var method = ReflectionRegistry.methodCache.get(-1571968791)
                        if (method == null) {
                            method = (ReflectionRegistry.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionRegistry.methodCache.put(-1571968791, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = mixed
            }
            // Rotates left: with length 5 and rotation 2, ABCDE becomes CDEAB. A rotation larger
            // than length makes the copies throw.
            if (rotation > 0) {
                val step = decodeCounterB + 99
                decodeCounterA = step % 128
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - rotation, rotation)
                System.arraycopy(copy, rotation, result, 0, length - rotation)
            }
            // Reversal runs after rotation, so CDEAB becomes BAEDC.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val step = decodeCounterB + 107
                    decodeCounterA = step % 128
                    reversed[state.index] = result[length - state.index - 1]
                    state.index++
                }
                result = reversed
            }
            // Subtracts shift from every char code as the last step, so shift 1 turns 'B' into
            // 'A'. It reads params[2], the same value as shift.
            if (shift > 0) {
                val step = decodeCounterB + 113
                decodeCounterA = step % 128
                state.index = 0
                while (state.index < length) {
                    result[state.index] = result[state.index] - params[2]
                    state.index++
                }
            }
            // out[0] is the only output and always holds a String.
            out[0] = String(result)
        }

        // Builds a Latin-1 string from the decode table, starting at the given seed and offset.
        private fun decodeBytes(
            count: Short,
            seed: Int,
            offset: Short,
            out: Array<Any?>
        ) {
            // Produces count*4+1 bytes. The first byte is 111 - seed, and each following byte adds
            // table[position] to the running value, with the first delta read at index 4 -
            // 2*offset. For example, count 1 gives 5 bytes and reads 4 table entries.
            val table = decodeTable
            var value = 111 - seed
            var position = 3 - offset * 2
            var index = -1
            val size = count * 4 + 1
            val bytes = ByteArray(size)
            val last = size - 1
            if (table == null) {
                value = position + value
            }
            while (true) {
                index++
                position++
                bytes[index] = value.toByte()
                // Stops right after writing the last byte, so exactly count*4 table entries are
                // read, and a table too short for that throws.
                if (index == last) {
                    // Masking with 0xff keeps negative bytes as chars 128 to 255 instead of
                    // sign-extending them, which gives a Latin-1 decoding.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                value += table!![position]
            }
        }
    }
}

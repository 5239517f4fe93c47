/*
 * Exposes a repository in which each method returns a Flow of ResultState. Remote calls go through
 * apiCall with api(), and stored-item reads and writes go through localCall with localStorage().
 * initializeSdk and saveItem do their work inside flow builders, so that work runs again on each
 * collection. Before it posts, linkByValue gets two request strings from the nested
 * LinkRequestStrings object. That object finds its helper methods by reflection, caches them in
 * MethodCache.methods under fixed integer keys, and then applies a pair cipher.
 */
package o

import common.ResultState

import shared.OperationResult

import app.AppBuildConfig
import app.Details
import android.app.Application
import app.pago.core.config.PagoConfigurator
import app.pago.core.config.PagoLocale
import app.pago.core.config.PagoSDKManager
import app.pago.core.sdkApi.PagoToken
import java.lang.reflect.Method
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import ro.fenbeto.commons.CommonApp
import ro.fenbeto.pay.R

/**
 * Wraps the Pago API calls into result flows and configures the Pago SDK.
 */
class ProofOfAddressCaptureSDKOutputCreator @CapturePresenterstartLivenessProcessing2 constructor(
	private val settings: SettingsStore
) : BaseRepository(), PagoRepository {

	override fun fetchOverview(): Flow<ResultState<Overview>> = apiCall { api().getOverview() }

	override fun observeHasStoredItems(): Flow<ResultState<Boolean>> = localCall {
		// Emits false for a count of 0 and true for 1 or more, giving a new value for each count
		// the storage emits.
		localStorage().storedItems().observeCount().map { it > 0 }
	}

	override fun fetchDetails(): Flow<ResultState<Details>> = apiCall { api().getDetails() }

	/**
	 * The four arguments are packed into an OperationRequest, and the reply passes through
	 * normalizeResponse, as the reply in submitOperationBody also does.
	 */
	override fun submitOperation(id: String, from: Long, to: Long, label: String): Flow<ResultState<OperationResult>> =
		apiCall { normalizeResponse(api().postOperation(OperationRequest(id, from, to, label))) }

	override fun submitOperationBody(body: OperationBody): Flow<ResultState<OperationResult>> =
		apiCall { normalizeResponse(api().postOperationBody(body)) }

	override fun fetchStatus(id: String): Flow<ResultState<StatusInfo>> = apiCall { api().getStatus(id) }

	override fun lookup(query: String): Flow<ResultState<LookupResult>> =
		apiCall { api().postLookup(LookupRequest(query)) }

	override fun linkByValue(value: String): Flow<ResultState<LinkResult>> = apiCall {
		val entryStep = LinkRequestStrings.callCount + 103
		LinkRequestStrings.callState = entryStep % 128
		val api = api()
		val firstOut = arrayOfNulls<Any>(1)
		// Each decode call writes its text into a one-element out array. The two results become
		// the first two request arguments, the caller's value becomes the third, and the remaining
		// six are null.
		LinkRequestStrings.decode(40.toByte(), 18, charArrayOf(), firstOut)
		val first = (firstOut[0] as String).intern()
		val secondOut = arrayOfNulls<Any>(1)
		LinkRequestStrings.decode(69.toByte(), 5, charArrayOf(), secondOut)
		val second = (secondOut[0] as String).intern()
		val response = api.postLink(
			DrivingLicenceCaptureStepBuilder(first, second, value, null, null, null, null, null, null)
		)
		val bodyStep = LinkRequestStrings.callCount + 39
		LinkRequestStrings.callState = bodyStep % 128
		if (bodyStep % 2 != 0) {}
		val exitStep = LinkRequestStrings.callState + 23
		LinkRequestStrings.callCount = exitStep % 128
		if (exitStep % 2 == 0) {}
		response
	}

	override fun link(request: LinkRequest): Flow<ResultState<LinkResult>> =
		apiCall { api().postLinkRequest(request) }

	override fun sendUpdate(request: UpdateRequest): Flow<ResultState<Unit>> =
		apiCall { api().postUpdate(request) }

	override fun initializeSdk(): Flow<ResultState<Unit>> =
		flow {
			// configurePago runs inside the flow builder, so any exception it throws reaches the
			// collector as is. The map step only wraps the successful Unit.
			configurePago()
			emit(Unit)
		}.map { ResultState.Success(it) }

	override fun fetchEntries(): Flow<ResultState<List<EntryItem>>> = apiCall { api().getEntries() }

	override fun submitSelection(ids: List<String>): Flow<ResultState<SelectionResult>> =
		apiCall { api().postSelection(SelectionRequest(ids)) }

	override fun fetchMetadata(id: String): Flow<ResultState<ItemMetadata>> = apiCall { api().getMetadata(id) }

	/**
	 * Loads the bundled release config and hands it to the Pago SDK, with a token refresh
	 * handler and the language taken from the app settings.
	 */
	private fun configurePago() {
		val stream = CommonApp.appContext().resources.openRawResource(R.raw.release_config)
		// use closes the reader, and the raw stream under it, even if reading fails. The whole
		// file is read into one string before the builder receives it.
		val config = stream.bufferedReader().use { it.readText() }
		// Any language code other than the RO one, including an unrecognised code, selects
		// PagoLocale.EN.
		val configurator = PagoConfigurator.Builder(CommonApp.appContext() as Application)
			.loadConfigFile(config)
			.addTokenExpirationHandler(object : AbstractFuture1 {
				// The SDK calls this when its token expires. runBlocking holds the calling thread
				// until api().refreshPagoToken() returns, and any error from that call propagates
				// back to the SDK.
				override fun ActivityViewModelLazyKt(): PagoToken = runBlocking { api().refreshPagoToken() }
			})
			.loadLang(if (settings.languageCode() == AppLanguage.RO.code()) PagoLocale.RO else PagoLocale.EN)
			.withDebug(AppBuildConfig.DEBUG)
			.build()
		// loadConfig receives the fully built configurator, so the config text, token handler,
		// language and debug flag are all set before the SDK sees them.
		PagoSDKManager.loadConfig(configurator)
	}

	fun query(request: QueryRequest): Flow<ResultState<QueryResult>> = apiCall { api().postQuery(request) }

	fun saveItem(item: StoredItem): Flow<ResultState<Unit>> = localCall {
		flow {
			// The insert runs only when this inner flow is collected, and Unit is emitted
			// afterwards to signal that it finished.
			localStorage().storedItems().insert(item)
			emit(Unit)
		}
	}

	/** Holds the encrypted request strings used by [linkByValue] and decodes them on use. */
	private object LinkRequestStrings {
		private val NAME_BYTES = byteArrayOf()
		private const val NAME_SEED = 203
		private var decodeCount = 0
		private var decodeState = 1
		/**
		 * callState and callCount are public because linkByValue updates them around each request.
		 * Every update stores a value modulo 128, so each stays within 0..127 once written.
		 */
		var callState = 0
		var callCount = 1
		/**
		 * Before use, each char of table is passed through the cached reflective method to build
		 * the alphabet. tableKey goes through the same method to give the grid width.
		 */
		private var table: CharArray? = charArrayOf()
		private var tableKey = '\u54b0'

		/** Decodes [length] encrypted chars of [encoded] with a pair cipher and stores the text in out[0]. */
		fun decode(shift: Byte, length: Int, encoded: CharArray, out: Array<Any?>) {
			val pair = CipherPair()
			val source = table
			val alphabet: CharArray?
			if (source != null) {
				val count = source.size
				val mappedTable = CharArray(count)
				for (position in 0 until count) {
					val symbol = source[position]
					val mapped = try {
						// The method is resolved by reflection only when no entry exists under
						// this key. It is then stored, so later chars and later decode calls reuse
						// it.
						var method = MethodCache.methods.get(592732776)
						if (method == null) {
							val type = MethodCache.loadClass('\ud32b', 419, 37) as Class<*>
							val zero = 0.toByte()
							val zeroCopy = zero
							val nameOut = arrayOfNulls<Any>(1)
							decodeName(zero, zeroCopy, zeroCopy.toInt(), nameOut)
							method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
							MethodCache.methods.put(592732776, method)
						}
						(method as Method).invoke(null, symbol.code) as Char
					} catch (e: Throwable) {
						// Reflection wraps errors thrown by the invoked method, so the cause is
						// rethrown when present to surface the original exception.
						throw e.cause ?: e
					}
					mappedTable[position] = mapped
				}
				alphabet = mappedTable
			} else {
				alphabet = source
			}
			val key = tableKey
			val gridWidth = try {
				var method = MethodCache.methods.get(592732776)
				if (method == null) {
					val type = MethodCache.loadClass('\ud32b', 419, 37) as Class<*>
					val zero = 0.toByte()
					val zeroCopy = zero
					val nameOut = arrayOfNulls<Any>(1)
					decodeName(zero, zeroCopy, zeroCopy.toInt(), nameOut)
					method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
					MethodCache.methods.put(592732776, method)
				}
				(method as Method).invoke(null, key.code) as Char
			} catch (e: Throwable) {
				throw e.cause ?: e
			}
			var size = length
			val result = CharArray(size)
			// An odd length decodes its last char on its own by subtracting shift, which leaves an
			// even count for the pair loop. For length 5, index 4 is handled here, and pairs 0-1
			// and 2-3 are handled below.
			if (size % 2 != 0) {
				size--
				result[size] = (encoded[size].code - shift).toChar()
			}
			if (size > 1) {
				pair.index = 0
				while (pair.index < size) {
					val step = decodeCount + 3
					decodeState = step % 128
					if (step % 2 == 0) {}
					pair.first = encoded[pair.index]
					pair.second = encoded[pair.index + 1]
					// Two identical chars skip the grid lookup entirely. On the even branch, shift
					// is subtracted from each of them.
					if (pair.first == pair.second) {
						val equalStep = decodeState + 47
						decodeCount = equalStep % 128
						if (equalStep % 2 == 0) {
							result[pair.index] = (pair.first.code - shift).toChar()
							result[pair.index + 1] = (pair.second.code - shift).toChar()
						} else {
							result[pair.index] = (pair.first.code shl shift.toInt()).toChar()
							result[pair.index / 1] = (pair.second.code / shift).toChar()
						}
					} else {
						// This cached reflective call receives the pair and the grid width. Its
						// result is compared with pair.secondColumn to choose between the column
						// case and the row or rectangle cases.
						val matchedColumn = try {
							val arguments = arrayOf<Any?>(
								pair, pair, gridWidth.code, pair, pair, gridWidth.code, pair,
								pair, gridWidth.code, pair, pair, gridWidth.code, pair
							)
							var method = MethodCache.methods.get(-40273166)
							if (method == null) {
								val type = MethodCache.loadClass('\ue776', 1352, 16) as Class<*>
								val zero = 0.toByte()
								val zeroCopy = zero
								val nameOut = arrayOfNulls<Any>(1)
								decodeName(zero, zeroCopy, (zeroCopy.toInt() or 0x35).toByte().toInt(), nameOut)
								method = type.getMethod(
									nameOut[0] as String, Any::class.java, Any::class.java,
									Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
									Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
									Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
									Int::class.javaPrimitiveType, Any::class.java
								)
								MethodCache.methods.put(-40273166, method)
							}
							(method as Method).invoke(null, *arguments) as Int
						} catch (e: Throwable) {
							throw e.cause ?: e
						}
						if (matchedColumn != pair.secondColumn) {
							if (pair.firstRow == pair.secondRow) {
								val rowStep = decodeCount + 35
								decodeState = rowStep % 128
								if (rowStep % 2 == 0) {}
								// In the same-row case, each column moves one place left and wraps
								// around. With width 5, columns 0 and 3 become (0+5-1)%5=4 and
								// (3+5-1)%5=2.
								pair.firstColumn = (pair.firstColumn + gridWidth.code - 1) % gridWidth.code
								pair.secondColumn = (pair.secondColumn + gridWidth.code - 1) % gridWidth.code
								val firstIndex = pair.firstRow * gridWidth.code + pair.firstColumn
								val secondIndex = pair.secondRow * gridWidth.code + pair.secondColumn
								result[pair.index] = alphabet!![firstIndex]
								result[pair.index + 1] = alphabet[secondIndex]
							} else {
								// When row and column both differ, the two chars swap columns and
								// take the other corners of their rectangle. With width 5, rows 1
								// and 2 and columns 0 and 3 give indices 1*5+3=8 and 2*5+0=10.
								val firstIndex = pair.firstRow * gridWidth.code + pair.secondColumn
								val secondIndex = pair.secondRow * gridWidth.code + pair.firstColumn
								result[pair.index] = alphabet!![firstIndex]
								result[pair.index + 1] = alphabet[secondIndex]
								val cornerStep = decodeCount + 27
								decodeState = cornerStep % 128
								if (cornerStep % 2 == 0) {}
							}
						} else {
							// In the column case, the first index comes from another cached
							// reflective call, and the second is read directly from the pair's row
							// and column.
							val firstIndex = try {
								val arguments = arrayOf<Any?>(
									pair, pair, gridWidth.code, gridWidth.code, pair, pair,
									gridWidth.code, gridWidth.code, pair, gridWidth.code, pair
								)
								var method = MethodCache.methods.get(2034981593)
								if (method == null) {
									val type = MethodCache.loadClass('\u0000', 147, 14) as Class<*>
									val zero = 0.toByte()
									val zeroCopy = zero
									val nameOut = arrayOfNulls<Any>(1)
									decodeName(zero, zeroCopy, (zeroCopy.toInt() or 0x33).toByte().toInt(), nameOut)
									method = type.getMethod(
										nameOut[0] as String, Any::class.java, Any::class.java,
										Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
										Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
										Int::class.javaPrimitiveType, Any::class.java,
										Int::class.javaPrimitiveType, Any::class.java
									)
									MethodCache.methods.put(2034981593, method)
								}
								(method as Method).invoke(null, *arguments) as Int
							} catch (e: Throwable) {
								throw e.cause ?: e
							}
							val secondIndex = pair.secondRow * gridWidth.code + pair.secondColumn
							result[pair.index] = alphabet!![firstIndex]
							result[pair.index + 1] = alphabet[secondIndex]
						}
					}
					// Advancing by two keeps the index on pair boundaries, so the loop ends
					// exactly at the even size.
					pair.index += 2
				}
			}
			// As the final step before the string is built, every char is XORed with 0x359a,
			// including chars from the equal-pair and odd-length paths.
			for (position in result.indices) {
				result[position] = (result[position].code xor 0x359a).toChar()
			}
			out[0] = String(result)
		}

		/** Builds the name of a reflectively called method and stores it in out[0]. */
		private fun decodeName(offset: Byte, length: Byte, seed: Int, out: Array<Any?>) {
			val bytes = NAME_BYTES
			// Reading starts at offset*3+4 in NAME_BYTES, and the output holds length*3+1 bytes.
			// Every call here passes 0 for both, so the array has one byte and the loop returns
			// before reading any table entry.
			var index = offset * 3 + 4
			var value = 118 - seed
			val size = length * 3 + 1
			val result = ByteArray(size)
			val last = size - 1
			var position: Int
			if (bytes == null) {
				position = 0
				value = index + -last
				index++
			} else {
				position = 0
			}
			// Each pass writes the running value, then subtracts the next table byte from it. The
			// bytes are read as ISO-8859-1, so each byte maps to exactly one char.
			while (true) {
				result[position] = value.toByte()
				if (position == last) {
					out[0] = String(result, Charsets.ISO_8859_1)
					return
				}
				val next = bytes[index]
				position++
				value += -next
				index++
			}
		}
	}
}

/*
 * Drives biometric enrollment of one or more payment cards as a foreground service, one card at a
 * time. onStartCommand collects card ids from the intent into pendingCredentials and asks the view
 * model for the first card. Each view-model result comes back through onStateChanged into
 * handleState, which picks the next view-model call. Every finished card goes through
 * reportProgress, which marks it done and either requests the next pending card or publishes a
 * final message and stops. Log and intent-extra texts are rebuilt at runtime by the companion's
 * decode helpers.
 */
package app

import android.app.Notification
import android.content.Context
import android.content.Intent
import com.insidesecure.hce.MatrixHCECard
import ro.fenbeto.commons.CommonApp
import ro.fenbeto.commons.service.viewmodel.BiometricsEnrollmentViewModel
import ro.fenbeto.pay.R
import java.lang.reflect.Method

/**
 * The viewModel used throughout is cast to BiometricsEnrollmentViewModel at each use, so the base
 * class must supply an instance of that type or every step throws ClassCastException.
 */
class BiometricEnrollmentService : ViewModelForegroundService() {

    /**
     * Set only when a state carrying a card arrives in handleState; every later step and
     * reportProgress read it, so reaching them first throws UninitializedPropertyAccessException.
     */
    private lateinit var enrolledCard: MatrixHCECard
    /**
     * Maps a card id to whether it has been processed: false means still pending, true means
     * reported. It is filled in onStartCommand and flipped in reportProgress, and duplicate ids
     * collapse into one entry.
     */
    private val pendingCredentials: HashMap<String, Boolean> = hashMapOf()

    /**
     * Built once per service instance in init and returned unchanged by foregroundNotification.
     */
    private val notificationPair: Pair<Int, Notification>

    init {
        // The kids variant of the app gets its own notification; the choice is fixed at
        // construction and does not follow later changes.
        val notification: Notification = if (CommonApp.Companion.getInstance().isKidsApp()) {
            EnrollmentNotifications.Companion.getInstance().buildKidsNotification()
        } else {
            EnrollmentNotifications.Companion.getInstance().buildNotification()
        }

        // The pair holds the notification id 2 together with the chosen notification.
        notificationPair = Pair(2, notification)
    }

    override fun onStateChanged(state: Any?, selection: StateEvent) {
        // The cast throws ClassCastException for any state that is not an EnrollmentState,
        // including null.
        handleState(state as EnrollmentState, selection)
    }

    /**
     * Each optional field of the state is checked in a fixed order and the checks are not
     * exclusive, so a state with several non-null fields starts several view-model calls, or
     * several reportProgress calls, in one pass.
     */
    fun handleState(listener: EnrollmentState, selection: StateEvent) {
        // First step for a card: remember it, announce ENROLL_STARTED and ask whether credentials
        // are already available.
        listener.matrixHceCard()?.let {
            // The card id from CardIdDispatcher is a nullable String, so a null id is appended to
            // the message as the text "null".
            EnrollmentLogger.INSTANCE.log(
                decodePairs(10, charArrayOf(), 93).intern(),
                decodePairs(55, charArrayOf(), 52).intern() + (CardIdDispatcher.dispatch(
                    arrayOf<Any?>(it), 1096480039, -1096480036, System.currentTimeMillis().toInt()
                ) as String?)
            )

            enrolledCard = it
            EnrollmentEventBus.getInstance()
                .post(EnrollmentProgressEvent(enrolledCard, EnrollmentProgress.ENROLL_STARTED))

            (viewModel as BiometricsEnrollmentViewModel).checkCredentialsAvailable()
        }

        // true goes straight to 3-D Secure enrollment; false first fetches an online activation
        // code.
        listener.credentialsAvailable()?.let { isPrivateEnrollment ->
            if (isPrivateEnrollment) {
                (viewModel as BiometricsEnrollmentViewModel).enrollCardInThreeDs(enrolledCard)
            } else {
                (viewModel as BiometricsEnrollmentViewModel).getOnlineActivationCode()
            }
        }

        // true moves on to the offline activation code; on false the kids app checks the under-14
        // card status, and any other app fails the card.
        listener.onlineActivationCodeReceived()?.let { isActivateCancellationAvailable ->
            if (isActivateCancellationAvailable) {
                (viewModel as BiometricsEnrollmentViewModel).getOfflineActivationCode()
            } else {
                // Only the kids app has a fallback when the online code cannot be used.
                if (CommonApp.Companion.getInstance().isKidsApp()) {
                    (viewModel as BiometricsEnrollmentViewModel).getIsKidUnder14CardStatus39()
                } else {
                    reportProgress(EnrollmentProgress.ENROLL_FAILED)
                }
            }
        }

        // Ignored outside the kids app, so a stray value there neither advances nor fails the
        // card.
        listener.kidUnder14CardStatus39()?.let { isPrivateEnrollmentAvailable ->
            if (CommonApp.Companion.getInstance().isKidsApp()) {
                if (isPrivateEnrollmentAvailable) {
                    // Reporting this outcome ends the card through reportProgress without creating
                    // credentials.
                    reportProgress(EnrollmentProgress.ENROLL_SUCCESSFULLY_FOR_CARD_STATUS_39_KID)
                } else {
                    (viewModel as BiometricsEnrollmentViewModel).getOfflineActivationCode()
                }
            }
        }

        // Any non-null value starts credential creation; the value itself is not read.
        listener.offlineActivationCode()?.let { pendingCredentialsAvailable ->
            (viewModel as BiometricsEnrollmentViewModel).createCredentials()
        }

        // Key generation failure ends the card as failed rather than retrying.
        listener.credentialsCreated()?.let { isKeyGenerated ->
            if (isKeyGenerated) {
                (viewModel as BiometricsEnrollmentViewModel).associateCredentials()
            } else {
                reportProgress(EnrollmentProgress.ENROLL_FAILED)
            }
        }

        // After association the card follows the same 3-D Secure path as the early true branch of
        // the availability check.
        listener.credentialsAssociated()?.let { isAssociated ->
            if (isAssociated) {
                (viewModel as BiometricsEnrollmentViewModel).enrollCardInThreeDs(enrolledCard)
            } else {
                reportProgress(EnrollmentProgress.ENROLL_FAILED)
            }
        }

        (EnrollmentState.dispatch(
            arrayOf<Any?>(listener), -1499671268, 1499671270, System.identityHashCode(listener)
        ) as ContributionStatus?)?.let {
            // The final status, obtained by dispatching on the listener, ends the card. The when
            // is a value with no else, so these three branches must cover every
            // ContributionStatus.
            val progress = when (it) {
                ContributionStatus.SUCCESS -> EnrollmentProgress.ENROLL_SUCCESSFULLY
                ContributionStatus.GENERAL_ERROR -> EnrollmentProgress.ENROLL_FAILED
                ContributionStatus.MAX_CREDENTIALS_REACHED -> EnrollmentProgress.ENROLL_MAX_CREDENTIALS_REACHED
            }

            // Moves on to the next pending card or finishes the service.
            reportProgress(progress)
        }
    }

    /**
     * Returns START_NOT_STICKY, so the system does not recreate the service after a kill, and
     * pendingCredentials, which lives only in memory, is lost with it.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The base class runs first, before the pending map is filled.
        super.onStartCommand(intent, flags, startId)

        // A null intent adds nothing, and the empty-map check below then finishes the work.
        intent?.let {

            // The same decoded key is used for the presence check and the read, so both must
            // decode alike; every listed id starts as pending.
            if (intent.hasExtra(decodeString(false, byteArrayOf(), intArrayOf()).intern())) {
                intent.getStringArrayListExtra(decodeString(false, byteArrayOf(), intArrayOf()).intern()).orEmpty().forEach {
                    pendingCredentials[it] = false
                }
            }

            // A second extra can carry a single card id; its name is decoded from values derived
            // from the package name and string resources, so renaming the package or editing those
            // resources changes which extra is read.
            if (intent.hasExtra(
                    decodePairs(
                        (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null) as Context).applicationContext.packageName.codePointAt(5) - 77,
                        charArrayOf(),
                        ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null) as Context).applicationContext.resources
                            .getString(R.string.pago_bottom_sheet_direct_decont).substring(32, 35).length + 97).toByte()
                    ).intern()
                )
            ) {
                // Marked pending like the list entries; an id already present keeps one entry,
                // reset to false.
                pendingCredentials[intent.getStringExtra(
                    decodePairs(
                        (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null) as Context).applicationContext.packageName.length + 26,
                        charArrayOf(),
                        ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null) as Context).applicationContext.resources
                            .getString(R.string.onboarding_it_profession_country_label_text).substring(1, 2)
                            .codePointAt(0) + 3).toByte()
                    ).intern()
                ).orEmpty()] = false
            }
        }

        // Log tag and message are both decoded from package-name and resource characters fetched
        // through ActivityThread.currentApplication by reflection.
        EnrollmentLogger.INSTANCE.log(
            decodePairs(
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.resources
                    .getString(R.string.credit_card_offer_sum).substring(0, 5).codePointAt(2) - 90,
                charArrayOf(),
                ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.packageName.codePointAt(1) - 18).toByte()
            ).intern(),
            decodePairs(
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.packageName.length + 25,
                charArrayOf(),
                ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.resources
                    .getString(R.string.settings_unblock_card_only_by_parent).substring(16, 17)
                    .codePointAt(0) + 19).toByte()
            ).intern()
        )
        // With nothing to enroll the service logs and stops at once.
        if (pendingCredentials.isEmpty()) {
            EnrollmentLogger.INSTANCE.log(
                decodePairs(
                    (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext.resources
                        .getString(R.string.turnover_achieved).substring(11, 12).length + 9,
                    charArrayOf(),
                    ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext.resources
                        .getString(R.string.pago_offer_incomplete_error_title).substring(2, 3)
                        .codePointAt(0) - 6).toByte()
                ).intern(),
                decodePairs(
                    (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext.resources
                        .getString(R.string.iban_check_box_title).substring(0, 4).length + 47,
                    charArrayOf(),
                    ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext.packageName.codePointAt(0) - 85).toByte()
                ).intern()
            )
            // Otherwise enrollment begins with the first key in HashMap iteration order, which
            // need not match the order of the intent extras.
            finishWork()
        } else {
            (viewModel as BiometricsEnrollmentViewModel).getMatrixHceCard(pendingCredentials.keys.first())
        }

        // The return value is computed after the first request is sent; the answer arrives later
        // through onStateChanged.
        return START_NOT_STICKY
    }

    /**
     * Ends the current card: logs, posts the outcome, marks it done, then picks the next card or
     * wraps up.
     */
    private fun reportProgress(progress: EnrollmentProgress) {
        EnrollmentLogger.INSTANCE.log(
            decodePairs(10, charArrayOf(), 93).intern(),
            decodeString(true, byteArrayOf(), intArrayOf()).intern() + (CardIdDispatcher.dispatch(
                arrayOf<Any?>(enrolledCard), 1096480039, -1096480036, System.currentTimeMillis().toInt()
            ) as String?)
        )

        // Every outcome, success or failure, is posted to the event bus with the current card.
        EnrollmentEventBus.getInstance()
            .post(EnrollmentProgressEvent(enrolledCard, progress))

        // The id from CardIdDispatcher is cast to a non-null String, so a null id throws here. The
        // pending entry is cleared only when this id equals the key added in onStartCommand; a
        // different id adds a new key as true and leaves the original pending.
        pendingCredentials[CardIdDispatcher.dispatch(
            arrayOf<Any?>(enrolledCard), 1096480039, -1096480036, System.currentTimeMillis().toInt()
        ) as String] = true
        // Cards that have not been processed yet
        val pendingCredentialsEnrollingState =
            pendingCredentials.filterValues { !it }
        // Example: with keys A and B both false, finishing A sets A to true, the filter leaves B,
        // and B is requested next.
        if (pendingCredentialsEnrollingState.isNotEmpty()) {
            (viewModel as BiometricsEnrollmentViewModel).getMatrixHceCard(pendingCredentialsEnrollingState.keys.first())
        } else {
            // Reached only when no entry is still false.
            EnrollmentLogger.INSTANCE.log(
                decodePairs(10, charArrayOf(), 93).intern(),
                decodePairs(61, charArrayOf(), 116).intern()
            )
            // The final message names only the last card handled, even when several cards were
            // enrolled.
            EnrollmentNotifier.publish(
                EnrollmentMessages.Message.CardEnrollment(
                    enrolledCard,
                    EnrollmentProgress.ENROLL_FINISHED_FOR_ALL_CARDS
                )
            )

            // Nothing more is requested after this call in the shown code.
            finishWork()
        }
    }

    /**
     * Only delegates to the superclass.
     */
    override fun onCreate() {
        super.onCreate()
    }

    /**
     * Only delegates to the superclass.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
    }

    /**
     * Returns the same instance built in init on every call.
     */
    override fun foregroundNotification(): Pair<Int, Notification> {
        return notificationPair
    }

    /**
     * Holds the tables and helpers that rebuild texts at runtime; each reflected method is looked
     * up once and kept in ReflectionCache.methodCache under a fixed integer key.
     */
    companion object {
        /**
         * Source bytes read by decodeMethodName to rebuild reflected method names; index 1 also
         * seeds those calls.
         */
        private val methodNameBytes = byteArrayOf()
        /**
         * Full character source for decodeString; each call first substitutes every character,
         * then slices out its own range.
         */
        private val stringTable = charArrayOf()
        /**
         * Grid of characters for decodePairs; after substitution a cell at row r and column c sits
         * at index r * width + c.
         */
        private val pairAlphabet = charArrayOf()
        /**
         * Run through the same substitution as the alphabet to yield the grid width used by
         * decodePairs.
         */
        private val encodedGridWidth = '\u54b2'

        // Decodes a string from the shared table: per-character substitution, rotation, optional reversal and shift.
        private fun decodeString(reverse: Boolean, flags: ByteArray?, params: IntArray): String {
            // A single cursor object serves all loops in this method and is reset to 0 before
            // each.
            val cursor = DecodeCursor()
            // params must hold at least four values: offset, length, shift and rotation, in that
            // order.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var table = stringTable
            val substituted = CharArray(table.size)
            for (index in table.indices) {
                substituted[index] = try {
                    // The substitution method is looked up once, cached, and reused for every
                    // character of every later call.
                    var method = ReflectionCache.methodCache[26989468]
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val seed = (methodNameBytes[1] - 1).toByte()
                        method = type.getMethod(
                            decodeMethodName(seed, seed.toShort(), (seed.toInt() or 7).toByte().toShort()),
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache[26989468] = method
                    }
                    (method as Method).invoke(null, table[index].code) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException; rethrowing the
                    // cause lets callers see the exception the invoked method threw.
                    throw e.cause ?: e
                }
            }
            // From here on the substituted copy is used; the shared table itself is never
            // modified.
            table = substituted

            val source = CharArray(length)
            // offset plus length must lie within the table, or arraycopy throws
            // IndexOutOfBoundsException.
            System.arraycopy(table, offset, source, 0, length)
            val transformed: CharArray
            // With flags present each character is combined with the previous output character,
            // starting from the char with code 0, so a change early in the range changes
            // everything after it.
            if (flags != null) {
                transformed = CharArray(length)
                var previous = '\u0000'
                cursor.index = 0
                while (cursor.index < length) {
                    val position = cursor.index
                    val current = source[cursor.index]
                    // Flag value 1 selects one two-argument transform and any other value selects
                    // the other; both receive the current input and the previous output.
                    if (flags[cursor.index].toInt() != 1) {
                        transformed[position] = try {
                            var method = ReflectionCache.methodCache[253592377]
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                val seed = (methodNameBytes[1] - 1).toByte()
                                method = type.getMethod(
                                    decodeMethodName(seed, seed.toShort(), (seed.toInt() or 0xa).toByte().toShort()),
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methodCache[253592377] = method
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        transformed[position] = try {
                            var method = ReflectionCache.methodCache[1317125068]
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                val seed = (methodNameBytes[1] - 1).toByte()
                                method = type.getMethod(
                                    decodeMethodName(seed, seed.toShort(), (seed.toInt() or 0xb).toByte().toShort()),
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methodCache[1317125068] = method
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // Feeds the output, not the input, into the next step.
                    previous = transformed[cursor.index]
                    // Advances the cursor
                    try {
                        // The loop ends only if this reflected call changes cursor.index.
                        var method = ReflectionCache.methodCache[-1571968791]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[-1571968791] = method
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } else {
                transformed = source
            }

            // Rotates left by rotation places: the first rotation characters move to the end.
            // Example: "abcde" with rotation 2 becomes "cdeab". rotation must not exceed length.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(transformed, 0, copy, 0, length)
                System.arraycopy(copy, 0, transformed, length - rotation, rotation)
                System.arraycopy(copy, rotation, transformed, 0, length - rotation)
            }

            val ordered: CharArray
            // Reversal runs after rotation; the two do not commute, so swapping them changes the
            // result.
            if (reverse) {
                ordered = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    ordered[cursor.index] = transformed[length - cursor.index - 1]
                    cursor.index++
                }
            } else {
                ordered = transformed
            }

            // Subtracts the shift from every character code. Example: 'd' (100) with shift 3
            // becomes 'a' (97).
            if (shift > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    ordered[cursor.index] = (ordered[cursor.index].code - params[2]).toChar()
                    cursor.index++
                }
            }
            return String(ordered)
        }

        // Decodes a string encrypted pairwise over a character grid.
        private fun decodePairs(length: Int, chars: CharArray, offset: Byte): String {
            // The state object carries the pair index and the row and column fields read in the
            // loop below.
            val state = PairCipherState()
            // Substitutes every alphabet character through the same cached method used for the
            // width below.
            val alphabet = CharArray(pairAlphabet.size)
            for (index in pairAlphabet.indices) {
                alphabet[index] = try {
                    var method = ReflectionCache.methodCache[592732776]
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                        val seed = (methodNameBytes[1] - 1).toByte()
                        method = type.getMethod(
                            decodeMethodName(seed, seed.toShort(), seed.toShort()),
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache[592732776] = method
                    }
                    (method as Method).invoke(null, pairAlphabet[index].code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Shares cache key 592732776 with the alphabet loop, so whichever runs first performs
            // the lookup.
            val width = try {
                var method = ReflectionCache.methodCache[592732776]
                if (method == null) {
                    val type = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val seed = (methodNameBytes[1] - 1).toByte()
                    method = type.getMethod(
                        decodeMethodName(seed, seed.toShort(), seed.toShort()),
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methodCache[592732776] = method
                }
                (method as Method).invoke(null, encodedGridWidth.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }.code

            // chars must hold at least length characters.
            var count = length
            val result = CharArray(count)
            // An odd length leaves a lone last character, decoded by subtracting offset alone;
            // count drops by one so the pair loop sees an even count.
            if (count % 2 != 0) {
                count--
                result[count] = (chars[count].code - offset).toChar()
            }

            // A length of 0 or 1 skips pair decoding entirely.
            if (count > 1) {
                state.index = 0
                while (state.index < count) {
                    state.first = chars[state.index]
                    state.second = chars[state.index + 1]
                    // Equal characters in a pair are not looked up in the grid; each only has
                    // offset subtracted.
                    if (state.first == state.second) {
                        result[state.index] = (state.first.code - offset).toChar()
                        result[state.index + 1] = (state.second.code - offset).toChar()
                    } else {
                        // The reflected call returns a column that is compared with
                        // state.secondColumn; the branches below read state's row and column
                        // fields, which this method does not assign before the call.
                        val column = try {
                            var method = ReflectionCache.methodCache[-40273166]
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val seed = (methodNameBytes[1] - 1).toByte()
                                method = type.getMethod(
                                    decodeMethodName(seed, seed.toShort(), (seed.toInt() or 0x35).toByte().toShort()),
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectionCache.methodCache[-40273166] = method
                            }
                            (method as Method).invoke(
                                null, state, state, width, state, state, width, state, state, width,
                                state, state, width, state
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }

                        // Same column: the first character's index comes from another reflected
                        // call, the second is read straight from its row and column.
                        if (column == state.secondColumn) {
                            val firstIndex = try {
                                var method = ReflectionCache.methodCache[2034981593]
                                if (method == null) {
                                    val type = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                    val seed = (methodNameBytes[1] - 1).toByte()
                                    method = type.getMethod(
                                        decodeMethodName(seed, seed.toShort(), (seed.toInt() or 0x33).toByte().toShort()),
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methodCache[2034981593] = method
                                }
                                (method as Method).invoke(
                                    null, state, state, width, width, state, state, width, width,
                                    state, width, state
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Row-major index. Example: width 5, row 2, column 3 gives 13.
                            val secondIndex = state.secondRow * width + state.secondColumn
                            result[state.index] = alphabet[firstIndex]
                            result[state.index + 1] = alphabet[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: each column moves one place left with wrap-around.
                            // Example: width 5, column 0 gives (0 + 5 - 1) % 5 = 4.
                            state.firstColumn = (state.firstColumn + width - 1) % width
                            state.secondColumn = (state.secondColumn + width - 1) % width
                            result[state.index] = alphabet[state.firstRow * width + state.firstColumn]
                            result[state.index + 1] = alphabet[state.secondRow * width + state.secondColumn]
                        } else {
                            // Different rows and columns: each character takes its own row and the
                            // other character's column, the corners of their rectangle.
                            result[state.index] = alphabet[state.firstRow * width + state.secondColumn]
                            result[state.index + 1] = alphabet[state.secondRow * width + state.firstColumn]
                        }
                    }
                    // Pairs never overlap, which is why count must be even.
                    state.index += 2
                }
            }

            // The fixed XOR mask is applied last to every output character, including the lone
            // trailing one and equal pairs.
            for (index in result.indices) {
                result[index] = (result[index].code xor 0x359a).toChar()
            }
            return String(result)
        }

        // Rebuilds a reflectively looked-up method name from the byte table.
        private fun decodeMethodName(seed: Byte, start: Short, value: Short): String {
            // The first output byte is 118 minus value. Example: value 10 gives 108.
            var current = 118 - value
            // The name length grows as seed falls: seed 0 gives 1 byte, seed -2 gives 5; a
            // positive seed makes the length negative and ByteArray throws.
            val length = 1 - seed * 2
            val source = methodNameBytes
            var index = -1
            // Reading in the source table starts at start * 3 + 4 and moves forward one byte per
            // output byte.
            var position = start * 3 + 4
            val result = ByteArray(length)
            val last = length - 1
            // Each following byte is the previous one minus the next source byte. Example: 108
            // followed by source byte 3 gives 105.
            while (true) {
                index++
                result[index] = current.toByte()
                if (index == last) {
                    // The two-argument String constructor with high byte 0 maps each byte to a
                    // char from 0 to 255.
                    return java.lang.String(result, 0).toString()
                }
                val next = source[position]
                position++
                current += -next
            }
        }
    }
}

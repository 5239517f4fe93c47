/*
 * Application class that sets up the app at process start and validates two integrity records,
 * each kept in static fields of a reflected holder class next to a timestamp and reused only while
 * that stamp is recent. onCreate runs in a fixed order: early attach and logging, super.onCreate,
 * a call-stack scan, the first record, the instance assignment, the second record, then listener
 * and broadcast receiver registration. Almost every class, method and string is reached through
 * reflection: Method lookups are memoized in ReflectionCache.methods by integer key through
 * cachedCall, and strings come from private decode helpers that write into a one-element output
 * array. It also re-runs write() on each activity creation, enqueues a metrics worker on stop,
 * builds the Coil image loader and decides which activities count as secured.
 */
package ro.fenbeto.pay

import android.app.Activity
import android.content.Context
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.work.OneTimeWorkRequest
import androidx.work.Operation
import coil.ImageLoader as Loader
import coil.ImageLoaderFactory as LoaderFactory
import coil.disk.DiskCache as DiskStore
import coil.request.CachePolicy as CacheMode
import com.google.firebase.FirebaseApp
import com.onfido.android.sdk.capture.ui.OnfidoActivity
import com.onfido.android.sdk.capture.ui.OnfidoSplashActivity
import com.onfido.android.sdk.capture.ui.camera.CaptureActivity
import java.lang.reflect.Method
import o.BaseAppActivity
import ro.fenbeto.boot.ui.activity.PushNotificationHandlingActivity
import ro.fenbeto.boot.ui.activity.SplashScreenActivity
import ro.fenbeto.commons.CommonApp
import ro.fenbeto.commons.ui.activity.AuthHolderActivity
import shared.BlockDecoderState
import shared.DefaultListener
import shared.DiagnosticsLog
import shared.EarlyInit
import shared.ForegroundTasks
import shared.Injected
import shared.LateInit
import shared.ListenerRegistry
import shared.MaskDecoderState
import o.CharCursor as PairDecoderState
import shared.PublicScreen
import shared.RedirectScreen
import shared.ReflectionCache
import shared.RegisteredComponent
import shared.ShiftDecoderState
import shared.StartupScreen
import shared.SystemEventReceiver
import shared.Telemetry
import shared.WorkAction
import shared.configure
import shared.write

class App : BaseAppActivity(), LoaderFactory {

    /**
     * Backing set for getRegisteredComponents, which returns this same mutable instance typed as a
     * read-only Set rather than a copy.
     */
    private val components: MutableSet<RegisteredComponent> = mutableSetOf()

    /**
     * The activity view model handle from CommonApp is passed as the receiver of a reflected
     * no-argument method. After that, the injected metrics request is enqueued. Both lateinit
     * fields must be injected before the first stop, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        val handle = CommonApp.write().getActivityViewModel()
        // The lookup lambda runs only while key 1274067411 is absent from the shared cache. Later
        // stops reuse the stored Method.
        cachedCall(1274067411, handle, emptyArray()) {
            (ReflectionCache.loadClass('\u4cad', 2872, 15) as Class<*>).getMethod("IconCompatParcelizer")
        }
        // The same injected OneTimeWorkRequest instance is handed to the enqueuer on every stop.
        workEnqueuer.write(reportingMetricsWorker)
    }

    @Injected
    lateinit var workEnqueuer: WorkAction<OneTimeWorkRequest, Operation>

    @Injected
    lateinit var reportingMetricsWorker: OneTimeWorkRequest

    /**
     * Each class and method name is built by unscrambleChars from a shift, length and modifier
     * taken from characters of localized resource strings and the package name. Those texts and
     * the package name must keep their current characters for the lookups to resolve.
     * Class.forName and getMethod throw if they don't.
     */
    override fun write() {
        // substring(0, 18) throws StringIndexOutOfBoundsException if the resource text is shorter
        // than 18 chars. codePointAt(13) reads its fourteenth char.
        val classShift = currentApplication().resources
            .getString(ro.fenbeto.pay.R.string.pago_edit_action)
            .substring(0, 18)
            .codePointAt(13) - 76
        // The length grows with the package name. A 14-character package name would give 29 here
        // and a modifier of 252 on the next line.
        val classLength = currentApplication().packageName.length + 15
        val classModifier = currentApplication().packageName.length + 238
        val holderClass = Class.forName(decode {
            unscrambleChars(classShift, classLength, charArrayOf(), false, classModifier, it)
        })
        val methodShift = currentApplication().resources
            .getString(ro.fenbeto.pay.R.string.add_card_success_for_non_nfc_devices)
            .substring(0, 3)
            .codePointAt(1) - 91
        // substring(5, 6) always yields exactly one char, so this length is always 1 + 17 = 18
        // whenever the resource text has at least six chars.
        val methodLength = currentApplication().resources
            .getString(ro.fenbeto.pay.R.string.card_non_bt_limit_exceed)
            .substring(5, 6)
            .length + 17
        val methodModifier = currentApplication().packageName.codePointAt(1) + 145
        val holderMethod = decode {
            unscrambleChars(methodShift, methodLength, charArrayOf(), false, methodModifier, it)
        }
        // The holder method is invoked statically with no arguments and its result is cast to
        // Context. Any other return type throws ClassCastException.
        val messageSize = (holderClass.getMethod(holderMethod).invoke(null) as Context)
            .applicationContext
            .resources
            .getString(ro.fenbeto.pay.R.string.pan_tooltip)
            .substring(44, 45)
            .codePointAt(0) - 19
        DiagnosticsLog.log(decode { decodeChars(charArrayOf(), messageSize, it) }.intern())
        // Firebase, Telemetry, the base write and LateInit.attach run only when read() returns
        // false. The logging before and the record call after this block run either way.
        if (!read()) {
            FirebaseApp.initializeApp(applicationContext)
            Telemetry.start()
            super.write()
            LateInit.attach(this)
        }
        // This decoded key is paired with the value decoded from the second reflected Context's
        // string resource at the end of this method.
        val key = decode { decodeBytes(byteArrayOf(), true, intArrayOf(), it) }.intern()
        val secondClassShift = currentApplication().packageName.codePointAt(5) - 91
        val secondClassLength = currentApplication().resources
            .getString(ro.fenbeto.pay.R.string.onboarding_first_step_screen_list_info3)
            .substring(12, 14)
            .codePointAt(1) - 6
        val secondClassModifier = currentApplication().packageName.codePointAt(3) + 151
        val secondHolderClass = Class.forName(decode {
            unscrambleChars(secondClassShift, secondClassLength, charArrayOf(), false, secondClassModifier, it)
        })
        // The second method's shift, length and modifier come from fixed positions of the package
        // name and of one resource string, just as for the first lookup.
        val secondMethodShift = currentApplication().packageName.codePointAt(7) - 40
        val secondMethodLength = currentApplication().resources
            .getString(ro.fenbeto.pay.R.string.no_installments_found)
            .substring(4, 5)
            .codePointAt(0) - 14
        val secondMethodModifier = currentApplication().packageName.codePointAt(3) + 158
        val secondHolderMethod = decode {
            unscrambleChars(secondMethodShift, secondMethodLength, charArrayOf(), false, secondMethodModifier, it)
        }
        // As with the first lookup, the statically invoked method must return a Context, or the
        // cast throws.
        val valueSize = (secondHolderClass.getMethod(secondHolderMethod).invoke(null) as Context)
            .applicationContext
            .resources
            .getString(ro.fenbeto.pay.R.string.july)
            .substring(1, 2)
            .codePointAt(0) - 104
        DiagnosticsLog.record(
            DiagnosticsLog,
            key,
            decode { decodeChars(charArrayOf(), valueSize, it) }.intern()
        )
    }

    /**
     * The order matters: EarlyInit is attached before any telemetry or logging, and super.onCreate
     * runs before the call-stack scan and record checks that depend on an attached context.
     */
    override fun onCreate() {
        EarlyInit.attach(this)
        Telemetry.write(
            decode { decodeBytes(byteArrayOf(), true, intArrayOf(), it) }.intern(),
            decode { decodeChars(charArrayOf(), 14, it) }.intern()
        )
        DiagnosticsLog.setValue(
            decode { decodeBytes(byteArrayOf(), true, intArrayOf(), it) }.intern(),
            decode {
                decodeBytes(byteArrayOf(1, 1, 0, 0, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 1), false, intArrayOf(), it)
            }.intern()
        )
        DiagnosticsLog.log(decode { decodeChars(charArrayOf(), 7, it) }.intern())
        super.onCreate()
        // The scan also runs from attachBaseContext, so it runs twice during startup, and each run
        // resets the reflected flags first.
        checkCallStack()

        // First integrity record: reused while its stored stamp is recent, otherwise rebuilt and stored again
        val firstRecordRecent = try {
            // The stamp is a static long on the first holder class. -1 means no record has been
            // stored yet.
            val stamp = (ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>)
                .getField(fixedTableAName())
                .getLong(null)
            // The record counts as recent while its stamp is within 1871 clock units of now. For
            // example, a stamp of 10000 stays recent until currentTime() passes 11871.
            stamp != -1L && 1871L + stamp >= currentTime()
        } catch (e: Exception) {
            // Any failure while reading the stamp is replaced by a bare RuntimeException, so the
            // original exception and its message are not kept.
            throw RuntimeException()
        }
        val firstRecord: Array<Any?>
        if (firstRecordRecent) {
            // The stored record lives in a different static field of the same holder from the one
            // holding its stamp.
            val stored = (ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>)
                .getField(shiftedTableAName())
                .get(null)
            // A recent stored record is not used as is. It passes through the cached method with
            // -754970511 and 0, and the returned array becomes firstRecord.
            @Suppress("UNCHECKED_CAST")
            firstRecord = cachedCall(943238263, null, arrayOf<Any?>(stored, -754970511, 0)) {
                (ReflectionCache.loadClass('\u9bf0', 2607, 48) as Class<*>)
                    .getMethod("ActivityViewModelLazyKt", Array<Any>::class.java, intType, intType)
            } as Array<Any?>
        } else {
            // resolveContext may return null. The builder is still invoked with that null context.
            val context = resolveContext()
            val identity = appIdentity()
            @Suppress("UNCHECKED_CAST")
            firstRecord = try {
                val builderClass = Class.forName(decode {
                    // The builder class name and its method name are both produced by decodeTableD
                    // from entries of tableD.
                    decodeTableD((tableD[102] + 1).toByte().toInt(), tableD[54].toInt(), tableD[37].toInt(), it)
                })
                val nameBase = tableD[28]
                builderClass.getMethod(
                    decode { decodeTableD(49, nameBase.toInt(), (nameBase.toInt() or 0x25).toByte().toInt(), it) },
                    Context::class.java,
                    intType,
                    intType
                ).invoke(null, context, identity, -754970511) as Array<Any?>
            } catch (e: Throwable) {
                // The reflected call wraps exceptions in InvocationTargetException. Rethrowing the
                // cause surfaces the builder's own exception.
                throw e.cause ?: e
            }
            // The record and stamp are stored only when a context was found. With a null context
            // the record is rebuilt on every start.
            if (context != null) {
                (ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>)
                    .getField(shiftedTableAName())
                    .set(null, firstRecord)
                // The record is written before its stamp, so a fresh stamp is never set while the
                // record field still holds an older value.
                val now = currentTime()
                (ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>)
                    .getField(fixedTableAName())
                    .set(null, now)
            }
        }
        // Record layout as used here: index 0 holds the actual value, index 1 the expected value
        // and index 2 the argument for the follow-up call, each as the first element of an
        // IntArray.
        val firstExpected = (firstRecord[1] as IntArray)[0]
        val firstActual = (firstRecord[0] as IntArray)[0]
        if (firstActual != firstExpected) {
            // The low 32 bits carry the XOR of the two values and the high 32 bits a fixed
            // pattern. For example, expected 5 and actual 3 give XOR 6, so the low word is 6 and
            // the high word is 0xc7f79255. A negative XOR inverts the high word through sign
            // extension.
            val mismatch = (firstExpected xor firstActual).toLong() xor 0xc7f7925500000000uL.toLong()
            try {
                // The reporter class and method are resolved by name at this point and called
                // statically with the mismatch value and a fixed second long.
                val reporter = Class.forName(decode { decodeChars(charArrayOf(), 80, it) }.intern())
                reporter.getMethod(
                    decode {
                        decodeTableD(tableD[17].toInt(), tableD[77].toInt(), (tableD[93] - 1).toByte().toInt(), it)
                    },
                    longType,
                    longType
                ).invoke(null, mismatch, -940076331L)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // This follow-up call runs whether or not the values matched, using the record's index 2
        // value.
        cachedCall(943238263, null, arrayOf<Any?>(firstRecord, (firstRecord[2] as IntArray)[0], 0)) {
            (ReflectionCache.loadClass('\u9bf0', 2607, 48) as Class<*>)
                .getMethod("ActivityViewModelLazyKt", Array<Any>::class.java, intType, intType)
        }

        // instance is assigned only after the first record is settled. Code that reads
        // App.instance before this line throws UninitializedPropertyAccessException.
        instance = this

        // Second integrity record, kept on another holder with a longer allowed age
        val secondRecordRecent = try {
            // On the second holder the roles of the two field names are swapped: the stamp sits in
            // the shiftedTableAName field and the record in the fixedTableAName field, the reverse
            // of the first holder.
            val stamp = (ReflectionCache.loadClass('\ucde1', 289, 14) as Class<*>)
                .getField(shiftedTableAName())
                .getLong(null)
            // The second record has a longer window of 2049 clock units. A stamp of 10000 stays
            // recent until 12049.
            stamp != -1L && stamp + 2049L >= currentTime()
        } catch (e: Exception) {
            throw RuntimeException()
        }
        val secondRecord: Array<Any?>
        if (secondRecordRecent) {
            val stored = (ReflectionCache.loadClass('\ucde1', 289, 14) as Class<*>)
                .getField(fixedTableAName())
                .get(null)
            @Suppress("UNCHECKED_CAST")
            secondRecord = cachedCall(-2137201328, null, arrayOf<Any?>(stored, 131890748, 0)) {
                (ReflectionCache.loadClass('\u0000', 2379, 48) as Class<*>)
                    .getMethod("IconCompatParcelizer", Array<Any>::class.java, intType, intType)
            } as Array<Any?>
        } else {
            val context = resolveContext()
            val identity = appIdentity()
            @Suppress("UNCHECKED_CAST")
            secondRecord = try {
                val first = (tableD[102] + 1).toByte()
                // The second builder class name starts from the same tableD-derived byte as the
                // first record's builder, but its length argument is four higher.
                val second = (first + 4).toByte()
                val builderClass = Class.forName(decode {
                    decodeTableD(first.toInt(), second.toInt(), (second.toInt() or 9).toByte().toInt(), it)
                })
                builderClass.getMethod(
                    decode {
                        decodeTableD(tableD[17].toInt(), tableD[77].toInt(), (tableD[93] - 1).toByte().toInt(), it)
                    },
                    Context::class.java,
                    intType,
                    intType,
                    intType
                ).invoke(null, context, identity, 0, 131890748) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            (ReflectionCache.loadClass('\ucde1', 289, 14) as Class<*>)
                .getField(fixedTableAName())
                .set(null, secondRecord)
            val now = currentTime()
            (ReflectionCache.loadClass('\ucde1', 289, 14) as Class<*>)
                .getField(shiftedTableAName())
                .set(null, now)
        }
        // Layout for the second record: indexes 0 and 1 are compared as for the first, and index 4
        // supplies the follow-up argument.
        val secondExpected = (secondRecord[1] as IntArray)[0]
        val secondActual = (secondRecord[0] as IntArray)[0]
        if (secondActual == secondExpected) {
            cachedCall(-2137201328, null, arrayOf<Any?>(secondRecord, (secondRecord[4] as IntArray)[0], 0)) {
                (ReflectionCache.loadClass('\u0000', 2379, 48) as Class<*>)
                    .getMethod("IconCompatParcelizer", Array<Any>::class.java, intType, intType)
            }
        } else {
            // On a mismatch, two more cached methods are called on the record and their results
            // are collected here before the mismatch is reported.
            val findings = ArrayList<Any?>()
            findings.add(cachedCall(395396976, null, arrayOf<Any?>(secondRecord)) {
                (ReflectionCache.loadClass('\u0000', 2379, 48) as Class<*>)
                    .getMethod("IconCompatParcelizer", Array<Any>::class.java)
            })
            findings.add(cachedCall(-1360645796, null, arrayOf<Any?>(secondRecord)) {
                (ReflectionCache.loadClass('\u0000', 2379, 48) as Class<*>)
                    .getMethod("read", Array<Any>::class.java)
            })
            // Built the same way as the first mismatch: the low word holds the XOR of expected and
            // actual, and the high word holds 0x65d5b37b, inverted when that XOR is negative.
            val mismatch = (secondExpected xor secondActual).toLong() xor 0x65d5b37b00000000L
            try {
                val reporter = Class.forName(decode { decodeChars(charArrayOf(), 70, it) }.intern())
                reporter.getMethod(
                    decode { decodeTableD(tableD[28].toInt(), (-tableD[6]).toByte().toInt(), 112, it) },
                    longType,
                    longType
                ).invoke(null, mismatch, 1708503923L)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Both branches end with the same follow-up call on record index 4, so it runs on
            // every start.
            cachedCall(-2137201328, null, arrayOf<Any?>(secondRecord, (secondRecord[4] as IntArray)[0], 0)) {
                (ReflectionCache.loadClass('\u0000', 2379, 48) as Class<*>)
                    .getMethod("IconCompatParcelizer", Array<Any>::class.java, intType, intType)
            }
        }

        // Listener and receiver registration happen only after both records have been checked, so
        // an exception thrown above skips them.
        ListenerRegistry.register(DefaultListener())
        val receiver = SystemEventReceiver()
        val filter = IntentFilter()
        filter.addAction(decode { decodeBytes(byteArrayOf(), false, intArrayOf(), it) }.intern())
        filter.addAction(decode { decodeChars(charArrayOf(), 31, it) }.intern())
        filter.addAction(decode { decodeChars(charArrayOf(), 32, it) }.intern())
        // From API 34 the platform requires an exported or not-exported flag when registering a
        // receiver for broadcasts that are not system-only. RECEIVER_EXPORTED lets broadcasts from
        // other apps reach this receiver.
        if (Build.VERSION.SDK_INT >= 34) {
            registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED)
        } else {
            // Below API 34 the two-argument form is used, where context-registered receivers are
            // exported by default.
            registerReceiver(receiver, filter)
        }
        DiagnosticsLog.record(
            DiagnosticsLog,
            decode { decodeBytes(byteArrayOf(), true, intArrayOf(), it) }.intern(),
            decode { decodeChars(charArrayOf(), 7, it) }.intern()
        )
    }

    /**
     * After the base handling, a telemetry pair is written, CommonApp is told the app is in the
     * foreground, and the function returned by ForegroundTasks.write() is invoked at once.
     */
    override fun onAppStarted(owner: LifecycleOwner) {
        super.onAppStarted(owner)
        Telemetry.write(
            decode { decodeBytes(byteArrayOf(), false, intArrayOf(), it) }.intern(),
            decode { decodeBytes(byteArrayOf(), false, intArrayOf(), it) }.intern()
        )
        CommonApp.write().onForeground()
        ForegroundTasks.write().invoke()
    }

    /**
     * Only the listed screen types are exempt: public and startup screens, the splash screen,
     * push-notification and redirect handlers, the Onfido capture and splash activities, and the
     * auth holder. Any other activity, including ones added later, counts as secured. The checks
     * can run in any order, since each exemption returns false.
     */
    override fun isSecuredActivity(activity: Activity): Boolean {
        if (activity is PublicScreen) return false
        if (activity is StartupScreen) return false
        if (activity is SplashScreenActivity) return false
        if (activity is PushNotificationHandlingActivity || activity is RedirectScreen) return false
        if (activity is OnfidoActivity || activity is CaptureActivity) return false
        if (activity is OnfidoSplashActivity) return false
        if (activity is AuthHolderActivity) return false
        return true
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        // write() runs before the base callback for every activity created, so its reflective
        // lookups and logging repeat each time, not once per process.
        write()
        super.onActivityCreated(activity, bundle)
    }

    override fun onActivityResumed(activity: Activity) {
        super.onActivityResumed(activity)
    }

    /**
     * The disk cache lives in a subdirectory of cacheDir whose name is decoded by decodeBlocks.
     * The builder then passes through write() and configure() before build().
     */
    override fun newImageLoader(): Loader {
        return Loader.Builder(applicationContext)
            .memoryCache { null }
            .diskCache {
                val builder = DiskStore.Builder()
                val directory = cacheDir
                builder.directory(
                    directory.resolve(decode { decodeBlocks(intArrayOf(), 11, it) }.intern())
                ).build()
            }
            .memoryCachePolicy(CacheMode.ENABLED)
            .diskCachePolicy(CacheMode.ENABLED)
            .write()
            .configure()
            .build()
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // Here the call-stack scan runs right after the base context is attached, which is earlier
        // than the scan in onCreate.
        checkCallStack()
    }

    fun getRegisteredComponents(): Set<RegisteredComponent> {
        return components
    }

    // Sets reflected flags when a watched name, or a second class from the app's own source directory,
    // shows up on the current call stack
    private fun checkCallStack() {
        // The current thread and its stack trace are both obtained by reflection, and the result
        // is cast to an array of StackTraceElement.
        val threadClass = Class.forName(decode { decodeBytes(byteArrayOf(), false, intArrayOf(), it) }.intern())
        val thread = threadClass.getMethod(decode { decodeBytes(byteArrayOf(), false, intArrayOf(), it) }.intern())
            .invoke(null) as Thread
        val traceClass = Class.forName(decode { decodeBytes(byteArrayOf(), false, intArrayOf(), it) }.intern())
        @Suppress("UNCHECKED_CAST")
        val elements = traceClass.getMethod(decode { decodeChars(charArrayOf(), 13, it) }.intern())
            .invoke(thread) as Array<StackTraceElement>
        // The watched names come from a no-argument method on the first holder class, cached under
        // its own key.
        @Suppress("UNCHECKED_CAST")
        val watched = cachedCall(1846520796, null, emptyArray()) {
            (ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>).getMethod(maskedTableAName())
        } as Array<Any?>
        (ReflectionCache.loadClass('\u0000', 161, 12) as Class<*>)
            .getField(shiftedTableAName())
            .setInt(null, 0)
        // seen marks whether one frame from a class loaded from the app's source directory has
        // already been met.
        var seen = 0
        val contextClass = Class.forName(decode { decodeChars(charArrayOf(), 23, it) }.intern())
        val info = contextClass.getMethod(decode { decodeBytes(byteArrayOf(), false, intArrayOf(), it) }.intern())
            .invoke(this) as ApplicationInfo?
        val infoClass = Class.forName(decode { decodeBytes(byteArrayOf(), true, intArrayOf(), it) }.intern())
        // The source directory is read from a declared field of the reflected ApplicationInfo.
        // Each frame's class loader description is later matched against it.
        val sourceDir = infoClass.getDeclaredField(decode { decodeChars(charArrayOf(), 9, it) }.intern())
            .get(info) as String?
        val elementClass = Class.forName(decode { decodeChars(charArrayOf(), 27, it) }.intern())
        // This no-argument element method supplies the String that is compared with watched names
        // and also loaded as a class name.
        val method = elementClass.getMethod(decode { decodeChars(charArrayOf(), 12, it) }.intern())
        (ReflectionCache.loadClass('\u0000', 161, 12) as Class<*>)
            .getField(maskedTableAName())
            .setInt(null, 0)
        // The labeled break stops the whole scan at the first flagged frame, so at most one of the
        // two flags is set per run.
        scan@ for (element in elements) {
            for (name in watched) {
                // name!! throws NullPointerException if the watched list holds a null entry.
                if (name!! == method.invoke(element) as String?) {
                    (ReflectionCache.loadClass('\u0000', 161, 12) as Class<*>)
                        .getField(maskedTableAName())
                        .setInt(null, 1)
                    break@scan
                }
            }
            try {
                // The first frame whose class loader description contains sourceDir only sets
                // seen, and the second such frame sets the flag. With frames A then B, both from
                // the app's loader, the flag is set at B. sourceDir!! throws if the field was
                // null. Only ClassNotFoundException is ignored, so other failures propagate.
                if (Class.forName(method.invoke(element) as String?).classLoader.toString().contains(sourceDir!!)) {
                    if (seen != 0) {
                        (ReflectionCache.loadClass('\u0000', 161, 12) as Class<*>)
                            .getField(shiftedTableAName())
                            .setInt(null, 1)
                        break@scan
                    }
                    seen = 1
                }
            } catch (e: ClassNotFoundException) {
            }
        }
    }

    /**
     * baseContext is tried first, then a static reflected accessor. Whichever is found is replaced
     * by its applicationContext. The result can still be null.
     */
    private fun resolveContext(): Context? {
        var context: Context? = baseContext
        if (context == null) {
            val holder = Class.forName(decode { decodeChars(charArrayOf(), 26, it) }.intern())
            context = holder.getMethod(decode { decodeBytes(byteArrayOf(), false, intArrayOf(), it) }.intern())
                .invoke(null) as Context?
        }
        if (context != null) {
            context = context.applicationContext
        }
        return context
    }

    /**
     * A static method taking an Object is invoked with this App, and its result must be an Int, or
     * the cast throws.
     */
    private fun appIdentity(): Int {
        val holder = Class.forName(decode {
            decodeBytes(byteArrayOf(0, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 0, 0, 1, 1, 0), false, intArrayOf(), it)
        }.intern())
        return holder.getMethod(decode { decodeBytes(byteArrayOf(), false, intArrayOf(), it) }.intern(), Any::class.java)
            .invoke(null, this) as Int
    }

    /**
     * The clock class and method are resolved by name each call. Any failure becomes a bare
     * RuntimeException, and the record age checks use this value as their time base.
     */
    private fun currentTime(): Long {
        try {
            val clock = Class.forName(decode { decodeChars(charArrayOf(), 22, it) }.intern())
            return clock.getDeclaredMethod(decode { decodeChars(charArrayOf(), 15, it) }.intern()).invoke(null) as Long
        } catch (e: Exception) {
            throw RuntimeException()
        }
    }

    /**
     * ActivityThread.currentApplication is reached by reflection. If it returns null, for example
     * before the application is bound, the cast to Context throws.
     */
    private fun currentApplication(): Context {
        return (Class.forName("android.app.ActivityThread")
            .getMethod("currentApplication")
            .invoke(null) as Context)
            .applicationContext
    }

    // Looks up a method once, keeps it in the shared cache and rethrows the cause of any failure
    private fun cachedCall(key: Int, receiver: Any?, args: Array<Any?>, lookup: () -> Method): Any? {
        // Reads and writes to ReflectionCache.methods are not guarded here, so two threads missing
        // the same key can both run the lookup and both store a Method.
        try {
            var method = ReflectionCache.methods.get(key)
            if (method == null) {
                method = lookup()
                ReflectionCache.methods.put(key, method)
            }
            // A null receiver makes this a static invocation, and the args array is spread as the
            // method's parameters.
            return (method as Method).invoke(receiver, *args)
        } catch (e: Throwable) {
            // Lookup failures such as NoSuchMethodException have no cause and are rethrown as is.
            // Invocation failures are unwrapped to the invoked method's own exception.
            throw e.cause ?: e
        }
    }

    /**
     * Inline so each block runs in place. The block must store a String in output[0], since a null
     * or other type makes the final cast throw.
     */
    private inline fun decode(block: (Array<Any?>) -> Unit): String {
        val output = arrayOfNulls<Any>(1)
        block(output)
        return output[0] as String
    }

    private fun maskedTableAName(): String {
        // The first two arguments share the same start byte, the second with bits 0x25 set, and
        // the length argument is one more than tableA[48].
        val start = tableA[14]
        val extra = (tableA[48] + 1).toByte()
        return decode { decodeTableA(start.toInt(), (start.toInt() or 0x25).toByte().toInt(), extra.toInt(), it) }
    }

    private fun shiftedTableAName(): String {
        // The second argument is the start byte shifted left by one and truncated to a byte, so it
        // wraps for starts of 64 or more.
        val start = (tableA[3] - 1).toByte()
        val extra = tableA[11]
        return decode { decodeTableA(start.toInt(), (start.toInt() shl 1).toByte().toInt(), extra.toInt(), it) }
    }

    private fun fixedTableAName(): String {
        val base = tableA[14]
        // The start is fixed at 49, and one tableA entry serves as both the base and the length
        // argument.
        return decode { decodeTableA(49, base.toInt(), base.toInt(), it) }
    }

    /**
     * Static decoding state shared by every instance. The helpers read the tables and key arrays
     * by index, so their sizes must cover every index used.
     */
    companion object {
        /**
         * Set near the middle of onCreate, so reading it earlier in startup throws.
         */
        lateinit var instance: App

        private var charTable = CharArray(0)
        private var seedValue = 661538736
        private var tableA = ByteArray(0)
        private var tableM = ByteArray(0)
        private var tableD = ByteArray(0)
        private var xorCharA = '\u09a3'
        private var xorCharB = '\udcca'
        private var xorCharC = '\u9399'
        private var xorCharD = '\ueb56'
        private var blockKeys = IntArray(0)
        private var blockTable = ByteArray(0)
        /**
         * Primitive int and long classes, so getMethod matches int and long parameters rather than
         * their boxed counterparts.
         */
        private val intType = Int::class.javaPrimitiveType
        private val longType = Long::class.javaPrimitiveType
    }

    // Maps a slice of the char table through reflected helpers, then rotates, reverses and shifts it
    private fun decodeBytes(
            buff: ByteArray?,
            encrypt: Boolean,
            target: IntArray,
            output: Array<Any?>
            ) {
        val err = MaskDecoderState()
        // target layout: start and length select a slice of the mapped char table, shift is
        // subtracted from every output char, and rotation moves that many leading chars to the
        // end.
        val start = target[0]
        val length = target[1]
        val shift = target[2]
        val rotation = target[3]
        var table = charTable
        val mapped = CharArray(table.size)
        // Every char of charTable is mapped through the cached helper before slicing, not just the
        // selected range.
        for (index in table.indices) {
            mapped[index] = cachedCall(26989468, null, arrayOf<Any?>(table[index].code)) {
                (ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>)
                    .getMethod(decode { decodeTableM(0, 0, 11, it) }, intType)
            } as Char
        }
        table = mapped
        val chars = CharArray(length)
        // Throws if start plus length exceeds the table size.
        System.arraycopy(table, start, chars, 0, length)
        var result: CharArray
        if (buff != null) {
            result = CharArray(length)
            var previous = '\u0000'
            err.read = 0
            while (err.read < length) {
                val position = err.read
                val current = chars[err.read]
                // A buff flag of 1 picks one two-argument helper and any other value picks the
                // other. Each char is combined with the previous output char, starting from zero.
                if (buff[err.read] == 1.toByte()) {
                    result[position] = cachedCall(1317125068, null, arrayOf<Any?>(current.code, previous.code)) {
                        (ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>)
                            .getMethod(decode { decodeTableM(0, 0, 15, it) }, intType, intType)
                    } as Char
                } else {
                    result[position] = cachedCall(253592377, null, arrayOf<Any?>(current.code, previous.code)) {
                        (ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>)
                            .getMethod(decode { decodeTableM(0, 0, 14, it) }, intType, intType)
                    } as Char
                }
                previous = result[err.read]
                // Nothing else in this loop changes err.read, so the loop relies on this reflected
                // call to advance it.
                cachedCall(-1571968791, null, arrayOf<Any?>(err, err)) {
                    (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                }
            }
        } else {
            result = chars
        }
        // A left rotation. For example, "abcde" with rotation 2 becomes "cdeab": copy[2..4] fills
        // result[0..2] and copy[0..1] fills result[3..4].
        if (rotation > 0) {
            val copy = CharArray(length)
            System.arraycopy(result, 0, copy, 0, length)
            System.arraycopy(copy, 0, result, length - rotation, rotation)
            System.arraycopy(copy, rotation, result, 0, length - rotation)
        }
        // When set, the rotated chars are reversed, so the rotation happens before the reversal.
        if (encrypt) {
            val reversed = CharArray(length)
            err.read = 0
            while (err.read < length) {
                reversed[err.read] = result[length - err.read - 1]
                err.read++
            }
            result = reversed
        }
        if (shift > 0) {
            err.read = 0
            while (err.read < length) {
                // Subtracts target[2], the same value as shift, from every char, so "d" with shift
                // 3 becomes "a".
                result[err.read] = result[err.read] - target[2]
                err.read++
            }
        }
        output[0] = String(result)
    }

    // Offsets each char, maps it through a reflected helper, then rotates and optionally reverses the result
    private fun unscrambleChars(
            offset: Int,
            expectedLength: Int,
            small: CharArray,
            isStringBuilder: Boolean,
            modifier: Int,
            output: Array<Any?>
            ) {
        val err = ShiftDecoderState()
        // Every index below expectedLength reads small, so small must have at least expectedLength
        // chars.
        val chars = CharArray(expectedLength)
        err.index = 0
        while (err.index < expectedLength) {
            err.current = small[err.index]
            // Each char is offset by modifier and then replaced by the helper's result for that
            // char and seedValue.
            chars[err.index] = err.current + modifier
            val position = err.index
            chars[position] = cachedCall(2055536084, null, arrayOf<Any?>(chars[position].code, seedValue)) {
                (ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>)
                    .getMethod(decode { decodeTableM(0, 0, 0, it) }, intType, intType)
            } as Char
            // err.index is changed only through this reflected call, so the loop depends on it to
            // advance.
            cachedCall(-508744446, null, arrayOf<Any?>(err, err)) {
                (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
            }
        }
        // The same left rotation as in decodeBytes. "abc" with offset 1 becomes "bca".
        if (offset > 0) {
            err.shift = offset
            val copy = CharArray(expectedLength)
            System.arraycopy(chars, 0, copy, 0, expectedLength)
            System.arraycopy(copy, 0, chars, expectedLength - err.shift, err.shift)
            System.arraycopy(copy, err.shift, chars, 0, expectedLength - err.shift)
        }
        val result: CharArray
        // When set, the rotated chars are copied in reverse order, again advanced only by the
        // reflected call.
        if (isStringBuilder) {
            result = CharArray(expectedLength)
            err.index = 0
            while (err.index < expectedLength) {
                result[err.index] = chars[expectedLength - err.index - 1]
                cachedCall(-508744446, null, arrayOf<Any?>(err, err)) {
                    (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                }
            }
        } else {
            result = chars
        }
        output[0] = String(result)
    }

    // Decodes char pairs over 16 rounds, each half mixed through a reflected helper
    private fun decodeChars(
            inp: CharArray,
            size: Int,
            output: Array<Any?>
            ) {
        val state = PairDecoderState()
        // Input is read two chars at a time, so inp must have even length, or inp[write + 1] goes
        // out of bounds.
        val out = CharArray(inp.size)
        state.write = 0
        val tmp = CharArray(2)
        while (state.write < inp.size) {
            tmp[0] = inp[state.write]
            tmp[1] = inp[state.write + 1]
            // The round value starts at 58224 and drops by 40503 each round as an Int. For
            // example, round 0 uses 58224, round 1 uses 17721 and round 2 uses -22782.
            var done = 58224
            for (counter in 0 until 16) {
                val low = tmp[1]
                // toInt keeps the low 32 bits and toChar the low 16, so only the low 16 bits of
                // the XOR reach the mix.
                val lowKey = (xorCharA.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code
                val lowMixed = (tmp[0].code + done) xor ((tmp[0].code shl 4) + lowKey)
                val lowShifted = tmp[0].code ushr 5
                // The new second half depends on the old second half and a mix of the first half.
                // The first half is then updated from the new second half.
                tmp[1] = cachedCall(1430812162, null, arrayOf<Any?>(low.code, lowMixed, lowShifted, xorCharB.code)) {
                    (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                        .getMethod("", intType, intType, intType, intType)
                } as Char
                val high = tmp[0]
                val highKey = (xorCharC.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code
                val highMixed = (tmp[1].code + done) xor ((tmp[1].code shl 4) + highKey)
                val highShifted = tmp[1].code ushr 5
                tmp[0] = cachedCall(1430812162, null, arrayOf<Any?>(high.code, highMixed, highShifted, xorCharD.code)) {
                    (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                        .getMethod("", intType, intType, intType, intType)
                } as Char
                done -= 40503
            }
            out[state.write] = tmp[0]
            out[state.write + 1] = tmp[1]
            // state.write is advanced only by this reflected call, and it must step by two per
            // pair.
            cachedCall(-1313859182, null, arrayOf<Any?>(state, state)) {
                (ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>)
                    .getMethod(decode { decodeTableM(0, 0, 0x32, it) }, Any::class.java, Any::class.java)
            }
        }
        // size chooses how many decoded chars form the string. It must not exceed inp.size.
        output[0] = String(out, 0, size)
    }

    // Decodes 32-bit word pairs over 16 rounds with a key schedule taken from the block keys
    private fun decodeBlocks(data: IntArray, size: Int, output: Array<Any?>) {
        val state = BlockDecoderState()
        val block = CharArray(4)
        val out = CharArray(data.size * 2)
        // Each block key is unmasked through a cached one-int helper, whose name decodeBlockTable
        // produces with size 0.
        var keys = blockKeys
        val unmaskedKeys = IntArray(keys.size)
        for (index in keys.indices) {
            unmaskedKeys[index] = cachedCall(-1907295932, null, arrayOf<Any?>(keys[index])) {
                (ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>)
                    .getMethod(decode { decodeBlockTable(0, -1, 0, it) }, intType)
            } as Int
        }
        keys = unmaskedKeys
        val schedule = IntArray(keys.size)
        var source = blockKeys
        val unmaskedSource = IntArray(source.size)
        for (index in source.indices) {
            unmaskedSource[index] = cachedCall(-1907295932, null, arrayOf<Any?>(source[index])) {
                (ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>)
                    .getMethod(decode { decodeBlockTable(0, -1, 0, it) }, intType)
            } as Int
        }
        source = unmaskedSource
        // The schedule is copied from the second unmasked copy of blockKeys. The rounds read
        // entries 0 to 15 and the final step entries 16 and 17, so at least 18 keys are needed.
        System.arraycopy(source, 0, schedule, 0, schedule.size)
        state.position = 0
        while (state.position < data.size) {
            // Each Int is split into two 16-bit chars and rejoined below, giving the two 32-bit
            // halves of a block.
            block[0] = (data[state.position] shr 16).toChar()
            block[1] = data[state.position].toChar()
            block[2] = (data[state.position + 1] shr 16).toChar()
            block[3] = data[state.position + 1].toChar()
            state.left = (block[0].code shl 16) + block[1].code
            state.read = (block[2].code shl 16) + block[3].code
            BlockDecoderState.write(schedule)
            // Sixteen Feistel-style rounds: the left half is XORed with a round key and mixed, the
            // cached helper returns the new right half, and the halves trade places.
            for (round in 0 until 16) {
                state.left = state.left xor schedule[round]
                val mixed = BlockDecoderState.write(state.left)
                val next = cachedCall(-1961624268, null, arrayOf<Any?>(state, mixed, state, state)) {
                    (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                        .getMethod("", Any::class.java, intType, Any::class.java, Any::class.java)
                } as Int
                state.left = state.read
                state.read = next
            }
            // The last round's swap is undone, and then each half is XORed with one of the two
            // final schedule entries.
            val swap = state.left
            state.left = state.read
            state.read = swap
            state.read = state.read xor schedule[16]
            state.left = state.left xor schedule[17]
            block[0] = (state.left ushr 16).toChar()
            block[1] = state.left.toChar()
            block[2] = (state.read ushr 16).toChar()
            block[3] = state.read.toChar()
            BlockDecoderState.write(schedule)
            // Four chars are written from position times two, so state.position must advance by
            // two per block, which is left to the reflected call below.
            out[state.position * 2] = block[0]
            out[state.position * 2 + 1] = block[1]
            out[state.position * 2 + 2] = block[2]
            out[state.position * 2 + 3] = block[3]
            cachedCall(1839068945, null, arrayOf<Any?>(state, state)) {
                (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
            }
        }
        // size trims the output, which holds two chars per input Int.
        output[0] = String(out, 0, size)
    }

    /**
     * The first byte is 119 minus base, and each next byte adds tableA[index] minus 1, reading
     * from index start + 4 on. The output has extra + 5 bytes. For example, base 10 and a step of
     * 3 give 109 then 111.
     */
    private fun decodeTableA(start: Int, base: Int, extra: Int, output: Array<Any?>) {
        var value = 119 - base
        var index = start + 4
        val length = extra + 5
        val bytes = ByteArray(length)
        val last = length - 1
        var position = 0
        while (true) {
            bytes[position] = value.toByte()
            if (position == last) {
                // ISO-8859-1 maps each byte to the char with the same unsigned value, so the
                // string keeps one char per byte.
                output[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            val step = tableA[index]
            position++
            index++
            value = step + value - 1
        }
    }

    /**
     * The first byte is base + 65, and each next byte subtracts tableD[index] and 1. The index is
     * incremented before each read, so the first step reads start + 5. The output has extra + 4
     * bytes.
     */
    private fun decodeTableD(base: Int, extra: Int, start: Int, output: Array<Any?>) {
        var index = start + 4
        val length = extra + 4
        var value = base + 65
        val bytes = ByteArray(length)
        var position = 0
        while (true) {
            val next = position + 1
            bytes[position] = value.toByte()
            if (next == length) {
                output[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            index++
            value = -tableD[index] + value - 1
            position = next
        }
    }

    /**
     * The first byte is 122 minus base, and each step adds tableM[index] from index 4 - start*3
     * on. Every call shown passes size 0, so the result is that single byte and tableM is never
     * read.
     */
    private fun decodeTableM(size: Int, start: Int, base: Int, output: Array<Any?>) {
        var index = 4 - start * 3
        var value = 122 - base
        val length = size * 2 + 1
        val bytes = ByteArray(length)
        val last = length - 1
        var position = 0
        while (true) {
            bytes[position] = value.toByte()
            val next = position + 1
            if (position == last) {
                output[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            val step = tableM[index]
            index++
            value += step
            position = next
        }
    }

    /**
     * The first byte is base*3 + 103, and each step subtracts blockTable[index], incremented
     * first. With size 0, as in every call shown, the single first byte is returned before
     * blockTable is read.
     */
    private fun decodeBlockTable(size: Int, start: Int, base: Int, output: Array<Any?>) {
        val length = size * 3 + 1
        var index = start + 4
        var value = base * 3 + 103
        val bytes = ByteArray(length)
        val last = length - 1
        var position = 0
        while (true) {
            index++
            bytes[position] = value.toByte()
            if (position == last) {
                output[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            val step = blockTable[index]
            position++
            value -= step
        }
    }
}

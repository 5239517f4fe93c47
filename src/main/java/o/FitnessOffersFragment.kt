/*
 * Shows a refreshable list of fitness offers and ties health-data syncing to a set of
 * health-record read permissions. onAttach registers a permission launcher, and onResume launches
 * it whenever a health client can be built. Its callback either starts data loading or, on denial,
 * clears stored data or logs out, depending on whether a permission check has finished. View-model
 * state flows through write into the typed read overload, which applies each non-null field in a
 * fixed order. The companion resolves static helpers by reflection, caches them by integer id, and
 * uses them to build the strings posted to the shared view model.
 */
package o

import app.BaseListAdapter

import common.DividerDecoration

import shared.LoadState

import core.FailureState
import android.content.Context
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ro.fenbeto.commons.CommonApp
import ro.fenbeto.pay.R
import java.lang.reflect.Method
import java.util.Locale

class FitnessOffersFragment : BaseViewModelFragment(), FitnessOffersAdapter.Listener {

    /**
     * Holds one read permission per record class; the launcher callback checks it with
     * containsAll, so adding a record type here also makes that permission mandatory.
     */
    private val requiredPermissions: Set<String> = StringSets.write(
        arrayOf(
            ReadPermissions.write(ClassMapper.read(PrimaryHealthRecord::class.java)),
            ReadPermissions.write(ClassMapper.read(SecondaryHealthRecord::class.java)),
            ReadPermissions.write(ClassMapper.read(TertiaryHealthRecord::class.java)),
        )
    )

    private var layoutRes = R.layout.fragment_fitness_offers_list
    override fun getTitleRes() = R.string.fitness_account_logout
    private var mRequestPermissionLauncher: ActivityResultLauncher<Set<String>>? = null
    /**
     * Set only by setUserVisibleHint; the reminder dialog and the reminder check at view setup are
     * both skipped while this is false.
     */
    private var mFragmentIsVisible: Boolean = false
    /**
     * Until this is true a denial only removes stored data; afterwards a denial can lead to logout
     * instead.
     */
    private var mPermissionCheckDone: Boolean = false
    private var mPermissionCanRaiseRationaleRequest: Boolean = false

    override fun getLayoutId() = layoutRes

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        mFragmentIsVisible = isVisibleToUser
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered in onAttach because ActivityResult launchers must be registered before the
        // fragment is created; the callback receives the set of granted permissions.
        mRequestPermissionLauncher = registerForActivityResult(
            HealthPermissionContract.createRequestContract(HealthPermissionContract.DEFAULT_PROVIDER)
        ) { permissions: Set<String> ->
            if (permissions.containsAll(requiredPermissions)) {
                (invoke() as FitnessOffersViewModel).retrieveGoogleFitData()
                // Both view-model calls run only when every required permission was granted; a
                // partial grant falls into the else branch.
                HealthDataViewModel.loadHealthData((invoke() as HealthDataViewModel))
            } else {
                // Request permissions flow finished and user has not granted required
                if (!mPermissionCheckDone) {
                    (invoke() as FitnessOffersViewModel).removeStoredData()
                } else {
                    // Logout and the shared flag happen only once the check has finished and
                    // isDoNotAskAgain reports that no rationale can be shown.
                    if (isDoNotAskAgain(permissions)) {
                        (invoke() as FitnessOffersViewModel).logout()
                        getSharedViewModel().postValue(decryptFromTable(43, '\u0000', 0).intern(), true)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume; the request is launched only when a health client is available,
        // and its result arrives in the callback registered in onAttach.
        checkHealthPermissions()
    }

    override fun onReminderCheck() {
        (invoke() as FitnessOffersViewModel).checkShouldShowReminder()
    }

    override fun read(v: View) {
        write(v)
    }

    override fun showError(result: LoadState) {
        (getBinding() as FitnessOffersBinding).swipeRefresh.setRefreshing(false)
        super.showError(result)
    }

    override fun showLoading(result: LoadState) {
        (getBinding() as FitnessOffersBinding).swipeRefresh.setRefreshing(true)
        // The empty text is hidden only while the adapter holds no items, so a refresh over a
        // filled list leaves it as it was.
        if (offersAdapter().isEmptyList()) {
            (getBinding() as FitnessOffersBinding).emptyText.visibility = View.INVISIBLE
        }
        // A first-page load passes null to the adapter's read before the new items arrive.
        if (result.stage() is FirstPageStage) {
            offersAdapter().read(null)
        }
    }

    override fun handleFailure(failure: FailureState) {
        // Health-data failures are answered by resending the data rather than by the base error
        // handling.
        if (failure.write() is HealthDataFailure)
            (invoke() as FitnessOffersViewModel).sendHealthData()
        else
            super.handleFailure(failure)
    }

    override fun setupViews(offerId: BaseBinding) {
        // Casts the generic binding and forwards to the typed list setup; the read override below
        // does the same for the refresh setup.
        this.read(offerId = offerId as FitnessOffersBinding)
    }

    override fun read(offerId: BaseBinding) {
        this.initRefresh(offerId = offerId as FitnessOffersBinding)
    }

    override fun write(item: Any, view: ViewStateSource, offerId: BaseBinding) {
        // Casts the state and binding and hands them to the typed read that applies the state.
        this.read(item = item as FitnessOffersState, view = view, offerId = offerId as FitnessOffersBinding)
    }

    fun read(item: FitnessOffersState, view: ViewStateSource, offerId: FitnessOffersBinding) {
        // Each block checks one nullable field, and null means no change, so a single state object
        // can apply several updates in the order written here.
        item.resetOffers()?.let {
            // resetOffers is a nullable Boolean, and only true clears the adapter and posts the
            // flag.
            if (it) {
                offersAdapter().write()
                getSharedViewModel().postValue(decryptChars(charArrayOf(), 27509).intern(), true)
                CoroutineBuilders.runSuspending { }
            }
        }

        item.updatedOffer()?.let {
            offersAdapter().updateOffer(it)
            // The adapter updates the offer in place, and then a flag named by a table-built
            // string is posted with the value true.
            getSharedViewModel().postValue(decryptFromTable(28, '\ub079', 43).intern(), true)
        }

        // The opened offer is a pair: first supplies the uuid and second is passed alongside it to
        // forOffer.
        item.openedOffer()?.let {
            val factory = OfferDetailsIntentBuilder.FACTORY
            (OfferDetailsIntentBuilder.Factory.dispatch(
                arrayOf(factory, context),
                457363630,
                -457363630,
                System.identityHashCode(factory)
            ) as OfferDetailsIntentBuilder)
                .forOffer(it.first.uuid, it.second)
                .let {
                    // Request code 28 marks the result coming back from the details screen.
                    startActivityForResult(it.buildIntent(), 28)
                }
        }


        item.offers()?.let {
            // Copies the list into a mutable list for the adapter; the empty text's visibility
            // then follows isEmptyList.
            BaseListAdapter.setItems(offersAdapter() as BaseListAdapter, it.toMutableList())
            ViewVisibility.write((getBinding() as FitnessOffersBinding).emptyText,
                offersAdapter().isEmptyList()
            )
        }

        // Compared with true because read() can return null.
        if (item.read() == true) {
            showGoogleFitReminder()
        }

        item.healthDataRequested()?.let {
            (invoke() as FitnessOffersViewModel).sendHealthData()
        }

        item.write()?.let {
            mPermissionCanRaiseRationaleRequest = true
            // A non-null value re-runs the permission request straight away.
            checkHealthPermissions()
        }

        item.permissionCheckFinished()?.let {
            // Set before sending data, so any later denial reaching the launcher callback takes
            // the logout path instead of removing stored data.
            mPermissionCheckDone = true
            (invoke() as FitnessOffersViewModel).sendHealthData()
        }
    }

    fun read(offerId: FitnessOffersBinding) {
        // Base view setup runs first, before the adapter and divider are attached.
        super.setupViews(offerId)

        offersAdapter().setListener(this)
        offerId.recyclerView.layoutManager = LinearLayoutManager(context)
        offerId.recyclerView.adapter = offersAdapter() as RecyclerView.Adapter<*>

        val dividerItemDecoration = DividerDecoration(context, 1)
        // Without a context, or when the drawable is null, the divider keeps its default drawable.
        context?.let {
            val d = ResourceDrawables.getDrawable(it, R.drawable.recycler_item_divider)
            if (d != null) {
                dividerItemDecoration.setDrawable(d)
            }
        }
        offerId.recyclerView.addItemDecoration(dividerItemDecoration)
        // The reminder check runs at setup only if the page was already marked visible.
        if (mFragmentIsVisible) (invoke() as FitnessOffersViewModel).checkShouldShowReminder()
    }

    fun initRefresh(offerId: FitnessOffersBinding) {
        super.read(offerId)

        offerId.swipeRefresh.setColorSchemeResources(R.color.romanian_yellow)
        // onRefreshEnter and onRefreshExit bracket the send, and finally ensures the exit is
        // recorded even if sending throws.
        offerId.swipeRefresh.setOnRefreshListener {
            RefreshTracker.onRefreshEnter()
            try {
                sendHealthData()
            } finally {
                RefreshTracker.onRefreshExit()
            }
        }
    }

    // True when the last still-missing permission may no longer show a rationale
    private fun isDoNotAskAgain(permissions: Set<String>): Boolean {
        // Starts from all required permissions and removes each granted one; if nothing remains,
        // the result stays false.
        val listDenied = requiredPermissions.toMutableList()
        permissions.toList().forEach {
            if (listDenied.contains(it))
                listDenied.remove(it)
        }
        var doNotAskAgain = false
        listDenied.forEach {
            doNotAskAgain = !shouldShowRequestPermissionRationale(it)
        }
        return doNotAskAgain
    }

    private fun sendHealthData() {
        (invoke() as FitnessOffersViewModel).sendHealthData()
    }

    private fun offersAdapter(): FitnessOffersAdapter =
        AdapterDispatcher.write(arrayOf(this), 1888976261, -1888976261, System.identityHashCode(this)) as FitnessOffersAdapter

    private fun showGoogleFitReminder() {
        // The dialog needs both visibility and an attached context; otherwise nothing is shown.
        if (mFragmentIsVisible) {
            context?.let {
                val title = getString(R.string.google_fit_reminder_popup_title)
                val message = getString(R.string.google_fit_reminder_popup_message)
                // The confirm label is uppercased with the default locale.
                val confirm = getString(R.string.confirm).uppercase(Locale.getDefault())
                ConfirmDialog(it, title, message, confirm).read(true).setCancelable(false).invoke()
            }
        }
    }

    private fun checkHealthPermissions() {
        // Uses the current activity, or the application context when there is none; a null client
        // skips the request entirely.
        val client = HealthClientFactory.write(loadActivity())
        if (client != null) {
            CoroutineBuilders.launchWithDefaults(lifecycleScope, null, null, {
                // Runs on lifecycleScope; the safe call does nothing if onAttach has not yet set
                // the launcher.
                mRequestPermissionLauncher?.launch(requiredPermissions)
            }, 3)
        }
    }

    companion object {

        private val nameBytes = byteArrayOf()
        private val charTable = charArrayOf()
        private val tableKey = 7861746261969005069L
        private val charKey = -1113940513615778796L

        private fun loadActivity(): Context {
            val activity: Context? = CommonApp.read.write().getCurrentActivity()
            // Falls back to the application context when no activity is current.
            return activity ?: CommonApp.read.write().applicationContext
        }

        // Resolves a reflective method once, invokes it statically and rethrows the underlying cause on failure
        private fun callCached(id: Int, lookup: () -> Method, vararg args: Any?): Any? {
            try {
                // Methods are cached per id, so each lookup runs once; both loops in decryptChars
                // share id -1754542114 for the step method.
                var method: Any? = ReflectionCache.methods.get(id)
                if (method == null) {
                    method = lookup()
                    ReflectionCache.methods.put(id, method)
                }
                // A null receiver makes this a static invocation.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflection wraps thrown exceptions, so the cause is rethrown when present, and
                // otherwise the caught exception itself.
                throw e.cause ?: e
            }
        }

        private fun charStepMethod(): Method =
            (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                .getMethod("", Any::class.java, Any::class.java)

        private fun tableStepMethod(): Method =
            (ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>)
                .getMethod(decodeMethodName(0, 0, 0), Any::class.java, Any::class.java)

        // Decodes each character through reflective steps, then builds the string
        private fun decryptChars(chars: CharArray, key: Int): String {
            val state = CharDecodeState()
            // state.read carries the key, and state.write is the loop index.
            state.read = key
            val values = LongArray(chars.size)
            state.write = 0
            // The body never increments state.write; charStepMethod advances it through the state,
            // so both loops depend on that call.
            while (state.write < chars.size) {
                val index = state.write
                val encoded = chars[state.write]
                val decoded = callCached(1402162071, {
                    (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                }, encoded.code, state, state) as Long
                // Each decoded value is XORed with a mask built from charKey and a constant before
                // it is stored.
                values[index] = decoded xor (charKey xor 0xee1ef0123c7519ceUL.toLong())
                callCached(-1754542114, ::charStepMethod, state, state)
            }
            val result = CharArray(values.size)
            state.write = 0
            while (state.write < chars.size) {
                // The second pass keeps the low 16 bits of each long as a char.
                result[state.write] = values[state.write].toInt().toChar()
                callCached(-1754542114, ::charStepMethod, state, state)
            }
            return String(result)
        }

        // Decodes count characters of the shared table starting at offset
        private fun decryptFromTable(count: Int, key: Char, offset: Int): String {
            val state = TableDecodeState()
            val values = LongArray(count)
            state.index = 0
            while (state.index < count) {
                val index = state.index
                // Reads charTable from offset onward; for example, count 28 and offset 43 read
                // positions 43 through 70.
                val encoded = charTable[state.index + offset]
                val mixed = callCached(-1906896943, {
                    (ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>)
                        .getMethod(decodeMethodName(0, 1, 0), Int::class.javaPrimitiveType)
                }, encoded.code) as Long
                val position = state.index.toLong()
                // Each value combines the mixed char, its position, tableKey and the key char's
                // code.
                values[index] = callCached(-1618389283, {
                    (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                        .getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                }, mixed, position, tableKey, key.code) as Long
                // As in decryptChars, state.index advances only through this step call.
                callCached(-583565890, ::tableStepMethod, state, state)
            }
            val result = CharArray(values.size)
            state.index = 0
            while (state.index < count) {
                result[state.index] = values[state.index].toInt().toChar()
                callCached(-583565890, ::tableStepMethod, state, state)
            }
            return String(result)
        }

        // Builds a short method name from the byte table
        private fun decodeMethodName(start: Int, shift: Byte, step: Byte): String {
            // With start 0, as at both call sites, length is 1, so the loop writes one byte and
            // returns before reading nameBytes.
            var value = 116 - shift * 4
            var position = 3 - step * 3
            val source = nameBytes
            val length = 1 - start * 2
            val out = ByteArray(length)
            var count = 0
            while (true) {
                val next = count + 1
                out[count] = value.toByte()
                position++
                if (next == length) {
                    // ISO_8859_1 maps each byte to exactly one char.
                    return String(out, Charsets.ISO_8859_1)
                }
                val b = source[position]
                count = next
                value += -b
            }
        }
    }
}

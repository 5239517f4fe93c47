/*
 * Runs a multi-page introductory tour: it collects TourPage items, shows one page fragment at a
 * time inside a view pager, and routes button taps to the presenter or to the next screen. Pages
 * come in through addPages or showUpdateData, each going through the companion dispatch to
 * addPage, which fills sourceList and viewPagerItems side by side; setUpViewPager then binds the
 * adapter and shows page 0. Every page change passes through onPageSelected, which records
 * currentPage first and then swaps fragments and button states through showPage. The companion
 * also holds helpers that rebuild extra keys and member names at run time through reflective calls
 * cached in ReflectionCache.
 */
package ro.fenbeto.boot.ui.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import domain.ActivityTourLayoutBinding
import domain.BaseActivity
import domain.BasePresenter
import domain.BindingDispatcher
import domain.ButtonAction
import domain.CallbackTracer
import domain.CipherState
import domain.DecodeState
import domain.Destinations
import domain.Injected
import domain.LaunchBuilder
import domain.Maps
import domain.Pairs
import domain.ReflectionCache
import app.ScreenNavigator
import domain.SkipType
import common.TourContract
import domain.TourPage
import domain.TourPageFragment
import domain.TourPageTransformer
import domain.TourPagerAdapter
import domain.TourResult
import domain.TourType
import domain.TourViewPager
import domain.UpdateDataInfo
import domain.ViewVisibility
import java.lang.reflect.Method
import ro.fenbeto.pay.R

/**
 * Tour screen that implements TourContract.TourView; the injected presenter decides which pages to
 * load and calls back into addPages, showUpdateData, finishTour and the navigation methods.
 */
class TourActivity : BaseActivity(), TourContract.TourView {

    /**
     * Lazy, so the resource lookup waits until first use, after the activity has its resources;
     * showUpdateData puts it on the skip button.
     */
    private val skipLabel by lazy { getString(R.string.sca_skip_button) }
    private val skipUpdateLabel by lazy { getString(R.string.sca_skip_update_button) }
    /**
     * Fragments kept in the same order as sourceList; addPage appends to both, so index N in one
     * matches index N in the other, and showPageFragment relies on that.
     */
    private val viewPagerItems = ArrayList<TourPageFragment>()
    /**
     * Page models in display order; setUpViewPager hands this list to the adapter and showPage
     * indexes it by pager position.
     */
    private val sourceList: MutableList<TourPage> = ArrayList()
    /**
     * Last position written by setCurrentPage; onPageSelected reads it before overwriting it so it
     * can remove the previous page's fragment.
     */
    private var currentPage: Int = 0
    /**
     * Set only in setUpViewPager or showUpdatePages; onNextClicked, onSkipClicked and
     * firstUpdatePageIndex throw UninitializedPropertyAccessException if they run before either
     * one.
     */
    private lateinit var previewAdapter: TourPagerAdapter

    @Injected
    lateinit var mPresenter: TourContract.Presenter

    /**
     * Chooses the outcome of a back press on the first page: false calls finishAffinity, true
     * calls exitScreen; only kidsPages sets it.
     */
    private var writeDone = false

    /**
     * Custom getter, so every access calls BindingDispatcher.dispatch again with this activity as
     * its only argument and casts the result to the layout binding.
     */
    private val tourBinding: ActivityTourLayoutBinding
        get() = BindingDispatcher.dispatch(
            arrayOf<Any?>(this),
            -1662970993,
            1662970994,
            System.identityHashCode(this)
        ) as ActivityTourLayoutBinding

    /**
     * Shared state for the string helpers below: cipherChars, cipherKey and keyBytes feed
     * decodeString and decodeName, while alphabet, alphabetShift and the two flags feed
     * decodeTable.
     */
    companion object {

        private val keyBytes: ByteArray? = byteArrayOf()
        /**
         * Passed as the third byte to decodeName when decodeTable looks up its per-character step
         * method.
         */
        private const val KEY_OFFSET = 19
        private var cipherChars = charArrayOf()
        private var cipherKey = -705577604372601813L
        private var alphabet: CharArray? = charArrayOf()
        private var alphabetShift = -1975575459
        /**
         * Together with useByteInput, selects which input array decodeTable reads: bytes when
         * useByteInput is true, otherwise chars when this is true, otherwise ints.
         */
        private var useCharInput = true
        private var useByteInput = true

        /**
         * Runs the private operation selected by the selector arguments.
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
            // Worked per bit, the mixed expression reduces to first + second; third never affects
            // the case. Example: (-1964967776, 1964967780) gives 4, which is addPage; (-145729871,
            // 145729871) gives 0, which falls to setCurrentPage; (-892027624, 892027626) gives 2;
            // (-128535761, 128535762) gives 1; (1573269466, -1573269463) gives 3.
            return when (first * 868 + second * 868 +
                ((first.inv() or third.inv()).inv() or (second.inv() or third.inv()).inv()) * -867 +
                ((first.inv() or second.inv()).inv() or (first.inv() or third).inv() or
                    (second.inv() or third).inv()) * -1734 +
                ((first.inv() or second.inv() or third.inv()).inv() or (first.inv() or second or third).inv() or
                    (second.inv() or first or third).inv()) * 867) {
                1 -> showPageFragment(args)
                2 -> showUpdatePages(args)
                3 -> defaultTourPages(args)
                4 -> addPage(args)
                else -> setCurrentPage(args)
            }
        }

        /**
         * Selector 0 (any unmatched sum): args[0] is the activity and args[1] is the new position,
         * written to currentPage; returns null.
         */
        private fun setCurrentPage(args: Array<Any?>): Any? {
            val activity = args[0] as TourActivity
            activity.currentPage = (args[1] as Number).toInt()
            return null
        }

        /**
         * Selector 1: puts the fragment at viewPagerItems[position] into pageContainer, tagged
         * with the position as a string. removePageFragment later finds it by that same tag. The
         * transaction is added to the back stack before it is committed.
         */
        private fun showPageFragment(args: Array<Any?>): Any? {
            val activity = args[0] as TourActivity
            val position = (args[1] as Number).toInt()
            val transaction = activity.supportFragmentManager.RemoteActionCompatParcelizer()
            transaction.addToBackStack(null)
            transaction.write(
                activity.tourBinding.pageContainer.id,
                activity.viewPagerItems[position],
                position.toString()
            ).IconCompatParcelizer()
            return null
        }

        /**
         * Selector 2: replaces the adapter with a fresh one holding only updateDataPages and hides
         * the back arrow. sourceList is not changed, so showPage still indexes the list built
         * earlier.
         */
        private fun showUpdatePages(args: Array<Any?>): Any? {
            val activity = args[0] as TourActivity
            activity.previewAdapter = TourPagerAdapter(activity.updateDataPages().toMutableList())
            activity.tourBinding.viewPager.setAdapter(activity.previewAdapter)
            activity.setBackArrowVisible(false)
            return null
        }

        /**
         * Selector 3: builds the six-page tour for the install flow. The first five pages use the
         * shorter TourPage constructor, and the last is the update-data page with UNDERSTOOD and
         * INVISIBLE_SCA, which firstUpdatePageIndex matches.
         */
        private fun defaultTourPages(args: Array<Any?>): Any? {
            val context: Context = args[0] as TourActivity
            return listOf(
                TourPage(
                    context.getString(R.string.tour_text_one),
                    "",
                    "",
                    "",
                    2131230883,
                    context.getString(R.string.continue_label)
                ),
                TourPage(
                    context.getString(R.string.tour_text_two),
                    "",
                    "",
                    "",
                    2131230884,
                    context.getString(R.string.continue_label)
                ),
                TourPage(
                    context.getString(R.string.tour_text_three),
                    "",
                    "",
                    "",
                    2131230885,
                    context.getString(R.string.continue_label)
                ),
                TourPage(
                    context.getString(R.string.tour_text_four),
                    "",
                    "",
                    "",
                    2131230886,
                    context.getString(R.string.continue_label)
                ),
                TourPage(
                    context.getString(R.string.tour_text_five),
                    "",
                    "",
                    "",
                    2131230887,
                    context.getString(R.string.continue_label)
                ),
                TourPage(
                    context.getString(R.string.sca_update_data),
                    "",
                    "",
                    "",
                    R.drawable.update_data_icon,
                    context.getString(R.string.update_data_button),
                    ButtonAction.UNDERSTOOD,
                    SkipType.INVISIBLE_SCA
                )
            )
        }

        /**
         * Selector 4: wraps the page's content in a new TourPageFragment and appends the fragment
         * and the page together, which keeps the two lists the same length.
         */
        private fun addPage(args: Array<Any?>): Any? {
            val activity = args[0] as TourActivity
            val page = args[1] as TourPage
            activity.viewPagerItems.add(TourPageFragment.newInstance(page.content()))
            activity.sourceList.add(page)
            return null
        }

        /**
         * Decodes an obfuscated string from [cipherChars].
         */
        private fun decodeString(key: Char, offset: Int, length: Int): String {
            // Each character of the result passes through two reflective calls: the first turns
            // cipherChars[offset + i] into a Long, and the second combines that value with its
            // position, cipherKey and the key character. The low 16 bits of the result become the
            // character.
            val state = CipherState()
            val values = LongArray(length)
            state.index = 0
            // The loop body never increments state.index itself; the third reflective call, which
            // gets the state object twice, must advance it or the loop does not end.
            while (state.index < length) {
                val index = state.index
                val encoded = cipherChars[state.index + offset]
                val mixed = try {
                    // Method handles are cached in ReflectionCache.methods under a fixed integer
                    // key, so the class load and getMethod lookup run only on the first call.
                    var method = ReflectionCache.methods[-1906896943]
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val zero: Byte = 0
                        method = type.getMethod(
                            decodeName(zero, zero, keyBytes!!.size.toByte()),
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-1906896943, method)
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (t: Throwable) {
                    // Reflective invoke wraps failures in InvocationTargetException; rethrowing
                    // the cause surfaces the real exception, and a cause-less throwable is
                    // rethrown as is.
                    throw t.cause ?: t
                }
                val position = state.index.toLong()
                val decoded = try {
                    var method = ReflectionCache.methods[-1618389283]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-1618389283, method)
                    }
                    (method as Method).invoke(null, mixed, position, cipherKey, key.code) as Long
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                values[index] = decoded
                try {
                    var method = ReflectionCache.methods[-583565890]
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val zero: Byte = 0
                        method = type.getMethod(decodeName(zero, zero, zero), Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-583565890, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
            // Second pass narrows each Long to a Char. It again relies on the same reflective step
            // call to move state.index forward.
            val chars = CharArray(values.size)
            state.index = 0
            while (state.index < length) {
                chars[state.index] = values[state.index].toInt().toChar()
                try {
                    var method = ReflectionCache.methods[-583565890]
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val zero: Byte = 0
                        method = type.getMethod(decodeName(zero, zero, zero), Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-583565890, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
            return String(chars)
        }

        /**
         * Decodes an obfuscated string through the [alphabet] table.
         */
        private fun decodeTable(ints: IntArray?, chars: CharArray?, offset: Int, bytes: ByteArray?): String {
            // First maps every alphabet character through a reflective call into a lookup table,
            // then gets a shift value from alphabetShift. Output character i comes from the input
            // element at length - 1 - i, looked up in the table at that value adjusted by offset,
            // minus the shift.
            val state = DecodeState()
            val source = alphabet
            val table: CharArray?
            if (source != null) {
                val length = source.size
                table = CharArray(length)
                var index = 0
                while (index < length) {
                    table[index] = try {
                        var method = ReflectionCache.methods[678113782]
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val zero: Byte = 0
                            method = type.getMethod(
                                decodeName(zero, zero, (zero.toInt() or 0xf).toByte()),
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(678113782, method)
                        }
                        (method as Method).invoke(null, source[index].code) as Char
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    index++
                }
            } else {
                // When alphabet is null, table stays null, and the table!! reads below throw
                // unless the chosen input is empty.
                table = source
            }
            val shift = try {
                var method = ReflectionCache.methods[1899903855]
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val zero: Byte = 0
                    method = type.getMethod(decodeName(zero, zero, keyBytes!![2]), Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1899903855, method)
                }
                (method as Method).invoke(null, alphabetShift) as Int
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
            // The int path subtracts offset and increments state.index itself. The char path
            // subtracts offset, and the byte path adds it; both of those advance the index through
            // the reflective step call. Example: with a three-element input, out[0] comes from
            // element 2 and out[2] from element 0.
            if (!useByteInput) {
                if (!useCharInput) {
                    state.length = ints!!.size
                    val out = CharArray(state.length)
                    state.index = 0
                    while (state.index < state.length) {
                        out[state.index] =
                            (table!![ints[state.length - 1 - state.index] - offset].code - shift).toChar()
                        state.index++
                    }
                    return String(out)
                }
                state.length = chars!!.size
                val out = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    out[state.index] =
                        (table!![chars[state.length - 1 - state.index].code - offset].code - shift).toChar()
                    try {
                        var method = ReflectionCache.methods[-1584789702]
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val zero: Byte = 0
                            method = type.getMethod(
                                decodeName(zero, zero, KEY_OFFSET.toByte()),
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.methods.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                }
                return String(out)
            }
            state.length = bytes!!.size
            val out = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                out[state.index] =
                    (table!![bytes[state.length - 1 - state.index] + offset].code - shift).toChar()
                try {
                    var method = ReflectionCache.methods[-1584789702]
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                        val zero: Byte = 0
                        method = type.getMethod(
                            decodeName(zero, zero, KEY_OFFSET.toByte()),
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.methods.put(-1584789702, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
            return String(out)
        }

        /**
         * Decodes a reflective member name from [keyBytes].
         */
        private fun decodeName(first: Byte, second: Byte, third: Byte): String {
            // Builds length = first * 3 + 1 bytes. The first byte is 116 - third, and each later
            // byte adds the next keyBytes entry, read from index second * 4 + 4. With first = 0
            // the result is a single character and keyBytes is never read.
            var value = 116 - third
            val length = first * 3 + 1
            val source = keyBytes
            var index = second * 4 + 4
            val out = ByteArray(length)
            var position: Int
            if (source == null) {
                position = 0
                value = index + value
                index++
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                out[position] = value.toByte()
                if (next == length) {
                    // Bytes are masked to 0..255 before they become characters, so negative byte
                    // values map to the upper half of that range.
                    return String(CharArray(length) { (out[it].toInt() and 0xff).toChar() })
                }
                val delta = source!![index]
                position = next
                value += delta
                index++
            }
        }
    }

    /**
     * BaseActivity gets its presenter from here, so mPresenter must already be injected when the
     * base class asks for it.
     */
    override fun presenter(): BasePresenter {
        return mPresenter as BasePresenter
    }

    override fun layoutId(): Int {
        return R.layout.activity_tour_layout
    }

    override fun initViews() {
    }

    override fun isBackEnabled(): Boolean {
        return false
    }

    /**
     * Without extras, the method returns right after super.onCreate and neither loads pages nor
     * sets up the pager. The extra under the rebuilt key must be an Array<TourType>; the !! and
     * the cast throw otherwise. UPDATE_WITH_RETRY only asks the presenter to retry. The other
     * types load pages and then set up the pager, which reads sourceList, so loadTour's pages must
     * already be added by then.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extras = intent.extras ?: return
        val types = (extras.get(decodeString('\u74e6', 22, 19).intern())!! as Array<TourType>).toList()
        if (types.contains(TourType.UPDATE_WITH_RETRY)) {
            mPresenter.retryUpdate()
        } else {
            mPresenter.loadTour(types)
            setUpViewPager()
        }
    }

    override fun onStart() {
        super.onStart()
        mPresenter.start()
    }

    /**
     * Adds one update page from the given info and rebuilds the pager. isSkippable returning null
     * or false gives INVISIBLE_SCA, which hides the skip button; true gives SKIP_SCA. The action
     * button text set here is replaced by page 0's label when setUpViewPager calls showPage.
     */
    override fun showUpdateData(
        read: UpdateDataInfo
    ) {
        tourBinding.skipButton.text = skipLabel
        tourBinding.actionButton.text = skipUpdateLabel

        val title = read.title() ?: ""
        val description = read.description() ?: ""
        // This local shadows the skipLabel field and becomes the page's button label; the field is
        // only used on the line setting the skip button.
        val skipLabel = getString(R.string.update_data_button)
        val onContinueUpdateButtonClicked = ButtonAction.UNDERSTOOD
        // Selector sum -1964967776 + 1964967780 = 4, so this runs addPage with this activity and
        // the new page.
        dispatch(
            arrayOf<Any?>(
                this,
                TourPage(
                    title,
                    description,
                    "",
                    "",
                    R.drawable.update_data_icon,
                    skipLabel,
                    onContinueUpdateButtonClicked,
                    if (read.isSkippable() == true) SkipType.SKIP_SCA else SkipType.INVISIBLE_SCA
                )
            ),
            -1964967776,
            1964967780,
            System.identityHashCode(this)
        )
        setUpViewPager()
    }

    /**
     * On the first page, moves the pager to the first update page and then leaves through
     * finishAffinity or exitScreen, depending on writeDone. On any other page it steps back one
     * page.
     */
    override fun onBackPressed() {
        if (tourBinding.viewPager.selectedIndex() == 0) {
            tourBinding.viewPager.setCurrentItem(firstUpdatePageIndex())
            if (!writeDone)
                finishAffinity()
            else
                exitScreen()
        } else {
            showPreviousPage()
        }
    }

    /**
     * Sets up the view pager, its adapter and the page indicator, and shows the first page.
     */
    private fun setUpViewPager() {
        // The adapter is built from sourceList as it is at this moment, and the indicator is
        // attached after setAdapter so it can read the page count.
        tourBinding.viewPager.setPageTransformer(true, TourPageTransformer())

        previewAdapter = TourPagerAdapter(sourceList)
        tourBinding.viewPager.setAdapter(previewAdapter)

        tourBinding.tabIndicator.setupWithViewPager(tourBinding.viewPager)

        tourBinding.viewPager.addPageListener(object : TourViewPager.PageListener {
            override fun onPageSelected(position: Int) {
                CallbackTracer.enter()
                try {
                    // currentPage must be read before selector 0 overwrites it with the new
                    // position, because showPage needs the old value to remove the previous
                    // fragment.
                    val previousPosition = currentPage
                    dispatch(arrayOf<Any?>(this@TourActivity, position), -145729871, 145729871, position)
                    showPage(currentPage, previousPosition)
                    // Arriving on the first update page runs selector 2, which swaps the adapter
                    // for the update-only list. firstUpdatePageIndex throws if no page matches.
                    if (position == firstUpdatePageIndex()) {
                        dispatch(
                            arrayOf<Any?>(this@TourActivity),
                            -892027624,
                            892027626,
                            System.identityHashCode(this@TourActivity)
                        )
                    }
                } finally {
                    // In finally, so CallbackTracer.exit pairs with enter even when page handling
                    // throws.
                    CallbackTracer.exit()
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }
        })
        // Shows page 0 right away, because onPageSelected does not report the initial page; it
        // throws IndexOutOfBoundsException if sourceList is empty.
        showPage(0, 0)
    }

    /**
     * Shows the fragment of the given page and updates the buttons, indicator and back arrow for it.
     **/
    private fun showPage(position: Int, previousPosition: Int) {
        // Tabs show only when the page's skip type is none of INVISIBLE_SCA, VISIBLE_SCA, SKIP_SCA
        // or SKIP_SCA_BT_PAY_KIDS. Skip shows unless the type is INVISIBLE_SCA, and the back arrow
        // shows on every page after the first.
        replacePageFragment(position, previousPosition)
        tourBinding.actionButton.text = sourceList[position].buttonLabel()
        setSkipVisible(sourceList[position].skipType() != SkipType.INVISIBLE_SCA)
        setTabsVisible(
            sourceList[position].skipType() != SkipType.INVISIBLE_SCA &&
                sourceList[position].skipType() != SkipType.VISIBLE_SCA &&
                sourceList[position].skipType() != SkipType.SKIP_SCA &&
                sourceList[position].skipType() != SkipType.SKIP_SCA_BT_PAY_KIDS
        )
        setBackArrowVisible(position > 0)
    }

    /**
     * Remove-then-add order: on the first call both positions are 0, so page 0's tag is cleared
     * before it is added again.
     */
    private fun replacePageFragment(position: Int, previousPosition: Int) {
        removePageFragment(previousPosition)
        // Selector sum -128535761 + 128535762 = 1, so this runs showPageFragment; position is only
        // the third argument and does not change the case.
        dispatch(arrayOf<Any?>(this, position), -128535761, 128535762, position)
    }

    private fun removePageFragment(position: Int) {
        // Finds the fragment by the position tag given in showPageFragment and does nothing if
        // none is attached.
        val oldAccountFragment = supportFragmentManager.findFragmentByTag(position.toString())
        if (oldAccountFragment != null)
            supportFragmentManager.RemoteActionCompatParcelizer().read(oldAccountFragment)
                .IconCompatParcelizer()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Both branches create the navigator from ScreenNavigator.FACTORY with this activity, start
     * the launch through LaunchBuilder.dispatch, then finish this activity. Only the
     * withDestination branch passes Destinations.DEFAULT and the extra flag arguments.
     */
    override fun openHome(withDestination: Boolean) {
        if (withDestination) {
            val factory = ScreenNavigator.FACTORY
            LaunchBuilder.dispatch(
                arrayOf<Any?>(
                    ScreenNavigator.dispatch(
                        arrayOf<Any?>(
                            ScreenNavigator.Factory.dispatch(
                                arrayOf<Any?>(factory, this),
                                457363630,
                                -457363630,
                                System.identityHashCode(factory)
                            ),
                            Destinations.DEFAULT.resolve(),
                            false,
                            false,
                            false,
                            14
                        ),
                        413401022,
                        -413401016,
                        14
                    )
                ),
                -1674834824,
                1674834826,
                System.currentTimeMillis().toInt()
            )
        } else {
            val factory = ScreenNavigator.FACTORY
            LaunchBuilder.dispatch(
                arrayOf<Any?>(
                    (ScreenNavigator.Factory.dispatch(
                        arrayOf<Any?>(factory, this),
                        457363630,
                        -457363630,
                        System.identityHashCode(factory)
                    ) as ScreenNavigator).defaultLaunch()
                ),
                -1674834824,
                1674834826,
                System.currentTimeMillis().toInt()
            )
        }
        finish()
    }

    /**
     * Same call chain as the withDestination branch of openHome, followed by finish.
     */
    override fun openMainScreen() {
        val factory = ScreenNavigator.FACTORY
        LaunchBuilder.dispatch(
            arrayOf<Any?>(
                ScreenNavigator.dispatch(
                    arrayOf<Any?>(
                        ScreenNavigator.Factory.dispatch(
                            arrayOf<Any?>(factory, this),
                            457363630,
                            -457363630,
                            System.identityHashCode(factory)
                        ),
                        Destinations.DEFAULT.resolve(),
                        false,
                        false,
                        false,
                        14
                    ),
                    413401022,
                    -413401016,
                    14
                )
            ),
            -1674834824,
            1674834826,
            System.currentTimeMillis().toInt()
        )
        finish()
    }

    /**
     * Handles a click on the action button according to the action of the current page.
     **/
    fun onNextClicked(view: View) {
        // The action is read from the adapter's item at the pager's selected index, which after
        // showUpdatePages is an index into the update-only list. Actions not listed are ignored.
        val current = tourBinding.viewPager.selectedIndex()
        val nextItem = previewAdapter.itemAt(current) as TourPage
        when (TourPage.dispatch(
            arrayOf<Any?>(nextItem),
            -28933298,
            28933298,
            System.identityHashCode(nextItem)
        ) as ButtonAction) {
            ButtonAction.NEXT -> showNextPage()
            ButtonAction.DONE -> showUpdatePage()
            ButtonAction.UNDERSTOOD -> mPresenter.updateData()
            ButtonAction.CONTINUE -> finishTour()
            // Stores SUCCESSFUL through the presenter before leaving; plain CONTINUE leaves
            // without saving a result.
            ButtonAction.CONTINUE_NEW_DESIGN -> {
                mPresenter.saveResult(TourResult.SUCCESSFUL)
                finishTour()
            }
            else -> {}
        }
    }

    /**
     * Jumps to the next item on the view pager list.
     */
    private fun showNextPage() {
        // The pager receives the incremented index unchecked, so the last page relies on the pager
        // to handle an index past the end.
        with(tourBinding.viewPager) {
            setCurrentItem(selectedIndex() + 1)
        }
    }

    /**
     * Jumps to the previous item on the view pager list.
     */
    private fun showPreviousPage() {
        with(tourBinding.viewPager) {
            setCurrentItem(selectedIndex() - 1)
        }
    }

    /**
     * Handles a tap on the back arrow like a back press.
     */
    fun onBackArrowClicked(view: View) {
        onBackPressed()
    }

    /**
     * Handles a click on the skip button according to the skip type of the current page.
     */
    fun onSkipClicked(view: View) {
        // Maps the current page's skip type to a path: VISIBLE_TOUR jumps to the update page,
        // VISIBLE_SCA ends the tour, and the two SCA skips go to the presenter. Other types do
        // nothing.
        val current = tourBinding.viewPager.selectedIndex()
        val nextItem = previewAdapter.itemAt(current) as TourPage
        when (nextItem.skipType()) {
            SkipType.VISIBLE_TOUR -> showUpdatePage()
            SkipType.VISIBLE_SCA -> finishTour()
            SkipType.SKIP_SCA -> {
                // The skip button stays disabled until the presenter calls setSkipEnabled(true),
                // so a second tap cannot repeat skipSca.
                setSkipEnabled(false)
                mPresenter.skipSca()
            }
            SkipType.SKIP_SCA_BT_PAY_KIDS -> mPresenter.skipScaForKids()
            else -> {}
        }
    }

    /**
     * The first extra copies the incoming intent's boolean under the same rebuilt key, defaulting
     * to false when the intent or extra is missing. The next three rebuilt keys are always set to
     * false, then the launch is started and this activity finishes.
     */
    override fun finishTour() {
        val factory = ScreenNavigator.FACTORY
        val navigatorBuilder = ScreenNavigator.builderFor(
            ScreenNavigator.Factory.dispatch(
                arrayOf<Any?>(factory, this),
                457363630,
                -457363630,
                System.identityHashCode(factory)
            ) as ScreenNavigator,
            false
        )
        val builder = LaunchBuilder.dispatch(
            arrayOf<Any?>(navigatorBuilder, decodeTable(null, null, 127, byteArrayOf()).intern(), null),
            334151375,
            -334151374,
            System.identityHashCode(navigatorBuilder)
        ) as LaunchBuilder
        val intent = intent
        val booleanExtra = if (intent != null) {
            intent.getBooleanExtra(decodeTable(null, null, 127, byteArrayOf()).intern(), false)
        } else {
            false
        }
        LaunchBuilder.dispatch(
            arrayOf<Any?>(
                builder.putExtra(decodeTable(null, null, 127, byteArrayOf()).intern(), booleanExtra)
                    .putExtra(decodeString('\u4346', 41, 31).intern(), false)
                    .putExtra(decodeString('\u0000', 72, 29).intern(), false)
                    .putExtra(decodeString('\u0000', 101, 27).intern(), false)
            ),
            -1674834824,
            1674834826,
            System.currentTimeMillis().toInt()
        )
        finish()
    }

    /**
     * Moves the view pager to the first page that belongs to the data update.
     */
    private fun showUpdatePage() {
        tourBinding.viewPager.setCurrentItem(firstUpdatePageIndex())
    }

    override fun setSkipEnabled(enabled: Boolean) {
        tourBinding.skipButton.isEnabled = enabled
    }

    /**
     * Index of the first adapter item whose skip type is INVISIBLE_SCA, SKIP_SCA or
     * SKIP_SCA_BT_PAY_KIDS; first() throws NoSuchElementException when none matches. Example: both
     * redesignPages lists start with an INVISIBLE_SCA page, so the result is 0.
     */
    private fun firstUpdatePageIndex(): Int {
        return previewAdapter.items().withIndex()
            .filter {
                (it.value as TourPage).skipType() == SkipType.INVISIBLE_SCA ||
                    (it.value as TourPage).skipType() == SkipType.SKIP_SCA ||
                    (it.value as TourPage).skipType() == SkipType.SKIP_SCA_BT_PAY_KIDS
            }
            .map { it.index }
            .first()
    }

    /**
     * Skip button and back arrow use the gone helper, while the tab indicator uses the invisible
     * helper.
     */
    private fun setSkipVisible(visible: Boolean) {
        ViewVisibility.setVisibleOrGone(tourBinding.skipButton, visible)
    }

    private fun setBackArrowVisible(visible: Boolean) {
        ViewVisibility.setVisibleOrGone(tourBinding.backArrow, visible)
    }

    private fun setTabsVisible(visible: Boolean) {
        ViewVisibility.setVisibleOrInvisible(tourBinding.tabIndicator, visible)
    }

    @Suppress("UNCHECKED_CAST")
    override fun tourPages(): Map<TourType, List<TourPage>> {
        val extras = intent.extras
        val installFlag = if (extras == null) {
            null
        } else {
            // The decodeString key, offset and length come from code points of an app string
            // resource and the package name, read through the current application context.
            val key = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources
                .getString(R.string.bt_pay_kids_terms_and_conditions_url)
                .substring(0, 70).codePointAt(8) - 119).toChar()
            val offset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.codePointAt(3) - 98
            val length = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.codePointAt(4) - 94
            extras.get(decodeString(key, offset, length).intern())
        }
        // The !! and the cast throw when there are no extras or the flag is missing or not a
        // Boolean. True picks selector 3 (1573269466 - 1573269463), the six-page list; false picks
        // the five-page list.
        val installPages = if (installFlag!! as Boolean) {
            dispatch(
                arrayOf<Any?>(this),
                1573269466,
                -1573269463,
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.resources
                    .getString(R.string.biometrics_reject_payment).substring(0, 1).length - 1659781575
            ) as List<TourPage>
        } else {
            noNfcTourPages()
        }
        val animations = Pairs.of(
            TourType.INSTALL,
            installPages
        )
        val bank = Pairs.of(
            TourType.INSTANT_PAYMENT,
            listOf(
                TourPage(
                    getString(R.string.tour_instant_payment),
                    "",
                    "",
                    "",
                    R.drawable.instant_payment,
                    getString(R.string.done),
                    ButtonAction.DONE,
                )
            )
        )

        val update = Pairs.of(
            TourType.UPDATE,
            updateDataPages()
        )

        val onBoarding = Pairs.of(
            TourType.UPDATE_WITH_REDESIGN,
            redesignPages()
        )

        val btPayKids = Pairs.of(
            TourType.UPDATE_FOR_BT_PAY_KIDS,
            kidsPages()
        )

        return Maps.of(
            animations,
            bank,
            update,
            onBoarding,
            btPayKids,
        )
    }

    /**
     * Adds pages one by one through selector 4, so each page gets its fragment in the same order
     * it is given.
     */
    override fun addPages(screen: List<TourPage>) {
        for (page in screen) {
            dispatch(
                arrayOf<Any?>(
                    this,
                    page,
                ),
                -1964967776,
                1964967780,
                System.identityHashCode(this)
            )
        }
    }

    /**
     * Same layout as the selector 3 list, minus its first text page: four text pages followed by
     * the update-data page.
     */
    private fun noNfcTourPages(): List<TourPage> {
        return listOf(
            TourPage(
                getString(R.string.tour_text_one_no_nfc),
                "",
                "",
                "",
                2131230884,
                getString(R.string.continue_label)
            ),
            TourPage(
                getString(R.string.tour_text_two_no_nfc),
                "",
                "",
                "",
                2131230885,
                getString(R.string.continue_label)
            ),
            TourPage(
                getString(R.string.tour_text_three_no_nfc),
                "",
                "",
                "",
                2131230886,
                getString(R.string.continue_label)
            ),
            TourPage(
                getString(R.string.tour_text_four_no_nfc),
                "",
                "",
                "",
                2131230887,
                getString(R.string.continue_label)
            ),
            TourPage(
                getString(R.string.sca_update_data),
                "",
                "",
                "",
                R.drawable.update_data_icon,
                getString(R.string.update_data_button),
                ButtonAction.UNDERSTOOD,
                SkipType.INVISIBLE_SCA
            ),
        )
    }

    private fun updateDataPages(): List<TourPage> {
        return listOf(
            TourPage(
                getString(R.string.sca_update_data),
                "",
                "",
                "",
                R.drawable.update_data_icon,
                getString(R.string.update_data_button),
                ButtonAction.UNDERSTOOD,
                SkipType.INVISIBLE_SCA
            ),
        )
    }

    /**
     * Asks the presenter on each call. With update data, an intro page uses NEXT and leads to the
     * update page; without it, the single intro page uses CONTINUE and ends the tour.
     */
    private fun redesignPages(): List<TourPage> {

        return if (mPresenter.shouldShowUpdateData()) {
             listOf(
                 TourPage(
                     "",
                     "",
                     getString(R.string.redesign_on_boarding_title),
                     getString(R.string.redesign_on_boarding_description),
                     R.drawable.redesign_on_boarding_icon,
                     getString(R.string.continue_label),
                     ButtonAction.NEXT,
                     SkipType.INVISIBLE_SCA
                 ),
                 TourPage(
                     getString(R.string.sca_update_data),
                     "",
                     "",
                     "",
                     R.drawable.update_data_icon,
                     getString(R.string.update_data_button),
                     ButtonAction.UNDERSTOOD,
                     SkipType.INVISIBLE_SCA
                 )
             )
        } else listOf(
            TourPage(
                "",
                "",
                getString(R.string.redesign_on_boarding_title),
                getString(R.string.redesign_on_boarding_description),
                R.drawable.redesign_on_boarding_icon,
                getString(R.string.continue_label),
                ButtonAction.CONTINUE,
                SkipType.INVISIBLE_SCA
            )
        )
    }

    /**
     * Side effects beyond building the list: sets writeDone, so a back press on page 0 calls
     * exitScreen, and replaces the skip button text.
     */
    private fun kidsPages(): List<TourPage> {
        writeDone = true

        tourBinding.skipButton.text = getString(
            R.string.bt_pay_kids_sca_tour_skip_sca_button
        )

        return listOf(
            TourPage(
                getString(R.string.bt_pay_kids_sca_tour_description),
                "",
                "",
                "",
                R.drawable.update_data_icon,
                getString(R.string.bt_pay_kids_sca_tour_continue_button),
                ButtonAction.UNDERSTOOD,
                SkipType.SKIP_SCA_BT_PAY_KIDS
            )
        )
    }

    override fun showError(
        onAction: Function1<*, *>,
        code: Int
    ) {
    }

    override fun toolbar(): Toolbar? {
        return null
    }

    /**
     * Only calls super; it needs no state from this class.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }
}

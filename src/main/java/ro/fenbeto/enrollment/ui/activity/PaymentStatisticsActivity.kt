/*
 * Shows payment statistics for one card: a pie chart of spending categories with icons, a category
 * list, pull-to-refresh and a period picker. onCreate reads the card id from an intent extra,
 * fills in the card label, then sets up the list and the chart, and the chart setup asks the
 * presenter for the first statistics. When the view callback showStatistics receives data, it
 * fills the list at once, loads each category icon on an IO scheduler, collects chart entries on
 * the main thread and draws the chart when the stream completes. Extra keys, the centre separator
 * and the percent format are stored encoded and rebuilt at runtime by companion helpers. Those
 * helpers call methods found by reflection and cached under fixed integer keys. mCardId is the
 * state that onCreate, refresh, period selection and navigation all share.
 */
package ro.fenbeto.enrollment.ui.activity

import common.ClassResolver
import common.DecoderState
import common.FunctionReferenceBase
import common.StatisticsUpdate
import java.lang.reflect.Method
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.github.mikephil.charting.animation.Easing
import java.math.BigDecimal
import java.text.DecimalFormat
import common.ActivityPaymentStatisticsBinding
import common.AmountFormatter
import common.Analytics
import common.AnalyticsEvent
import common.BaseBindingActivity
import common.BasePresenter
import common.BlockCipherState
import common.CardLabelFormatter
import common.CardRepository
import common.CategoryParcels
import common.CornerRadiusTransformation
import common.DividerDecoration
import common.DrawableLoader
import common.EventStream
import common.ImageOptions
import common.Injected
import common.PairCipherState
import common.PaymentStatisticsContract
import common.PercentValueFormatter
import common.PeriodPickerDialog
import common.PieSliceData
import common.PieSliceDataSet
import common.PieSliceEntry
import common.RefreshInstrumentation
import common.ResourceValues
import common.RuntimeClasses
import app.ScreenNavigator
import common.ScreenRequest
import common.SingleValue
import common.SliceColorSource
import common.StatisticsCategoriesAdapter
import common.StatisticsChartMapper
import common.StatisticsPeriod
import common.SubscriptionHandle
import common.UiSchedulers
import common.WorkerSchedulers
import ro.fenbeto.enrollment.model.StatisticsCategoryModel

/**
 * Bound function reference of arity 1, usable wherever a (StatisticsUpdate) -> Unit is expected;
 * the name and signature strings handed to FunctionReferenceBase are produced by decodeString when
 * each instance is built.
 */
internal class `PaymentStatisticsActivity$write`(boundReceiver: Any?) : FunctionReferenceBase(
    1,
    boundReceiver,
    PaymentStatisticsActivity::class.java,
    decodeString(charArrayOf(), 6121).intern(),
    decodeString(charArrayOf(), 39709).intern(),
    0
), (StatisticsUpdate) -> Unit {

    /**
     * Steps the shared counters stateA and stateB around the delegation to write; the parity of
     * step picks the branch, and both branches pass p1 on unchanged.
     */
    override fun invoke(p1: StatisticsUpdate) {
        // stateB + 121 with stateB = 1 gives 122, so stateA becomes 122 and the even branch is
        // taken.
        val step = stateB + 121
        stateA = step % 128
        if (step % 2 != 0) {
            write(p1 = p1)
            (null as Any?)!!.hashCode()
        } else {
            write(p1 = p1)
        }
        val next = stateB + 97
        stateA = next % 128
    }

    /**
     * Forwards p1, together with the bound receiver, to PaymentStatisticsActivity.read; the cast
     * throws ClassCastException if the reference was bound to any other type.
     */
    fun write(p1: StatisticsUpdate) {
        // stateB is rewritten from stateA, so invoke and write feed each other's counters; % 128
        // keeps them in 0..127 while the sums stay non-negative.
        val step = stateA + 5
        stateB = step % 128
        PaymentStatisticsActivity.read(receiver as PaymentStatisticsActivity, p1)
        if (step % 2 == 0) {
            val trap = 17 / 0
        }
    }

    /**
     * Counters and key shared by every instance and by every decodeString call, so results of one
     * call affect the branch chosen in the next.
     */
    companion object {
        private var opIndexA = 0

        private var opIndexB = 1

        private var stateA = 0

        private var stateB = 1

        /**
         * Combined with further constants in decodeChars to form the divisor or XOR mask applied
         * to each transformed char.
         */
        private var xorKey = -3243501319602330214L

        // Decodes the chars into out[0]; each char is transformed and the index advanced
        // through reflectively resolved and cached methods.
        private fun decodeChars(chars: CharArray, seed: Int, out: Array<Any?>) {
            // DecoderState carries the seed in read and uses write as the char index; neither loop
            // below increments write itself, so the reflected advance call is what moves each loop
            // forward.
            val instance = DecoderState()
            instance.read = seed
            // One long per input char, filled in the first pass and narrowed to chars in the
            // second.
            val ls = LongArray(chars.size)
            instance.write = 0
            while (instance.write < chars.size) {
                // opIndexA only changes after both loops, so step, and the branch at the parity
                // check below, is the same for every char in one call; with opIndexA = 0 the step
                // is 21, which is odd, so every char takes the XOR path.
                val step = opIndexA + 21
                opIndexB = step % 128
                val index = instance.write
                val c = chars[instance.write]
                val value = try {
                    // Arguments are the char code followed by the state twice, matching the (int,
                    // Object, Object) signature looked up below.
                    val args: Array<Any?> = arrayOfNulls<Any?>(3)
                    args[2] = instance
                    args[1] = instance
                    args[0] = c.code
                    // The Method is resolved once, stored in ClassResolver.methodCache under this
                    // key and reused for later chars and calls.
                    var transform = ClassResolver.methodCache.get(1402162071)
                    if (transform == null) {
                        transform = (ClassResolver.resolveClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ClassResolver.methodCache.put(1402162071, transform)
                    }
                    (transform as Method).invoke(null, *args) as Long
                } catch (th: Throwable) {
                    // Rethrows the cause of a reflective invocation failure, so callers see the
                    // invoked method's own exception rather than the reflection wrapper.
                    throw th.cause ?: th
                }
                // An even step divides the transformed value by a combined key; an odd step XORs
                // it with a combined mask.
                if (step % 2 == 0) {
                    ls[index] = value / (xorKey - -1288328482266998322L)
                } else {
                    try {
                        ls[index] = value xor (xorKey xor -0x11e10fedc38ae632L)
                    } catch (e7: Exception) {
                        throw e7
                    }
                }
                try {
                    val advanceArgs: Array<Any?> = arrayOfNulls<Any?>(2)
                    advanceArgs[1] = instance
                    advanceArgs[0] = instance
                    var advance = ClassResolver.methodCache.get(-1754542114)
                    if (advance == null) {
                        advance = (ClassResolver.resolveClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ClassResolver.methodCache.put(-1754542114, advance)
                    }
                    (advance as Method).invoke(null, *advanceArgs)
                } catch (th: Throwable) {
                    throw th.cause ?: th
                }
                val next = opIndexA + 71
                opIndexB = next % 128
            }
            // Second pass: each long is cut to its low 16 bits to form a char, again relying on
            // the advance method to step write.
            val cArr = CharArray(ls.size)
            instance.write = 0
            while (instance.write < chars.size) {
                cArr[instance.write] = ls[instance.write].toInt().toChar()
                try {
                    val advanceArgs: Array<Any?> = arrayOfNulls<Any?>(2)
                    advanceArgs[1] = instance
                    advanceArgs[0] = instance
                    var advance = ClassResolver.methodCache.get(-1754542114)
                    if (advance == null) {
                        advance = (ClassResolver.resolveClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ClassResolver.methodCache.put(-1754542114, advance)
                    }
                    (advance as Method).invoke(null, *advanceArgs)
                } catch (th: Throwable) {
                    throw th.cause ?: th
                }
            }
            val str2 = String(cArr)
            // opIndexB was last set from opIndexA + 71; with opIndexA = 0 that is 71, so step is
            // 192, opIndexA becomes 64 for the next call and the even branch stores the string.
            val step = opIndexB + 121
            opIndexA = step % 128
            if (step % 2 == 0) {
                out[0] = str2
            } else {
                val trap = 32 / 0
                out[0] = str2
            }
        }

        /**
         * Wraps decodeChars with a one-slot array and returns the string it leaves in slot 0.
         */
        private fun decodeString(cArr: CharArray, seed: Int): String {
            val instance = arrayOfNulls<Any?>(1)
            decodeChars(cArr, seed, out = instance)
            return instance[0] as String
        }
    }
}

/**
 * View side of PaymentStatisticsContract: it forwards user actions to the injected presenter and
 * renders what the presenter hands back through the View callbacks.
 */
class PaymentStatisticsActivity : BaseBindingActivity(), PaymentStatisticsContract.View {
    /**
     * Must be injected before onCreate, which uses it through getContractPresenter; an earlier
     * read throws UninitializedPropertyAccessException.
     */
    @Injected
    lateinit var mPresenter: PaymentStatisticsContract.Presenter

    /**
     * Set once in onCreate from the intent; refresh, period selection and the initial load skip
     * work when it is null, while onCreate and openCategory assert it with !!.
     */
    private var mCardId: String? = null
    /**
     * Created on first use and kept for the activity's lifetime; showStatistics clears and refills
     * it, and setChartData reads it both for the entries and for their colors.
     */
    private val chartEntriesLazy: Lazy<MutableList<PieSliceEntry>> =
        lazy {
            ArrayList<PieSliceEntry>()
        }
    private val chartEntries by chartEntriesLazy

    /**
     * Created in onCreate before the list is set up; hideLoading checks isInitialized because it
     * can run before that.
     */
    private lateinit var categoriesAdapter: StatisticsCategoriesAdapter
    private lateinit var typeface: Typeface
    /**
     * Handle of the latest icon-loading stream from showStatistics, cancelled in onPause.
     */
    private var subscription: SubscriptionHandle? = null

    override fun getPresenter(): BasePresenter {
        // Returns the injected presenter, cast to BasePresenter for the base class; a presenter of
        // another type fails the cast.
        return getContractPresenter() as BasePresenter
    }

    override fun getToolbar(): Toolbar? {
        return (getBinding() as ActivityPaymentStatisticsBinding).toolbar
    }

    override fun getLayoutId(): Int {
        return ro.fenbeto.pay.R.layout.activity_payment_statistics
    }

    /**
     * Order matters: the typeface and adapter must exist before setupCategoryList and setupChart
     * use them, and setupChart runs last because it starts the first statistics load.
     */
    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val extraKey = arrayOfNulls<Any>(1)
        // Rebuilds the extra key into extraKey[0] before it is used to look up the card id.
        decodeBlocks(intArrayOf(), 24, extraKey)
        mCardId = intent.getStringExtra((extraKey[0] as String).intern())

        // createFromAsset throws if the font asset is missing, so the screen cannot open without
        // it.
        typeface = Typeface.createFromAsset(assets, "fonts/PT_Sans-Web-Regular.ttf")
        this.categoriesAdapter = StatisticsCategoriesAdapter(getContractPresenter())
        // A missing card extra makes this throw NullPointerException during onCreate.
        showCardDetails(mCardId!!)
        setupCategoryList()
        setupChart()
    }

    public override fun onPause() {
        super.onPause()
        // Cancels the icon stream from the last showStatistics call; the handle is kept, so later
        // pauses cancel the same handle again.
        subscription?.cancel()
    }

    /**
     * Looks the card up in the repository; an unknown id leaves the label and last-four-digits
     * bindings unset.
     */
    private fun showCardDetails(str: String) {
        val card =
            CardRepository.Companion.getInstance()
                .findCard(str)
        card?.let {
            val label =
                CardLabelFormatter.format(it).toString()
            (getBinding() as ActivityPaymentStatisticsBinding)
                .setCardLabel(label)
            (getBinding() as ActivityPaymentStatisticsBinding)
                .setFourDigitPan(it.fourDigitPan)
        }
    }

    private fun setupCategoryList() {
        // Divider drawable is applied only when the loader returns one; otherwise the decoration
        // keeps its default.
        var context = getActivityContext()
        var divider = DividerDecoration(context, 1)
        DrawableLoader.getDrawable(
            getActivityContext(),
            ro.fenbeto.pay.R.drawable.recycler_item_divider
        )?.let {
            divider.setDrawable(it)
        }
        (getBinding() as ActivityPaymentStatisticsBinding).recyclerView.adapter =
            categoriesAdapter
        (getBinding() as ActivityPaymentStatisticsBinding).recyclerView.addItemDecoration(
            divider
        )
        // The layout manager, adapter and decoration all go on the same RecyclerView held by the
        // binding.
        val layoutContext = getActivityContext()
        (getBinding() as ActivityPaymentStatisticsBinding).recyclerView.layoutManager =
            LinearLayoutManager(layoutContext)
        setupSwipeRefresh()
    }

    /**
     * Pull-to-refresh reloads statistics for the current card and the period held by the binding.
     */
    private fun setupSwipeRefresh() {
        (getBinding() as ActivityPaymentStatisticsBinding)
            .swipeRefreshLayout.setColorSchemeResources(ro.fenbeto.pay.R.color.romanian_yellow)
        (getBinding() as ActivityPaymentStatisticsBinding)
            .swipeRefreshLayout.setOnRefreshListener {
                // exit runs in finally, so enter and exit stay paired even if loadStatistics
                // throws.
                RefreshInstrumentation.enter()
                try {
                    mCardId?.let {
                        getContractPresenter().loadStatistics(
                            it,
                            (getBinding() as ActivityPaymentStatisticsBinding).getPeriod()
                        )
                    }
                } finally {
                    RefreshInstrumentation.exit()
                }
            }
    }

    /**
     * Styles the chart before any data arrives: a hole of radius 58 inside a translucent ring of
     * 61 (alpha 110 of 255), colour -1 being opaque white, centre text in the loaded typeface, no
     * legend, no entry labels and no rotation.
     */
    private fun setupChart() {
        (getBinding() as ActivityPaymentStatisticsBinding).pieChart.setCenterTextTypeface(typeface)
        (getBinding() as ActivityPaymentStatisticsBinding).pieChart.setCenterTextSize(12.0f)
        (getBinding() as ActivityPaymentStatisticsBinding).pieChart.setUsePercentValues(false)
        (getBinding() as ActivityPaymentStatisticsBinding).pieChart.getDescription().disable()
        (getBinding() as ActivityPaymentStatisticsBinding).pieChart.setExtraOffsets(20.0f, 10.0f, 20.0f, 10.0f)
        (getBinding() as ActivityPaymentStatisticsBinding).pieChart.setDrawHoleEnabled(true)
        (getBinding() as ActivityPaymentStatisticsBinding).pieChart.setHoleColor(
            resources.getColor(ro.fenbeto.pay.R.color.btWhiteToGreyDark3)
        )
        (getBinding() as ActivityPaymentStatisticsBinding).pieChart.setTransparentCircleColor(-1)
        (getBinding() as ActivityPaymentStatisticsBinding).pieChart.setTransparentCircleAlpha(110)
        (getBinding() as ActivityPaymentStatisticsBinding).pieChart.setHoleRadius(58.0f)
        (getBinding() as ActivityPaymentStatisticsBinding).pieChart.setTransparentCircleRadius(61.0f)
        (getBinding() as ActivityPaymentStatisticsBinding).pieChart.setDrawCenterText(true)
        (getBinding() as ActivityPaymentStatisticsBinding).pieChart.setRotationAngle(0.0f)
        (getBinding() as ActivityPaymentStatisticsBinding).pieChart.getLegend().disable()
        (getBinding() as ActivityPaymentStatisticsBinding).pieChart.setEntryLabelColor(
            resources.getColor(ro.fenbeto.pay.R.color.btBlackToGreyLight3)
        )
        (getBinding() as ActivityPaymentStatisticsBinding).pieChart.setEntryLabelTypeface(typeface)
        (getBinding() as ActivityPaymentStatisticsBinding).pieChart.setDrawEntryLabels(false)
        (getBinding() as ActivityPaymentStatisticsBinding).pieChart.setRotationEnabled(false)
        // The first statistics request is sent only after the chart is configured, so the data
        // handed back finds a ready chart.
        mCardId?.let {
            PaymentStatisticsContract.Presenter.loadInitialStatistics(getContractPresenter(), it)
        }
    }

    /**
     * Replaces the chart's selection listener with one that gets the current total and currency,
     * so each redraw uses the latest values.
     */
    private fun setChartListener(total: BigDecimal, currency: String) {
        (getBinding() as ActivityPaymentStatisticsBinding).pieChart.setOnChartValueSelectedListener(
            StatisticsChartValueListener(this, total, currency)
        )
    }

    /**
     * Builds the chart from chartEntries as they stand when the icon stream finishes, with values
     * and value lines drawn outside the slices.
     */
    private fun setChartData(total: BigDecimal, currency: String) {
        val dataSet = PieSliceDataSet(chartEntries, null)
        dataSet.enableIcons()
        dataSet.setSliceSpace(1.0f)
        dataSet.setXValuePosition(PieSliceDataSet.ValuePosition.OUTSIDE_SLICE)
        dataSet.setYValuePosition(PieSliceDataSet.ValuePosition.OUTSIDE_SLICE)
        dataSet.enableValueLines()
        // Colours are mapped in entry order, so slice i gets the colour of entry i; each entry's
        // payload must be a SliceColorSource or the cast throws.
        dataSet.setColors(chartEntries.map { (it.getPayload() as SliceColorSource).getColor() })
        val chartData = PieSliceData(dataSet)
        // Value labels go through PercentValueFormatter.
        chartData.setValueFormatter(PercentValueFormatter())
        chartData.showValues()
        chartData.setValueTextColor(ResourceValues.getColor(ro.fenbeto.pay.R.color.btBlackToGreyLight3))
        chartData.setValueTypeface(typeface)
        setChartListener(total, currency)
        val chart = (getBinding() as ActivityPaymentStatisticsBinding).pieChart
        val totalText = AmountFormatter.format(total)
        val separator = arrayOfNulls<Any>(1)
        // Centre text is the formatted total, a separator rebuilt into separator[0], then the
        // currency.
        decodeBlocks(intArrayOf(-200740567, 1306060772), 2, separator)
        chart.setCenterText(totalText + (separator[0] as String).intern() + currency)
        (getBinding() as ActivityPaymentStatisticsBinding).pieChart.setData(chartData)
        (getBinding() as ActivityPaymentStatisticsBinding).pieChart.invalidate()
        (getBinding() as ActivityPaymentStatisticsBinding).pieChart.playEntryAnimation(Easing.EasingOption.EaseOutBack)
        // Called after the data is set, so the spinner stops and the empty state is worked out
        // from the adapter that showStatistics already filled.
        hideLoading()
    }

    /**
     * Wraps one Glide request in a SingleValue; IconLoadListener passes the result or failure to
     * the emitter, and submit starts the load.
     */
    private fun loadIcon(url: String?): SingleValue<Drawable> {
        val icon = SingleValue.create<Drawable> { emitter ->
            val request = Glide.with(getActivityContext()).asDrawable().load(url)
            val options = ImageOptions()
            // The icon side comes from the pie_chart_icons_size dimension, so icons are square:
            // resized to that size, centre-cropped and given corner radius 140.
            val iconSize = ResourceValues.dispatch(
                arrayOf<Any>(ro.fenbeto.pay.R.dimen.pie_chart_icons_size),
                -1945133360, 1945133360, ro.fenbeto.pay.R.dimen.pie_chart_icons_size
            ) as Int
            options.resize(iconSize, iconSize)
            options.centerCrop()
            options.transform(CornerRadiusTransformation(140))
            request.applyOptions(options).addListener(IconLoadListener(emitter))
            request.submit()
        }
        return icon
    }

    /**
     * Entry point for new data: the list and period bindings update right away, while chart
     * entries arrive as icons load.
     */
    override fun showStatistics(
        list: List<StatisticsCategoryModel>,
        bigDecimal: BigDecimal,
        priority: StatisticsPeriod,
        str: String
    ) {
        // Cleared first so a reload does not mix slices from the previous period with the new
        // ones.
        chartEntries.clear()
        // Icons are loaded in the background; the chart is drawn once all of them are in.
        subscription = EventStream.fromIterable(list)
            .map { model: StatisticsCategoryModel -> Pair(model, loadIcon(model.iconUrl).await()) }
            .subscribeOn(WorkerSchedulers.io())
            .observeOn(UiSchedulers.mainThread())
            .doOnComplete { setChartData(bigDecimal, str) }
            .subscribe(
                { pair: Pair<StatisticsCategoryModel, Drawable> ->
                    chartEntries.add(StatisticsChartMapper.toPieEntry(pair.first, pair.second))
                },
                { error: Throwable -> error.printStackTrace() }
            )
        // The list is filled from a copy of the input, independent of icon loading, so categories
        // show even while icons are loading.
        categoriesAdapter.setItems(list.toMutableList(), true)
        (getBinding() as ActivityPaymentStatisticsBinding).setPeriod(priority)
        (getBinding() as ActivityPaymentStatisticsBinding).setPresenter(
            getContractPresenter()
        )
    }

    /**
     * Records the analytics event, then opens the category's transactions for this card with the
     * category passed as a parcelable extra.
     */
    override fun openCategory(categoryModel: StatisticsCategoryModel) {
        Analytics.Trackable.track(this as Analytics.Trackable, AnalyticsEvent.ACCESS_TRANSACTION_DETAILS_PFM)
        val navigatorFactory = ScreenNavigator.Factory
        // The navigator is produced by a dispatch call on the factory, passing the factory and
        // this activity.
        val navigator = ScreenNavigator.Factory.dispatch(
            arrayOf<Any>(navigatorFactory, this),
            457363630, -457363630, System.identityHashCode(navigatorFactory)
        ) as ScreenNavigator
        val request = navigator.forCard(mCardId!!)
        // The key length is the application package name's length plus 20; a package name of 18
        // chars gives 38.
        val keyLength = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.packageName.length + 20
        // The offset is the code point at index 7 of the package name plus 43, cut to a byte; a
        // package name shorter than 8 chars throws StringIndexOutOfBoundsException.
        val keyOffset = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.packageName.codePointAt(7) + 43).toByte()
        val extraKey = arrayOfNulls<Any>(1)
        decodePairs(charArrayOf(), keyLength, keyOffset, extraKey)
        // The request carrying the category extra is handed to ScreenRequest.dispatch.
        ScreenRequest.dispatch(
            arrayOf<Any>(
                request.withExtra((extraKey[0] as String).intern(), CategoryParcels.toParcelable(categoryModel))
            ),
            -1674834824, 1674834826, System.currentTimeMillis().toInt()
        )
    }

    /**
     * Sets the binding's loading flag and shows the swipe spinner on top of the base class's
     * loading state.
     */
    override fun showLoading() {
        super.showLoading()
        (getBinding() as ActivityPaymentStatisticsBinding).setLoading(true)
        (getBinding() as ActivityPaymentStatisticsBinding).swipeRefreshLayout.isRefreshing =
            true
    }

    /**
     * Clears loading and the spinner, then shows the empty state only when the adapter exists and
     * has no items; before onCreate the isInitialized guard keeps the empty state off.
     */
    override fun hideLoading() {
        super.hideLoading()
        (getBinding() as ActivityPaymentStatisticsBinding).setLoading(false)
        (getBinding() as ActivityPaymentStatisticsBinding).swipeRefreshLayout.isRefreshing =
            false
        (getBinding() as ActivityPaymentStatisticsBinding).setEmptyState(
            ::categoriesAdapter.isInitialized && !categoriesAdapter.hasItems()
        )
    }

    /**
     * The chosen period is passed to onPeriodSelected.
     */
    override fun showPeriodPicker(list: List<StatisticsPeriod>) {
        PeriodPickerDialog(this, list) { period: StatisticsPeriod -> onPeriodSelected(period) }.show()
    }

    private fun onPeriodSelected(period: StatisticsPeriod) {
        // With no card id the selection is ignored and nothing is loaded.
        val cardId = mCardId ?: return
        getContractPresenter().loadStatistics(cardId, period)
    }

    override fun setupActionBar(bar: ActionBar) {
        bar.ActivityViewModelLazyKt(true)
        bar.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * Single access point for the injected presenter, used by the base class, the adapter and the
     * bindings.
     */
    protected fun getContractPresenter(): PaymentStatisticsContract.Presenter {
        return mPresenter
    }

    public override fun attachBaseContext(context: Context) {
        super.attachBaseContext(context)
    }

    public override fun onResume() {
        super.onResume()
    }

    public override fun onStart() {
        super.onStart()
    }

    /**
     * Static tables read by the decoding helpers; the init block fills them when the class is
     * first loaded, before any helper can run.
     */
    companion object {
        private var cipherKey: IntArray? = null
        private var encodedTable: CharArray? = null
        private var encodedTableWidth = '\u0000'
        private val nameData: ByteArray? = byteArrayOf()

        init {
            initCipherTables()
        }

        /**
         * Sets the key words for decodeBlocks and the character table and its width for
         * decodePairs.
         */
        private fun initCipherTables() {
            cipherKey = intArrayOf()
            encodedTable = charArrayOf()
            encodedTableWidth = '\u54b1'
        }

        /**
         * Static entry for callers outside this class.
         */
        @JvmStatic
        fun formatPercentage(value: Float): String {
            return percentageLabel(value)
        }

        // Small slices get no label.
        private fun percentageLabel(value: Float): String {
            // The float is widened to double for the check, so 1.39 returns "" while 12.5 is
            // formatted and given the suffix.
            if (value < 1.4) {
                return ""
            }
            // The DecimalFormat pattern and the suffix are rebuilt on every call; nothing is
            // cached.
            val pattern = arrayOfNulls<Any>(1)
            decodePairs(charArrayOf(), 10, 103.toByte(), pattern)
            val formatted = DecimalFormat((pattern[0] as String).intern()).format(value)
            val suffix = arrayOfNulls<Any>(1)
            decodeBlocks(intArrayOf(-126614654, 1147121856), 2, suffix)
            return formatted + (suffix[0] as String).intern()
        }

        // Restores a string stored as encoded int blocks.
        private fun decodeBlocks(data: IntArray, length: Int, out: Array<Any?>) {
            // Runs a 16-round Feistel network over 64-bit blocks, each split into two 32-bit
            // halves, with 18 round-key words.
            val state = BlockCipherState()
            val block = CharArray(4)
            // Each int supplies two chars, and the result is cut to length at the end; a length
            // larger than this array throws.
            val chars = CharArray(data.size * 2)
            var keyWords = cipherKey
            if (keyWords != null) {
                val size = keyWords.size
                val transformed = IntArray(size)
                for (index in 0 until size) {
                    transformed[index] = transformKeyWord(keyWords[index])
                }
                keyWords = transformed
            }
            // roundKeys takes its size and its contents from the key words after each one passes
            // through transformKeyWord.
            val roundKeys = IntArray(keyWords!!.size)
            var sourceWords = cipherKey
            if (sourceWords != null) {
                val size = sourceWords.size
                val transformed = IntArray(size)
                for (index in 0 until size) {
                    transformed[index] = transformKeyWord(sourceWords[index])
                }
                sourceWords = transformed
            }
            System.arraycopy(sourceWords, 0, roundKeys, 0, roundKeys.size)
            state.index = 0
            // state.index is never incremented here, so finishBlock is what moves the loop on;
            // each pass reads data[index] and data[index + 1].
            while (state.index < data.size) {
                // Each int splits into a high and a low char; 0x12345678 gives 0x1234 and 0x5678,
                // and recombining gives back 0x12345678.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                BlockCipherState.prepareKeys(roundKeys)
                // Each round XORs the left half with a round key, mixes it, combines it with the
                // state through applyRound, then swaps the halves.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = BlockCipherState.mix(state.left)
                    val next = applyRound(state, mixed)
                    state.left = state.right
                    state.right = next
                }
                // Undoes the final round's swap, then XORs the halves with keys 16 and 17.
                val swapped = state.left
                state.left = state.right
                state.right = swapped
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                // ushr keeps the upper char free of sign bits for negative halves.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockCipherState.prepareKeys(roundKeys)
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                // Advances state for the next block.
                finishBlock(state)
            }
            out[0] = String(chars, 0, length)
        }

        /**
         * Passes one key word through a reflected static method whose name comes from decodeName;
         * the Method is cached after its first lookup.
         */
        private fun transformKeyWord(value: Int): Int {
            try {
                var method = RuntimeClasses.methodCache.get(-1907295932)
                if (method == null) {
                    val owner = RuntimeClasses.load('\u7705', 867, 40) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0xf, name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    RuntimeClasses.methodCache.put(-1907295932, method)
                }
                return (method as Method).invoke(null, value) as Int
            } catch (error: Throwable) {
                throw error.cause ?: error
            }
        }

        /**
         * One round step: the mixed value and the state go to a reflected method whose int result
         * becomes the new right half.
         */
        private fun applyRound(state: BlockCipherState, mixed: Int): Int {
            try {
                var method = RuntimeClasses.methodCache.get(-1961624268)
                if (method == null) {
                    method = (RuntimeClasses.load('\u4bbe', 65, 17) as Class<*>)
                        .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    RuntimeClasses.methodCache.put(-1961624268, method)
                }
                return (method as Method).invoke(null, state, mixed, state, state) as Int
            } catch (error: Throwable) {
                throw error.cause ?: error
            }
        }

        /**
         * Runs the end-of-block step on state through a cached reflected method.
         */
        private fun finishBlock(state: BlockCipherState) {
            try {
                var method = RuntimeClasses.methodCache.get(1839068945)
                if (method == null) {
                    method = (RuntimeClasses.load('\u0000', 3321, 39) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    RuntimeClasses.methodCache.put(1839068945, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (error: Throwable) {
                throw error.cause ?: error
            }
        }

        // Restores a string stored as encoded character pairs.
        private fun decodePairs(data: CharArray, length: Int, offset: Byte, out: Array<Any?>) {
            // Decodes pairs through a table of width columns; chars outside the pair rules are
            // only shifted down by offset.
            var count = length
            val state = PairCipherState()
            val table = encodedTable
            val decodedTable: CharArray?
            if (table != null) {
                // The table and its width are rebuilt through decodeTableChar on each call, never
                // stored.
                decodedTable = CharArray(table.size)
                for (index in table.indices) {
                    decodedTable[index] = decodeTableChar(table[index])
                }
            } else {
                decodedTable = table
            }
            val width = decodeTableChar(encodedTableWidth).code
            val result = CharArray(count)
            // Odd length: the last char is shifted on its own, so length 5 decodes pairs (0,1) and
            // (2,3) plus index 4.
            if (count % 2 != 0) {
                count--
                result[count] = (data[count].code - offset).toChar()
            }
            if (count > 1) {
                state.index = 0
                while (state.index < count) {
                    state.first = data[state.index]
                    state.second = data[state.index + 1]
                    // Identical chars in a pair are only shifted by offset and do not touch the
                    // table.
                    if (state.first == state.second) {
                        result[state.index] = (state.first.code - offset).toChar()
                        result[state.index + 1] = (state.second.code - offset).toChar()
                    } else if (locatePair(state, width) == state.secondColumn) {
                        val firstIndex = sameColumnIndex(state, width)
                        val secondIndex = state.secondRow * width + state.secondColumn
                        result[state.index] = decodedTable!![firstIndex]
                        result[state.index + 1] = decodedTable[secondIndex]
                    } else if (state.firstRow == state.secondRow) {
                        // Same row: each column moves one left and wraps, so with width 5 column 0
                        // becomes 4.
                        state.firstColumn = (state.firstColumn + width - 1) % width
                        state.secondColumn = (state.secondColumn + width - 1) % width
                        val firstIndex = state.firstRow * width + state.firstColumn
                        val secondIndex = state.secondRow * width + state.secondColumn
                        result[state.index] = decodedTable!![firstIndex]
                        result[state.index + 1] = decodedTable[secondIndex]
                    } else {
                        // Different row and column: each char takes the other's column in its own
                        // row.
                        val firstIndex = state.firstRow * width + state.secondColumn
                        val secondIndex = state.secondRow * width + state.firstColumn
                        result[state.index] = decodedTable!![firstIndex]
                        result[state.index + 1] = decodedTable[secondIndex]
                    }
                    state.index += 2
                }
            }
            // Every result char is finally XORed with 0x359a, including those only shifted by
            // offset.
            for (index in result.indices) {
                result[index] = (result[index].code xor 0x359a).toChar()
            }
            out[0] = String(result)
        }

        /**
         * Passes a table char through a cached reflected static method that takes an int and
         * returns a char.
         */
        private fun decodeTableChar(value: Char): Char {
            try {
                var method = RuntimeClasses.methodCache.get(592732776)
                if (method == null) {
                    val owner = RuntimeClasses.load('\ud32b', 419, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0, name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    RuntimeClasses.methodCache.put(592732776, method)
                }
                return (method as Method).invoke(null, value.code) as Char
            } catch (error: Throwable) {
                throw error.cause ?: error
            }
        }

        /**
         * Calls a 13-argument reflected method with the state and width repeated to fit its
         * signature; the int it returns is used for the same-column test.
         */
        private fun locatePair(state: PairCipherState, width: Int): Int {
            try {
                var method = RuntimeClasses.methodCache.get(-40273166)
                if (method == null) {
                    val owner = RuntimeClasses.load('\ue776', 1352, 16) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0x35, name)
                    val objectType = Any::class.java
                    val intType = Int::class.javaPrimitiveType
                    method = owner.getMethod(
                        name[0] as String, objectType, objectType, intType, objectType, objectType, intType,
                        objectType, objectType, intType, objectType, objectType, intType, objectType
                    )
                    RuntimeClasses.methodCache.put(-40273166, method)
                }
                return (method as Method).invoke(
                    null, state, state, width, state, state, width, state, state, width, state, state, width, state
                ) as Int
            } catch (error: Throwable) {
                throw error.cause ?: error
            }
        }

        /**
         * Works out the table index of the first char of a same-column pair.
         */
        private fun sameColumnIndex(state: PairCipherState, width: Int): Int {
            try {
                var method = RuntimeClasses.methodCache.get(2034981593)
                if (method == null) {
                    val owner = RuntimeClasses.load('\u0000', 147, 14) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0x33, name)
                    val objectType = Any::class.java
                    val intType = Int::class.javaPrimitiveType
                    method = owner.getMethod(
                        name[0] as String, objectType, objectType, intType, intType, objectType, objectType,
                        intType, intType, objectType, intType, objectType
                    )
                    RuntimeClasses.methodCache.put(2034981593, method)
                }
                return (method as Method).invoke(
                    null, state, state, width, width, state, state, width, width, state, width, state
                ) as Int
            } catch (error: Throwable) {
                throw error.cause ?: error
            }
        }

        // Builds the name of a runtime-resolved method.
        private fun decodeName(start: Int, count: Short, base: Int, out: Array<Any?>) {
            // The bytes start at 118 - base, and each later byte subtracts the next nameData byte;
            // every call here passes count 0, so the result is one char and nameData is not read.
            var position = 4 - start * 2
            val source = nameData
            val size = count * 3 + 1
            var value = 118 - base
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            if (source == null) {
                value = position + -last
                position++
            }
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // Each byte maps to a char in 0..255, so negative bytes do not give negative
                    // codes.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                index++
                value += -source!![position]
                position++
            }
        }
    }
}

/*
 * Builds the pages of a card pager: each position's item becomes a view chosen by its runtime
 * type, is configured from the adapter flags and product data, is added to the container, and is
 * then passed to the base adapter. Payment card items get a known-product flag and a start or end
 * alignment from their product code. Eligible and designated-holder models get an image, an
 * optional description, a highlight flag and an optional animation. The companion builds the
 * product code list when the class is initialised, by reflectively loaded methods that are cached
 * in ReflectionCache and reused on later calls.
 */
package o

import app.PaymentCardView

import common.AnimationJson

import shared.TextMatcher

import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import java.lang.reflect.Method
import ro.fenbeto.commons.model.DesignatedHolderCardPresentmentModel
import ro.fenbeto.commons.model.EligibleCardModel

/**
 * isCompact is fixed for the adapter's lifetime and applies to payment and eligible card pages;
 * designated-holder pages ignore it.
 */
class CardPresentmentAdapter(
    private var isCompact: Boolean
) : BaseItemPagerAdapter<ItemCard>(), View.OnClickListener {
    /**
     * Gates whether image pages get their description text; it starts true.
     */
    private var showDescription = true

    override fun instantiatePage(container: ViewGroup, position: Int): Any {
        val context = container.context
        val item = getItem(position)
        // The type checks run in order, and the first match picks the view class; the smart casts
        // give each branch the item's typed fields.
        val adapterView = if (item is PaymentCardItem) {
            PaymentCardView(context).apply {
                setPaymentCard(item)
                getBinding().setIsCompact(isCompact)
                // A null product code is passed to containsProductCode as null, which never
                // matches the non-null decoded codes, so the flag is false.
                getBinding().setIsKnownProduct(item.getProduct()?.productCode.containsProductCode())
                val params = getBinding().cardLayout.layoutParams as RelativeLayout.LayoutParams
                // The card layout's params must be RelativeLayout.LayoutParams or the cast throws.
                // A code that matches the key aligns the card to the parent end; any other or null
                // code aligns it to the start.
                params.addRule(if (item.getProduct()?.productCode.hasDecodedMatch()) RelativeLayout.ALIGN_PARENT_END else RelativeLayout.ALIGN_PARENT_START, RelativeLayout.TRUE)
                container.addView(this)
            }
        } else if (item is EligibleCardModel) {
            CardImageView(context).apply {
                CardImageViewBindings.setImageUrl(this, item.defaultImageUrl)
                if (showDescription) {
                    CardImageViewBindings.setDescription(this, item.description)
                }
                getBinding().setIsCompact(isCompact)
                getBinding().setIsHighlighted(ProductCatalog.INSTANCE.getHighlightedProductCodes().contains(item.productCode))
                // The animation is applied only when the JSON is non-null and non-empty, after
                // AnimationJson.prepare, with a null cache key.
                item.productAnimation?.takeIf { it.isNotEmpty() }?.let { JsonString ->
                    val animation = AnimationJson.prepare(JsonString)
                    (getBinding() as CardImageViewBinding).animationView.setAnimationFromJson(animation, null)
                }
                container.addView(this)
            }
        } else if (item is DesignatedHolderCardPresentmentModel) {
            CardImageView(context).apply {
                CardImageViewBindings.setImageUrl(this, item.defaultImageUrl)
                if (showDescription) {
                    CardImageViewBindings.setDescription(this, item.description)
                }
                // Designated-holder pages are compact whatever isCompact holds.
                getBinding().setIsCompact(true)
                getBinding().setIsHighlighted(ProductCatalog.INSTANCE.getHighlightedProductCodes().contains(item.productCode))
                item.productAnimation?.takeIf { it.isNotEmpty() }?.let { JsonString ->
                    val animation = AnimationJson.prepare(JsonString)
                    (getBinding() as CardImageViewBinding).animationView.setAnimationFromJson(animation, null)
                }
                container.addView(this)
            }
        } else if (item is PlaceholderItem) {
            // A placeholder page needs no data, so it is only added to the container.
            PlaceholderCardView(context).apply {
                container.addView(this)
            }
        } else {
            // Any other item type gets a PaymentCardView with no card set on it.
            PaymentCardView(context).apply {
                container.addView(this)
            }
        }
        // Every branch has already added its view to the container, and the base adapter receives
        // that page view instead of the container.
        return super.instantiatePage(adapterView as ViewGroup, position)
    }

    /**
     * The item is cast to View, so whatever instantiatePage returned for this position must be the
     * page view or this throws.
     */
    override fun destroyPage(container: ViewGroup, position: Int, item: Any) {
        (item as View).let {
            container.removeView(it)
        }
    }

    // An empty adapter still shows a single page.
    override fun pageCount(): Int = if (getItems().isEmpty()) 1 else super.pageCount()

    /**
     * Only NewCardView and PaymentCardView clicks reach the listener, and it gets a new
     * PaymentCardItem instead of the clicked item.
     */
    override fun onClick(v: View) {
        ClickTracker.onClickStart(v)
        try {
            if (v is NewCardView || v is PaymentCardView) {
                getItemClickListener()?.onItemClick(PaymentCardItem())
            }
        } finally {
            // The tracker is closed in finally, so the click span ends even when the listener
            // throws.
            ClickTracker.onClickEnd()
        }
    }

    private fun String?.containsProductCode(): Boolean = productCodes.contains(this)
    /**
     * A null code gives false. The key is rebuilt by decodeChars on every call, which repeats the
     * reflective invocations each time.
     */
    private fun String?.hasDecodedMatch(): Boolean = this?.let {
        val key = decodeChars(4, '\u8aef', 0).intern()
        TextMatcher.matches(it, key)
    } ?: false

    companion object {
        /**
         * KEY_MASK is XORed with the three mixKey fields in decodeMixed, so changing any of them
         * changes every decoded char.
         */
        private const val KEY_MASK = 0x7e2d2a1262c5630aL
        private const val NAME_SEED = 38
        private val nameBytes = byteArrayOf()
        private var charTable = charArrayOf()
        private var charKey = -6889304987452895632L
        private var mixKeyLong = -1091122133389204791L
        private var mixKeyInt = 1657103114
        private var mixKeyChar = '\u630a'

        /**
         * This is built during companion initialisation, after the char table and keys declared
         * above it are set, so its order relative to those fields matters.
         */
        private val productCodes = listOf(
            decodeChars(4, '\u8aef', 0).intern(),
            decodeChars(4, '\u0000', 4).intern(),
            decodeMixed(0, charArrayOf(), '\ue25a', charArrayOf(), charArrayOf()).intern(),
            decodeMixed(802889132, charArrayOf(), '\u9d1b', charArrayOf(), charArrayOf()).intern(),
            decodeChars(7, '\u0000', 8).intern(),
        )

        // Rebuilds a string from the char table through reflectively resolved helpers.
        private fun decodeChars(length: Int, key: Char, offset: Int): String {
            // Works in two passes: the first turns each table char at offset plus index into a
            // long through two reflective methods, and the second narrows each long to a char.
            // offset plus length must stay within charTable.
            val cursor = DecodeCursor()
            val values = LongArray(length)
            cursor.index = 0
            // The index is advanced only through advanceCursor, so the loop ends only if that
            // method moves cursor.index forward.
            while (cursor.index < length) {
                val position = cursor.index
                val encoded = charTable[cursor.index + offset]
                try {
                    // A method found once is stored under its integer key, so later calls skip the
                    // class load and the name lookup.
                    var charMethod = ReflectionCache.methods.get(-1906896943)
                    if (charMethod == null) {
                        val owner = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        charMethod = owner.getMethod(decodeName((NAME_SEED ushr 2).toByte().toShort(), 0, 0), Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1906896943, charMethod)
                    }
                    // The invocation has a null receiver, so the resolved method must be static.
                    val charValue = (charMethod as Method).invoke(null, encoded.code) as Long
                    var mixMethod = ReflectionCache.methods.get(-1618389283)
                    if (mixMethod == null) {
                        mixMethod = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1618389283, mixMethod)
                    }
                    values[position] = (mixMethod as Method).invoke(null, charValue, cursor.index.toLong(), charKey, key.code) as Long
                    advanceCursor(cursor)
                } catch (e: Throwable) {
                    // Reflective calls wrap failures, so the cause is rethrown to surface the
                    // underlying exception to the caller.
                    throw e.cause ?: e
                }
            }
            val chars = CharArray(values.size)
            cursor.index = 0
            while (cursor.index < length) {
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                try {
                    advanceCursor(cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(chars)
        }

        /**
         * The same cursor object is passed as both arguments of the two-argument method.
         */
        private fun advanceCursor(cursor: DecodeCursor) {
            var advanceMethod = ReflectionCache.methods.get(-583565890)
            if (advanceMethod == null) {
                val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                advanceMethod = owner.getMethod(decodeName(5, 0, 0), Any::class.java, Any::class.java)
                ReflectionCache.methods.put(-583565890, advanceMethod)
            }
            (advanceMethod as Method).invoke(null, cursor, cursor)
        }

        // Rebuilds a string by mixing the data chars with a rolling key state.
        private fun decodeMixed(seed: Int, keyChars: CharArray, mask: Char, data: CharArray, table: CharArray): String {
            // The inputs are copied first, so the callers' arrays are not modified. keys[0] is
            // XORed with mask, and work[2] is raised by seed before the loop.
            val state = DecodeState()
            val keys = CharArray(keyChars.size)
            val work = CharArray(table.size)
            System.arraycopy(keyChars, 0, keys, 0, keys.size)
            System.arraycopy(table, 0, work, 0, work.size)
            keys[0] = (keys[0].code xor mask.code).toChar()
            work[2] = (work[2].code + seed).toChar()
            val length = data.size
            val result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                try {
                    var firstMethod = ReflectionCache.methods.get(-818761910)
                    if (firstMethod == null) {
                        val owner = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        firstMethod = owner.getMethod(decodeName(7, 0, 0), Any::class.java)
                        ReflectionCache.methods.put(-818761910, firstMethod)
                    }
                    val first = (firstMethod as Method).invoke(null, state) as Int
                    var secondMethod = ReflectionCache.methods.get(-1356573093)
                    if (secondMethod == null) {
                        secondMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methods.put(-1356573093, secondMethod)
                    }
                    val second = (secondMethod as Method).invoke(null, state) as Int
                    // The key slot cycles through indexes 0 to 3 as the position advances, so keys
                    // is read modulo four.
                    val stepProduct = keys[state.index % 4].code * 32718
                    val stepChar = work[first]
                    var stepMethod = ReflectionCache.methods.get(1813657188)
                    if (stepMethod == null) {
                        stepMethod = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1813657188, stepMethod)
                    }
                    (stepMethod as Method).invoke(null, state, stepProduct, stepChar.code)
                    val mixProduct = keys[second].code * 32718
                    val mixChar = work[first]
                    var mixMethod = ReflectionCache.methods.get(-1139470247)
                    if (mixMethod == null) {
                        val owner = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        mixMethod = owner.getMethod(decodeName(0, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1139470247, mixMethod)
                    }
                    // The mix result replaces one working char, and state.value becomes the next
                    // key at the same slot, so each output char depends on all earlier steps.
                    work[second] = (mixMethod as Method).invoke(null, mixProduct, mixChar.code) as Char
                    keys[second] = state.value
                    // Each output char is the data char XORed with the current key and the three
                    // masked mixKey values, then truncated to a char.
                    result[state.index] = (data[state.index].code.toLong() xor keys[second].code.toLong()
                            xor (mixKeyLong xor KEY_MASK)
                            xor (mixKeyInt.toLong() xor KEY_MASK).toInt().toLong()
                            xor (mixKeyChar.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                    // This loop increments the index directly, unlike decodeChars, which uses a
                    // reflective call.
                    state.index++
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(result)
        }

        // Builds a reflective member name from the seed and the name bytes.
        private fun decodeName(seed: Short, count: Byte, offset: Short): String {
            val bytes = nameBytes
            var value = 121 - seed
            var position = offset * 4 + 4
            val size = count * 4 + 1
            val result = ByteArray(size)
            val last = size - 1
            var index = 0
            while (true) {
                // toByte keeps only the low eight bits, so a running value past 255 or below 0
                // wraps around.
                result[index] = value.toByte()
                if (index == last) {
                    // ISO-8859-1 maps each byte to one char, so the string length equals size.
                    return String(result, Charsets.ISO_8859_1)
                }
                val step = bytes[position]
                index++
                position++
                value += step
            }
        }
    }
}

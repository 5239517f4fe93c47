package app

import androidx.compose.runtime.Composer
import java.lang.reflect.Method
import o.SharedElementCallback
import ro.fenbeto.account_statements.viewmodel.contract.PdfYearlyRequestData
import ro.fenbeto.businessmodel.account_statements.model.AccountStatementsModel
import ro.fenbeto.businessmodel.account_statements.model.AccountStatementsPdfModel

class AccountStatementsScreen : BaseScreen {

    companion object {
        // Counters stepped on each call; an odd step selects the throwing branches
        private var counterA = 0;
        private var counterB = 0;
        private var activeIndex = 0;
        private var nextIndex = 0;
        private var textChars = CharArray(0);
        private var baseValue = 0L;

        // Decodes `length` characters of the shared table into out[0]
        @JvmStatic
        private fun decodeString(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            // The cursor is an object so that advance() can move it in place; decodeString
            // receives the same instance twice.
            val cursor = DecodeCursor();
            val values = LongArray(length);
            cursor.index = 0;
            while (cursor.index < length) {
                // The step comes from counterB, and its parity picks the indexing rule: an odd
                // step reads textChars[index * offset], an even one reads textChars[index +
                // offset]. With counterB at 0 the step is 41, so the first rule applies and
                // counterA becomes 41.
                val step = counterB + 41;
                counterA = step % 128;
                if (step % 2 != 0) {
                    val slot = cursor.index;
                    val ch = textChars[cursor.index * offset];
                    val charValue = charValueOf(ch.toInt());
                    val position = cursor.index.toLong();
                    val seed = baseValue;
                    val decoded = mix(charValue, position, seed, key.toInt());
                    values[slot] = decoded;
                    advance(cursor, cursor);
                } else {
                    val slot = cursor.index;
                    val ch = textChars[cursor.index + offset];
                    val charValue = charValueOf(ch.toInt());
                    val position = cursor.index.toLong();
                    val seed = baseValue;
                    val decoded = mix(charValue, position, seed, key.toInt());
                    values[slot] = decoded;
                    advance(cursor, cursor);
                }
            }
            val chars = CharArray(values.size);
            cursor.index = 0;
            // The output has exactly `length` characters, one for each decoded value.
            while (cursor.index < length) {
                val step = counterB + 119;
                counterA = step % 128;
                chars[cursor.index] = values[cursor.index].toInt().toChar();
                advance(cursor, cursor);
                // An odd step throws only after the character has been stored, so out[0] is set
                // only when every step in this loop is even.
                if (step % 2 != 0) {
                    throw NullPointerException();
                }
            }
            val text = String(chars);
            out[0] = text;
        }

        // Reflective calls are resolved once and kept in the shared method cache;
        // a failed invocation rethrows its cause
        @JvmStatic
        private fun charValueOf(code: Int): Long {
            try {
                // The cache key identifies this method, so the class lookup and name decoding
                // happen only on the first call.
                var method = ReflectionCache.methods.get(-1906896943);
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>;
                    val names = arrayOfNulls<Any>(1);
                    decodeName(0, 0, 0, names);
                    method = type.getMethod(names[0] as String, Int::class.javaPrimitiveType);
                    ReflectionCache.methods.put(-1906896943, method);
                }
                // The receiver is null, so the resolved method must be static and take a single
                // int.
                return (method as Method).invoke(null, code) as Long;
            } catch (error: Throwable) {
                // This unwraps the reflective wrapper so callers see the target's own exception;
                // an exception with no cause is rethrown unchanged.
                throw error.cause ?: error;
            }
        }

        @JvmStatic
        private fun mix(charValue: Long, position: Long, seed: Long, key: Int): Long {
            try {
                var method = ReflectionCache.methods.get(-1618389283);
                if (method == null) {
                    // The resolved method is static, takes (long, long, long, int) in that order
                    // and returns a long.
                    method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                        .getMethod("q", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType, Int::class.javaPrimitiveType);
                    ReflectionCache.methods.put(-1618389283, method);
                }
                return (method as Method).invoke(null, charValue, position, seed, key) as Long;
            } catch (error: Throwable) {
                throw error.cause ?: error;
            }
        }

        @JvmStatic
        private fun advance(first: Any, second: Any) {
            try {
                var method = ReflectionCache.methods.get(-583565890);
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>;
                    val names = arrayOfNulls<Any>(1);
                    decodeName(0, 1, 0, names);
                    method = type.getMethod(names[0] as String, Any::class.java, Any::class.java);
                    ReflectionCache.methods.put(-583565890, method);
                }
                (method as Method).invoke(null, first, second);
            } catch (error: Throwable) {
                throw error.cause ?: error;
            }
        }

        @JvmStatic
        private fun dispatch(args: Array<Any?>): Any? {
            // The arguments are unpacked by position, and a wrong type fails here with
            // ClassCastException.
            val screen = args[0] as AccountStatementsScreen;
            val model = args[1] as AccountStatementsModel;
            val flag = args[2] as Boolean;
            val label = args[3] as String?;
            val composer = args[4] as Composer;
            // Taking the value as Number accepts any boxed numeric type.
            val changed = (args[5] as Number).toInt();
            val before = activeIndex + 21;
            nextIndex = before % 128;
            screen.StatementItem(model, flag, label, composer, changed);
            // nextIndex was set just above, so with activeIndex at 0 the values are 21 and then
            // 116, which is even, and the call returns null.
            val after = nextIndex + 95;
            activeIndex = after % 128;
            if (after % 2 != 0) {
                throw NullPointerException();
            }
            return null;
        }

        @JvmStatic
        fun renderContent(
            screen: AccountStatementsScreen,
            composer: Composer,
            changed: Int
        ) {
            val step = nextIndex + 93;
            activeIndex = step % 128;
            screen.Content(composer, changed);
            // The check runs after Content has rendered; with nextIndex at 0 the step is 93, which
            // is odd, so the call throws.
            if (step % 2 != 0) {
                throw ArithmeticException("/ by zero");
            }
        }

        @JvmStatic
        fun renderStatementsContent(
            screen: AccountStatementsScreen,
            state: StatementsState,
            items: List<*>?,
            pdfModel: AccountStatementsPdfModel,
            secondaryItems: List<*>,
            extraItems: List<*>,
            error: StatementsError,
            firstFlag: Boolean,
            secondFlag: Boolean,
            firstText: String?,
            secondText: String?,
            thirdText: String?,
            callback: SharedElementCallback,
            composer: Composer,
            changed: Int,
            changed1: Int
        ) {
            val before = nextIndex + 111;
            activeIndex = before % 128;
            screen.StatementsContent(state, items, pdfModel, secondaryItems, extraItems, error, firstFlag, secondFlag, firstText, secondText, thirdText, callback, composer, changed, changed1);
            val after = nextIndex + 61;
            activeIndex = after % 128;
        }
    }

    suspend fun onEffect(effect: StatementsContract.RemoteActionCompatParcelizer) {
        super.onEffect(effect);
        if (effect is StatementsContract.RemoteActionCompatParcelizer.TextEffect) {
            // Both branches resolve the same event handler using the same ids and this screen's
            // identity hash.
            val onEvent = BaseScreen.dispatchMember(arrayOf<Any?>(this),
                1598841046,
                -1598841035,
                System.identityHashCode(this)) as Function1<Any?, Any?>;
            val text = effect.text();
            onEvent.invoke(StatementsContract.RemoteActionCompatParcelizer.ActivityViewModelLazyKt.TextEvent(text));
        } else if (effect is StatementsContract.RemoteActionCompatParcelizer.YearlyPdfEffect) {
            val onEvent = BaseScreen.dispatchMember(arrayOf<Any?>(this),
                1598841046,
                -1598841035,
                System.identityHashCode(this)) as Function1<Any?, Any?>;
            val data: PdfYearlyRequestData = effect.requestData();
            onEvent.invoke(StatementsContract.RemoteActionCompatParcelizer.ActivityViewModelLazyKt.YearlyPdfEvent(data));
        }
    }

    /**
     * Any effect that is not a StatementsContract effect fails this cast with ClassCastException.
     */
    override suspend fun onEffect(effect: ScreenEffect) {
        onEffect(effect as StatementsContract.RemoteActionCompatParcelizer);
    }

}

/*
 * Maps each upstream StepState whose data is a MatrixHCECard, or null, to a StepState carrying
 * CardDetails and emits it to the wrapped collector. emit is an explicit suspend state machine: an
 * EmitContinuation keeps the label and the resumption result, label 0 builds and sends the item,
 * and label 1 finishes once downstream resumes. The chain provider supplies the text for the last
 * CardDetails field. decodeChars and decodeString rebuild text at run time from the static keys,
 * encodedBytes and reflectively loaded helper methods cached in ReflectionCache.
 */
package o;

import app.StepStates;

import app.StepState;

import common.CardDetails;

import java.lang.reflect.Method;

import kotlin.ResultKt;
import kotlin.Unit;

public final class CardStepCollector<T> implements kotlinx.coroutines.flow.FlowCollector {

    /**
     * Key characters mixed into decodeChars: keyE and keyF go into each update of a pair's second
     * char, keyC and keyD into each update of its first.
     */
    private static char keyC, keyD, keyE, keyF;
    /**
     * Static counters rewritten modulo 128 as emit and decodeChars run; in emit, the parity of
     * stepA + 71 picks which branch tests the incoming continuation.
     */
    private static int cursorA, cursorB, stepA, stepB;
    private static final int KEY_SEED;
    /**
     * Source of the byte increments that decodeString adds onto its running value.
     */
    private static final byte[] encodedBytes;

    /**
     * Passed to CardStepProvider.access, whose getText() fills the last CardDetails field.
     */
    final CardStepProvider chain;

    /**
     * Downstream collector that receives each mapped StepState.
     */
    final kotlinx.coroutines.flow.FlowCollector collector;

    public CardStepCollector(kotlinx.coroutines.flow.FlowCollector collector, CardStepProvider chain) {
        this.collector = collector;
        this.chain = chain;
    }

    static {
        encodedBytes = new byte[]{};
        KEY_SEED = 39;
        cursorA = 0;
        cursorB = 1;
        stepA = 0;
        stepB = 1;
        keyC = 42438;
        keyD = 59532;
        keyE = 31747;
        keyF = 1734;
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        int counter = stepA + 71;
        stepB = counter % 128;
        // The state field holds the label, with bit 31 marking a resumed call; result holds the
        // value passed back on resumption.
        final class EmitContinuation extends ContinuationBase {

            int state;
            Object result;

            public EmitContinuation(kotlin.coroutines.Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                state |= 0x80000000;
                // Re-entering emit with a null value works because with label 1 emit never reads
                // value.
                return CardStepCollector.this.emit(null, (kotlin.coroutines.Continuation) this);
            }
        }
        EmitContinuation continuationData;
        reuse:
        {
            create:
            {
                if (counter % 2 == 0) {
                    boolean isOwnContinuation = EmitContinuation.class.isInstance(continuation);
                    int trap = 83 / 0;
                    if (!isOwnContinuation) {
                        break create;
                    }
                } else if (!EmitContinuation.class.isInstance(continuation)) {
                    break create;
                }
                // A continuation of this type is reused only when bit 31 is set, meaning the call
                // came from invokeSuspend; otherwise it belongs to the caller and is wrapped
                // below.
                continuationData = (EmitContinuation) (Object) continuation;
                if ((continuationData.state & Integer.MIN_VALUE) != 0) {
                    // Adding Integer.MIN_VALUE wraps around and clears bit 31, e.g. 0x80000001
                    // becomes 1, leaving the saved label.
                    continuationData.state += Integer.MIN_VALUE;
                    break reuse;
                }
            }
            // A fresh continuation starts at label 0 with a null result and completes into the
            // caller's continuation.
            continuationData = new EmitContinuation(continuation);
        }
        Object result = continuationData.result;
        Object suspended = CoroutineMarkers.coroutineSuspended();
        int state = continuationData.state;
        if (state != 0) {
            // Only labels 0 and 1 are ever stored by this method, so any other value leads to the
            // IllegalStateException branch.
            if (state != 1) {
                char[] cArr = new char[]{};
                Object[] obj = new Object[1];
                decodeChars(cArr, 47, obj);
                throw new IllegalStateException(((String) obj[0]).intern());
            } else {
                int resumeCounter = stepA + 15;
                stepB = resumeCounter % 128;
                // Label 1 means downstream suspended and has resumed; a failed result is rethrown,
                // otherwise this item is complete.
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            }
        } else {
            // On a first call the result is null, which throwOnFailure lets through.
            ResultKt.throwOnFailure(result);
            kotlinx.coroutines.flow.FlowCollector downstream = this.collector;
            // Every upstream value must be a StepState whose data is a MatrixHCECard or null; any
            // other type throws ClassCastException.
            com.insidesecure.hce.MatrixHCECard card = (com.insidesecure.hce.MatrixHCECard) ((StepState) value).getData();
            CardDetails details;
            if (card != null) {
                String cardValue = (String) CardAttributes.dispatch(new Object[]{card}, -61303150, 61303175,
                        (int) System.currentTimeMillis());
                String name = CardAttributes.label(card);
                // A null label becomes an empty string, so CardDetails never receives a null name
                // from this path.
                if (name != null) {
                    int labelCounter = stepB + 13;
                    stepA = labelCounter % 128;
                } else {
                    name = "";
                }
                // The value returned by type(card) is dereferenced directly, so it must not be
                // null.
                String typeName = CardAttributes.type(card).name();
                String simpleName = CardStepProvider.access(this.chain).getText();
                details = new CardDetails(cardValue, name, typeName, simpleName);
            } else {
                // Without a card all four fields are empty strings rather than null.
                details = new CardDetails("", "", "", "");
            }

            StepState step = StepStates.create(details, null, null, null, null, 15);
            // The label is set before calling downstream so that, if downstream suspends, the
            // resumed call takes the label-1 branch instead of building and sending the item
            // again.
            continuationData.state = 1;

            // Returning the suspension marker hands the suspension up to the upstream flow; any
            // other return means emission finished synchronously.
            if (downstream.emit(step, continuationData) == suspended) {
                return suspended;
            }
            return Unit.INSTANCE;
        }
    }

    // Decodes the character pairs through 16 reflective cipher rounds each and stores the text in results[0].
    private static void decodeChars(char[] chars, int length, Object[] results) {
        try {
            DecodeState decoder = new DecodeState();
            char[] output = new char[chars.length];
            decoder.index = 0;
            char[] pair = new char[2];
            nextPair:
            while (true) {
                // Input is consumed two chars at a time, reading index and index + 1, so it must
                // have even length.
                if (decoder.index >= chars.length) {
                    // Only the first length chars of output become the resulting string.
                    results[0] = new String(output, 0, length);
                    return;
                }
                int pairCounter = cursorB + 93;
                cursorA = pairCounter % 128;
                pair[0] = chars[decoder.index];
                pair[1] = chars[decoder.index + 1];
                // The round sum starts from a fixed value and drops by a fixed step after each of
                // the 16 rounds, so every round mixes in a different sum.
                int sum = 58224;
                int roundCounter = cursorB + 29;
                cursorA = roundCounter % 128;
                Throwable error;
                failure:
                {
                    for (int round = 0; round < 16; round++) {
                        int stepCounter = cursorB + 93;
                        cursorA = stepCounter % 128;
                        // Each round first updates the second char from the first char, the sum,
                        // keyE and keyF, then updates the first char from that new second char,
                        // keyC and keyD.
                        char c = pair[1];
                        int data2 = pair[0] + sum ^ (pair[0] << 4)
                                + (char) (int) (keyE ^ 0xbe1ed7534af03308L);
                        int var7 = pair[0] >>> 5;
                        char var4 = keyF;
                        char second;
                        try {
                            Object[] array = new Object[4];
                            array[3] = (int) var4;
                            array[2] = var7;
                            array[1] = data2;
                            array[0] = (int) c;
                            // The helper method is looked up once and cached in
                            // ReflectionCache.methods under a fixed key; later rounds and calls
                            // reuse it.
                            Object method = ReflectionCache.methods.get(1430812162);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass('\u0011', 0, 8))
                                        .getMethod("", int.class, int.class, int.class, int.class);
                                ReflectionCache.methods.put(1430812162, method);
                            }
                            second = (Character) ((Method) method).invoke(null, array);
                        } catch (Throwable t) {
                            error = t;
                            break failure;
                        }
                        pair[1] = second;

                        char var21 = pair[0];
                        int var2_ = pair[1] + sum ^ (pair[1] << 4)
                                + (char) (int) (keyC ^ 0xbe1ed7534af03308L);
                        int var18 = pair[1] >>> 5;
                        char var15 = keyD;
                        char first;
                        try {
                            Object[] array2 = new Object[4];
                            array2[3] = (int) var15;
                            array2[2] = var18;
                            array2[1] = var2_;
                            array2[0] = (int) var21;
                            Object method = ReflectionCache.methods.get(1430812162);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass('\u0011', 0, 8))
                                        .getMethod("", int.class, int.class, int.class, int.class);
                                ReflectionCache.methods.put(1430812162, method);
                            }
                            first = (Character) ((Method) method).invoke(null, array2);
                        } catch (Throwable t) {
                            error = t;
                            break failure;
                        }
                        pair[0] = first;

                        sum -= 40503;
                    }
                    // After 16 rounds the pair is written to output at the same positions it was
                    // read from.
                    output[decoder.index] = pair[0];
                    output[decoder.index + 1] = pair[1];
                    // The reflective call receives the decoder in both slots; the loop depends on
                    // it to move decoder.index forward, since nothing else here changes it.
                    try {
                        Object[] args = new Object[2];
                        args[1] = decoder;
                        args[0] = decoder;
                        Object method = ReflectionCache.methods.get(-1313859182);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.loadClass('\0', 456, 37);
                            byte zero = (byte) 0;
                            byte zero1 = (byte) zero;
                            Object[] nameHolder = new Object[1];
                            // The method name is itself rebuilt by decodeString before the lookup
                            // and is cached together with the method.
                            decodeString(zero, zero1, (byte) zero1, nameHolder);
                            method = cls.getMethod((String) nameHolder[0], Object.class, Object.class);
                            ReflectionCache.methods.put(-1313859182, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue nextPair;
                    } catch (Throwable t) {
                        error = t;
                        break failure;
                    }
                }
                // Method.invoke wraps failures in InvocationTargetException, so the cause, when
                // present, is rethrown as the real error.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
        } catch (Throwable th) {
            // rethrow lets any Throwable, checked or not, leave this method without a throws
            // clause.
            throw rethrow(th);
        }
    }

    // Builds a byte string by summing the encoded bytes onto a running value and stores it in results[0].
    private static void decodeString(int lengthFactor, int valueFactor, short offsetFactor, Object[] results) {
        byte[] source = encodedBytes;
        // The loop stores one byte per step and reads a source byte only between stores, so an
        // n-byte result consumes n - 1 bytes of encodedBytes starting at offset.
        int length = 1 - lengthFactor * 4;
        int offset = 4 - offsetFactor * 3;
        int value = valueFactor * 3 + 72;
        byte[] decoded = new byte[length];
        int last = length - 1;
        int position;
        int cursor;
        if (source == null) {
            position = 0;
            cursor = offset;
            cursor++;
            value = offset + value;
        } else {
            position = 0;
            cursor = offset;
        }
        while (true) {
            decoded[position] = (byte) value;
            if (position == last) {
                // String(byte[], int) sets each char's high byte to the given 0 and its low byte
                // to the stored byte.
                results[0] = new String(decoded, 0);
                return;
            }
            byte next = source[cursor];
            position++;
            cursor++;
            value += next;
        }
    }

    /**
     * The cast to T is erased, so the throwable is thrown unchanged; the RuntimeException return
     * type lets callers write throw rethrow(th) so the compiler sees that path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

}

/*
 * Runs a coroutine for the enclosing view model. It repeatedly asks an item source, through a
 * suspending Boolean check, whether another item is available; for each item it copies two values
 * into the outer object and calls invalidate on it. invoke builds a fresh instance with create and
 * starts invokeSuspend. The fields dialog and state carry the source and the resume label across
 * suspension. The static helpers decodeString and decodeMethodName rebuild text at run time, using
 * a reflectively found method cached in a shared map, and the step counters are rewritten modulo
 * 128 along the way.
 */
package o;

import java.lang.reflect.Method;

final class WorkflowViewModelobserveUnsupportedTasks2$RemoteActionCompatParcelizer extends ConfirmationStepButtonsCompanion implements kotlin.jvm.functions.Function2
{
    /**
     * Delta table read by decodeMethodName: each byte after the first is the previous byte minus
     * the next entry read from here.
     */
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_SEED = 22;
    /**
     * decodeCounter and decodeToggle are only rewritten inside decodeString; each update takes a
     * sum modulo 128, so they stay in 0..127.
     */
    private static int decodeCounter = 0;
    private static int decodeToggle = 1;
    /**
     * stepCounter and stepToggle are advanced in turn by the coroutine methods, and their parity
     * chooses branches in invokeSuspend and invoke.
     */
    private static int stepCounter = 0;
    private static int stepToggle = 1;
    /**
     * Passed as the second int argument to the reflective mapping call, once for every character
     * decodeString produces.
     */
    private static int charKey = 661538590;

    /**
     * Keeps the item source between a suspension and its resumption, so invokeSuspend can restore
     * it at label 1.
     */
    Object dialog;
    final WorkflowViewModelobserveUnsupportedTasks2 outer;
    /**
     * Resume label: 0 on the first entry, and set to 1 before each suspending check.
     */
    int state;
    
    @Override
    public final Object invokeSuspend(final Object result) {
        // Marker that a suspending call did not finish at once; returning it tells the caller that
        // this coroutine has suspended.
        final Object suspended = ConfirmationStepButtonsExternalSyntheticLambda12.ActivityViewModelLazyKt();
        final int label = this.state;
        invokeSuspendshowDocumentFormatSelectionDialog dialog;
        Object hasNextResult;
        if (label != 0) {
            final int step = stepCounter + 99;
            stepToggle = step % 128;
            // On an even step every resumption is rejected, on an odd step only an unknown label is
            if (step % 2 == 0 || label != 1) {
                final char[] encoded = {};
                final Object[] decoded = new Object[1];
                decodeString(false, 36, encoded, 47, 148, decoded);
                throw new IllegalStateException(((String) decoded[0]).intern());
            }
            dialog = (invokeSuspendshowDocumentFormatSelectionDialog) this.dialog;
            // Rethrows when the resumed check ended in failure, so a failed result never reaches
            // the Boolean cast in the loop.
            kotlin.ResultKt.throwOnFailure(result);
            hasNextResult = result;
        }
        else {
            kotlin.ResultKt.throwOnFailure(result);
            // First entry: fetch the item source through the outer object, then save it and the
            // label before the suspending call, so that a later resumption finds both.
            dialog = WorkflowViewModelobserveUnsupportedTasks2.ActivityViewModelLazyKt(this.outer).IconCompatParcelizer().ActivityViewModelLazyKtviewModelsfactoryPromise2();
            this.dialog = dialog;
            this.state = 1;
            hasNextResult = dialog.RemoteActionCompatParcelizer((kotlin.coroutines.Continuation) this);
            if (hasNextResult == suspended) {
                return suspended;
            }
        }
        do {
            // A false answer ends the loop, and the coroutine completes with Unit.
            if (!(Boolean) hasNextResult) {
                return kotlin.Unit.INSTANCE;
            }
            final int step = stepToggle + 93;
            stepCounter = step % 128;
            // Takes the current item, passes its two values to the outer object's static read and
            // write, and then invalidates the outer object.
            final _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingDetailsViewModel_HiltModules_BindsModule module = (_ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingDetailsViewModel_HiltModules_BindsModule) dialog.IconCompatParcelizer();
            WorkflowViewModelobserveUnsupportedTasks2.read(this.outer, module.RemoteActionCompatParcelizer());
            WorkflowViewModelobserveUnsupportedTasks2.write(this.outer, module.read());
            this.outer.invalidate();
            final int nextStep = stepCounter + 21;
            stepToggle = nextStep % 128;
            // State is stored again before every further check; if the check suspends, the method
            // returns and later resumes at label 1 with the answer in result.
            this.dialog = dialog;
            this.state = 1;
            hasNextResult = dialog.RemoteActionCompatParcelizer((kotlin.coroutines.Continuation) this);
        } while (hasNextResult != suspended);
        return suspended;
    }

    /**
     * Builds a string into out[0]. Each input char plus offset is mapped, together with charKey,
     * by a reflective call. The array is then rotated left by rotation places and, when reverse is
     * set, reversed. The cursor object holds the running index and the current char.
     */
    private static void decodeString(final boolean reverse, final int rotation, final char[] input, final int length, final int offset, final Object[] out) {
        try {
            final ErrorHandlerhandleError11 cursor = new ErrorHandlerhandleError11();
            char[] chars = new char[length];
            cursor.ActivityViewModelLazyKt = 0;
            while (cursor.ActivityViewModelLazyKt < length) {
                final int step = decodeCounter + 73;
                decodeToggle = step % 128;
                cursor.IconCompatParcelizer = input[cursor.ActivityViewModelLazyKt];
                chars[cursor.ActivityViewModelLazyKt] = (char) (cursor.IconCompatParcelizer + offset);
                final int index = cursor.ActivityViewModelLazyKt;
                final char current = chars[index];
                final int key = charKey;
                char mapped;
                try {
                    final Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) current;
                    // The mapping Method is cached in a shared map keyed by an int. On a miss its
                    // class comes from getDg9.ActivityViewModelLazyKt and its name from
                    // decodeMethodName, and it is stored, so the lookup runs once per key.
                    Object method = getDg9.addOnMultiWindowModeChangedListener.get(2055536084);
                    if (method == null) {
                        final Class type = (Class) getDg9.ActivityViewModelLazyKt('\0', 2057, 20);
                        final byte zero = (byte) 0;
                        final byte zeroCopy = zero;
                        final Object[] name = new Object[1];
                        decodeMethodName(zero, zeroCopy, (byte) zeroCopy, name);
                        method = type.getMethod((String) name[0], int.class, int.class);
                        getDg9.addOnMultiWindowModeChangedListener.put(2055536084, method);
                    }
                    mapped = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps errors in InvocationTargetException; rethrowing the
                    // cause lets the underlying exception surface instead of the wrapper.
                    final Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                chars[index] = mapped;
                // advances the cursor position
                try {
                    final Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = getDg9.addOnMultiWindowModeChangedListener.get(-508744446);
                    if (method == null) {
                        method = ((Class) getDg9.ActivityViewModelLazyKt('\0', 3762, 51)).getMethod("", Object.class, Object.class);
                        getDg9.addOnMultiWindowModeChangedListener.put(-508744446, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    final Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Left rotation: with length 5 and rotation 2, abcde becomes cdeab, because copy[0..2)
            // moves to the tail and copy[2..5) moves to the front.
            if (rotation > 0) {
                cursor.RemoteActionCompatParcelizer = rotation;
                final char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - cursor.RemoteActionCompatParcelizer, cursor.RemoteActionCompatParcelizer);
                System.arraycopy(copy, cursor.RemoteActionCompatParcelizer, chars, 0, length - cursor.RemoteActionCompatParcelizer);
                final int step = decodeCounter + 5;
                decodeToggle = step % 128;
            }
            // Reversal copies chars[length-1-i] into slot i, so abc becomes cba.
            if (reverse) {
                final int step = decodeToggle + 29;
                decodeCounter = step % 128;
                char[] reversed;
                if (step % 2 != 0) {
                    reversed = new char[length];
                    cursor.ActivityViewModelLazyKt = 1;
                }
                else {
                    reversed = new char[length];
                    cursor.ActivityViewModelLazyKt = 0;
                }
                while (cursor.ActivityViewModelLazyKt < length) {
                    final int loopStep = decodeToggle + 89;
                    decodeCounter = loopStep % 128;
                    reversed[cursor.ActivityViewModelLazyKt] = chars[length - cursor.ActivityViewModelLazyKt - 1];
                    try {
                        final Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = getDg9.addOnMultiWindowModeChangedListener.get(-508744446);
                        if (method == null) {
                            method = ((Class) getDg9.ActivityViewModelLazyKt('\0', 3762, 51)).getMethod("", Object.class, Object.class);
                            getDg9.addOnMultiWindowModeChangedListener.put(-508744446, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        final Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                chars = reversed;
            }
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            // rethrow lets any Throwable, checked ones included, leave this method unwrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a new coroutine through create and runs it from label 0, with Unit as its input
     * result.
     */
    public final Object invoke(final kotlinx.coroutines.CoroutineScope scope, final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        final int step = stepToggle + 59;
        stepCounter = step % 128;
        Object result;
        if (step % 2 == 0) {
            result = ((WorkflowViewModelobserveUnsupportedTasks2$RemoteActionCompatParcelizer) (Object) create(scope, continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
        }
        else {
            result = ((WorkflowViewModelobserveUnsupportedTasks2$RemoteActionCompatParcelizer) (Object) create(scope, continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
            final int crash = 36 / 0;
        }
        final int nextStep = stepToggle + 41;
        stepCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            final int crash = 68 / 0;
        }
        return result;
    }

    @Override
    public Object invoke(final Object scope, final Object continuation) {
        final int step = stepToggle + 53;
        stepCounter = step % 128;
        Object result;
        if (step % 2 == 0) {
            result = invoke((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        }
        else {
            result = invoke((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
            final int crash = 74 / 0;
        }
        final int nextStep = stepCounter + 55;
        stepToggle = nextStep % 128;
        if (nextStep % 2 == 0) {
            final int length = ((Object[]) null).length;
        }
        return result;
    }
    
    /**
     * The arity of 2 passed to the superclass matches the two-argument Function2 this class
     * implements.
     */
    WorkflowViewModelobserveUnsupportedTasks2$RemoteActionCompatParcelizer(final WorkflowViewModelobserveUnsupportedTasks2 outer, final kotlin.coroutines.Continuation<? super WorkflowViewModelobserveUnsupportedTasks2$RemoteActionCompatParcelizer> continuation) {
        super(2, (kotlin.coroutines.Continuation)continuation);
        this.outer = outer;
    }
    
    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(final Object value, final kotlin.coroutines.Continuation<?> continuation) {
        final kotlin.coroutines.Continuation created = (kotlin.coroutines.Continuation)new WorkflowViewModelobserveUnsupportedTasks2$RemoteActionCompatParcelizer(this.outer, (kotlin.coroutines.Continuation)continuation);
        final int step = stepToggle + 79;
        stepCounter = step % 128;
        return created;
    }

    /**
     * The output length is 1 - 2*size, and index starts at 3 - 4*position. Each byte after the
     * first is the previous one minus source[index]. With size 0 the length is 1, so the loop
     * writes one byte and returns before reading the array. new String(bytes, 0) turns each byte
     * into a char whose high byte is zero.
     */
    private static void decodeMethodName(final short position, final byte seed, final short size, final Object[] out) {
        int index = 3 - position * 4;
        final int length = 1 - size * 2;
        int value = 122 - seed * 2;
        final byte[] source = NAME_BYTES;
        final byte[] bytes = new byte[length];
        final int last = length - 1;
        int count;
        if (source == null) {
            count = 0;
            value = index + -value;
        }
        else {
            count = 0;
        }
        while (true) {
            bytes[count] = (byte) value;
            index++;
            if (count == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            final byte delta = source[index];
            count++;
            value += -delta;
        }
    }

    /**
     * The generic cast lets a checked Throwable be thrown without a throws clause. The
     * RuntimeException return type lets callers write throw rethrow(e), so the compiler sees that
     * path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}

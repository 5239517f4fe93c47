/*
 * Emits a Reload command into a WebNavigator's shared command flow as a Kotlin suspend lambda.
 * invoke and runSuspend build a fresh instance through create and start it with invokeSuspend.
 * That call emits once, suspends if the flow asks it to, and returns Unit when it resumes. The
 * label field carries the resume point between those calls. Static counters shared by all
 * instances are stepped on each call and kept in 0 to 127; their parity picks between branches.
 * decodeString builds the exception message for an unexpected resume state, doing its
 * per-character work through methods found by reflection and cached.
 */
package o;

import java.lang.reflect.Method;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableSharedFlow;

final class ReloadEmitter extends SuspendLambdaBase implements Function2 {
    // Counters driven by the obfuscated control flow.
    private static int fieldCounter = 0;
    /**
     * fieldCounter and stepCounter feed each other in decodeString; each update takes the sum
     * modulo 128, so both stay in 0 to 127.
     */
    private static int stepCounter = 1;
    /**
     * readState and writeState are stepped the same way by the instance methods: for example,
     * writeState 1 plus 65 gives 66, stored as readState 66, which is even and so takes the second
     * branch in invoke.
     */
    private static int readState = 0;
    private static int writeState = 1;
    /**
     * Combined with a fixed constant and applied to each value the reflective call returns in
     * decodeString; nothing here reassigns it.
     */
    private static long seed = 7334997431376963834L;
    /**
     * Resume point of the coroutine: 0 on a fresh start, set to 1 just before the emit so a
     * resumed call takes the completion path.
     */
    int label;
    /**
     * Navigator whose command flow receives the Reload command; create copies it into each new
     * instance.
     */
    final WebNavigator module;

    // Decodes the given characters with the key and stores the resulting string in result[0].
    private static void decodeString(char[] encoded, int key, Object[] result) {
        // Works in two passes over one CipherState that holds the given key. The first pass fills
        // values with one long per input char, and the second narrows each long to a char and
        // builds the string. Any failure of a reflective call leaves both loops and is rethrown
        // through rethrow, so checked exceptions escape without a throws clause.
        try {
            CipherState state = new CipherState();
            state.key = key;
            long[] values = new long[encoded.length];
            state.index = 0;
            Throwable error;
            while (true) {
                // The first pass ends once state.index reaches the input length, and the second
                // pass then starts again from index 0.
                if (state.index >= encoded.length) {
                    char[] decoded = new char[values.length];
                    state.index = 0;
                    while (true) {
                        // 34 keeps copying; 78 is taken once every value has been copied, which
                        // stores the string in result[0] and returns.
                        switch (state.index < encoded.length ? 34 : 78) {
                            case 78:
                                result[0] = new String(decoded);
                                return;
                            default:
                                {
                                    // The (int) then (char) casts keep only the low 16 bits of
                                    // each long value.
                                    decoded[state.index] = (char) (int) values[state.index];
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = state;
                                        args[0] = state;
                                        // The method is looked up once and cached in
                                        // ReflectionCache.methods under this fixed key, and later
                                        // calls reuse it. Nothing else in this loop changes
                                        // state.index, so this call is what moves the pass
                                        // forward.
                                        Object method = ReflectionCache.methods.get(-1754542114);
                                        if (method == null) {
                                            method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                                                    .getMethod("", Object.class, Object.class);
                                            ReflectionCache.methods.put(-1754542114, method);
                                        }
                                        ((Method) method).invoke(null, args);
                                    } catch (Throwable e) {
                                        // Breaks out of the switch; the breaks that follow then
                                        // leave both loops, so the error reaches the rethrow
                                        // below.
                                        error = e;
                                        break;
                                    }
                                    // Steps stepCounter from fieldCounter, keeping it in 0 to 127.
                                    int step = fieldCounter + 1;
                                    stepCounter = step % 128;
                                    if (step % 2 == 0) {}
                                    continue;
                                }
                        }
                        break;
                    }
                    break;
                }
                int branch;
                try {
                    // The parity of the stepped counter picks how each reflective result is
                    // stored. Odd gives 16 (subtraction), and even gives 49, which falls to the
                    // default case (XOR). For example, stepCounter 1 plus 57 gives 58, so
                    // fieldCounter becomes 58, which is even and takes the XOR case.
                    int next = stepCounter + 57;
                    fieldCounter = next % 128;
                    branch = next % 2 != 0 ? 16 : 49;
                } catch (Exception e) {
                    throw e;
                }
                switch (branch) {
                    case 16:
                        {
                            // The index is captured before the calls so the value lands at the
                            // current position even after the state is advanced.
                            int position = state.index;
                            char current = encoded[state.index];
                            long longValue;
                            try {
                                Object[] args = new Object[3];
                                args[2] = state;
                                args[1] = state;
                                args[0] = (int) current;
                                // Converts one character, passed with the state. A result that is
                                // not a Long fails the cast below, and that failure is caught and
                                // rethrown like any call failure.
                                Object method = ReflectionCache.methods.get(1402162071);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass('\ue275', 3643, 40))
                                            .getMethod("", int.class, Object.class, Object.class);
                                    ReflectionCache.methods.put(1402162071, method);
                                }
                                longValue = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break;
                            }
                            // Odd branch: subtracts the sum of seed and a fixed constant, with the
                            // sum wrapping on overflow as long arithmetic does.
                            values[position] = longValue - (seed + -1288328482266998322L);
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.methods.get(-1754542114);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methods.put(-1754542114, method);
                                }
                                ((Method) method).invoke(null, args);
                                // continue restarts the outer loop for the next index; only a
                                // failure reaches the break that ends it.
                                continue;
                            } catch (Throwable e) {
                                error = e;
                                break;
                            }
                        }
                    default:
                        {
                            int position = state.index;
                            char current = encoded[state.index];
                            long longValue;
                            try {
                                Object[] args = new Object[3];
                                args[2] = state;
                                args[1] = state;
                                args[0] = (int) current;
                                Object method = ReflectionCache.methods.get(1402162071);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass('\ue275', 3643, 40))
                                            .getMethod("", int.class, Object.class, Object.class);
                                    ReflectionCache.methods.put(1402162071, method);
                                }
                                longValue = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break;
                            }
                            // Even branch: XORs with seed XORed with a fixed constant instead of
                            // subtracting.
                            values[position] = longValue ^ (seed ^ 0xee1ef0123c7519ceL);
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.methods.get(-1754542114);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methods.put(-1754542114, method);
                                }
                                ((Method) method).invoke(null, args);
                                continue;
                            } catch (Throwable e) {
                                error = e;
                                break;
                            }
                        }
                }
                break;
            }
            // Reflection wraps exceptions thrown by the called method, so the cause is thrown when
            // present, otherwise the failure itself.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // rethrow throws the throwable unchanged; its return type only lets this line be
            // written as a throw statement.
            throw rethrow(thrown);
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object scope, Object continuation) {
        int step = writeState + 65;
        readState = step % 128;
        Object outcome;
        switch (step % 2 != 0 ? 0 : 1) {
            case 0:
                outcome = runSuspend((CoroutineScope) scope, (Continuation) continuation);
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                {
                    CoroutineScope coroutineScope;
                    try {
                        coroutineScope = (CoroutineScope) scope;
                    } catch (Exception e) {
                        throw e;
                    }
                    try {
                        outcome = runSuspend(coroutineScope, (Continuation) continuation);
                        break;
                    } catch (Exception e) {
                        throw e;
                    }
                }
        }
        return outcome;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int step = writeState + 89;
        readState = step % 128;
        Object value;
        emitted: {
            start: {
                int state;
                switch (step % 2 != 0 ? 7 : 58) {
                    case 7:
                        value = CoroutineMarkers.suspended();
                        state = label;
                        try {
                            ((Object) null).hashCode();
                        } catch (Throwable e) {
                            throw e;
                        }
                        // A nonzero label means a resumed call and goes to the check below; zero
                        // skips to the emit.
                        if (state != 0) {
                            break;
                        }
                        break start;
                    default:
                        value = CoroutineMarkers.suspended();
                        state = label;
                        if (state != 0) {
                            break;
                        }
                        break start;
                }
                int resumeStep = readState + 89;
                writeState = resumeStep % 128;
                // Which label passes here depends on the parity of the stepped counter. When the
                // check fails, an IllegalStateException is thrown with the interned message that
                // decodeString builds.
                if (resumeStep % 2 == 0 ? state != 0 : state != 1) {
                    char[] encoded = {};
                    Object[] decoded = new Object[1];
                    decodeString(encoded, 8779, decoded);
                    String message = ((String) decoded[0]).intern();
                    throw new IllegalStateException(message);
                }
                int lastStep = readState + 11;
                writeState = lastStep % 128;
                switch (lastStep % 2 == 0 ? 0 : 1) {
                    case 0:
                        // Rethrows the failure that the resumed emit produced, if any, before
                        // finishing with Unit.
                        ResultKt.throwOnFailure(result);
                        try {
                            int length = ((Object[]) null).length;
                            break;
                        } catch (Throwable e) {
                            throw e;
                        }
                    default:
                        ResultKt.throwOnFailure(result);
                        break;
                }
                break emitted;
            }
            // A fresh start must not carry a failure; throwOnFailure rethrows it if result holds
            // one.
            ResultKt.throwOnFailure(result);
            MutableSharedFlow flow = WebNavigator.commandsOf(module);
            WebNavigator.Command.Reload reload = WebNavigator.Command.Reload.INSTANCE;
            Continuation<Object> continuation = (Continuation) this;
            // Set before the emit so that, if the emit suspends, the later resumption enters with
            // label 1 instead of emitting again.
            label = 1;
            // When emit returns the marker, it is passed back so the caller suspends; otherwise
            // the emit finished and control falls through to return Unit.
            if (flow.emit(reload, continuation) == value) {
                return value;
            }
        }
        value = Unit.INSTANCE;
        return value;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        WebNavigator navigator;
        try {
            navigator = this.module;
        } catch (Exception e) {
            throw e;
        }
        ReloadEmitter emitter = new ReloadEmitter(navigator, (Continuation) completion);
        Continuation created;
        try {
            created = (Continuation) emitter;
        } catch (Exception e) {
            throw e;
        }
        int step = readState + 99;
        writeState = step % 128;
        if (step % 2 == 0) {}
        return created;
    }

    /**
     * Starts the lambda as a direct suspend call: builds a fresh instance with create and runs its
     * first step with Unit as the result. The return is either Unit or the suspension marker.
     */
    public final Object runSuspend(CoroutineScope scope, Continuation<? super Unit> continuation) {
        try {
            int step = readState + 95;
            writeState = step % 128;
            int parity = step % 2;
        } catch (Exception e) {
            throw e;
        }
        // create returns a ReloadEmitter typed as Continuation, so the cast only restores its real
        // type.
        Object outcome = ((ReloadEmitter) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        int nextStep = readState + 125;
        writeState = nextStep % 128;
        switch (nextStep % 2 == 0 ? 55 : 80) {
            case 80:
                break;
            default:
                try {
                    ((Object) null).hashCode();
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        return outcome;
    }

    ReloadEmitter(WebNavigator navigator, Continuation<? super ReloadEmitter> continuation) {
        // Arity 2 matches Function2; the continuation becomes the completion that is resumed when
        // the lambda finishes.
        super(2, (Continuation) continuation);
        this.module = navigator;
    }

    /**
     * The generic throw lets any Throwable, checked or not, leave a method that declares none; it
     * never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

package app;

import common.CardScheme;
import core.AppLog;
import shared.IndexHolder;
import java.lang.reflect.Method;
import o.ReflectionLoader;

public final class HceCardManager$OperationCallback extends NetworkCallbackHandler {
    final com.insidesecure.hce.MatrixHCECard card;
    final HceCardManager companion;

    HceCardManager$OperationCallback(com.insidesecure.hce.MatrixHCECard card,
            HceCardManager companion) {
        super(decodeConstructorArg());
        this.card = card;
        this.companion = companion;
    }

    private static String decodeConstructorArg() {
        byte[] bs = {0, 1, 1, 1, 1, 1};
        int[] is = {};
        Object[] os = new Object[1];
        decodeString(true, bs, is, os);
        return ((String) os[0]).intern();
    }

    @Override
    public void onError(com.insidesecure.hce.NetworkOperationResponseInfo info) {
        super.onError(info);
        AppLog log = AppLog.INSTANCE;
        String cardInfo = (String) CardHelper.read(new Object[]{card}, 1813041229, -1813041215,
                (int) System.currentTimeMillis());
        byte[] tagFlags = {};
        int[] tagParams = {};
        Object[] tagOut = new Object[1];
        decodeString(false, tagFlags, tagParams, tagOut);
        String tag = ((String) tagOut[0]).intern();
        byte[] prefixFlags = {};
        int[] prefixParams = {};
        Object[] prefixOut = new Object[1];
        decodeString(false, prefixFlags, prefixParams, prefixOut);
        String prefix = ((String) prefixOut[0]).intern();
        log.write(tag, new StringBuilder(prefix).append(cardInfo).toString());
        String message;
        l1: {
            l2: {
                com.google.gson.JsonSyntaxException e;
                l3: {
                    if (info != null) {
                        int i = HceCardManager$OperationCallback.stateA + 79;
                        HceCardManager$OperationCallback.stateB = i % 128;
                        if (i % 2 == 0) {
                        }
                        ErrorDetails details;
                        try {
                            String responseData = info.responseData;
                            if (responseData == null) {
                                break l3;
                            }
                            ErrorResponse response = new JsonHelper().getParser()
                                    .write(responseData, ErrorResponse.class);
                            switch (response != null ? 17 : 34) {
                                case 17:
                                    details = response.getError();
                                    switch (details != null ? 6 : 18) {
                                        case 18:
                                            break l3;
                                        default:
                                            break;
                                    }
                                    break;
                                default:
                                    break l3;
                            }
                        } catch (com.google.gson.JsonSyntaxException ex) {
                            e = ex;
                            break l2;
                        }
                        int j = HceCardManager$OperationCallback.stateB + 3;
                        HceCardManager$OperationCallback.stateA = j % 128;
                        if (j % 2 != 0) {
                        }
                        try {
                            message = details.read();
                            if (message != null) {
                                break l1;
                            }
                        } catch (com.google.gson.JsonSyntaxException ex) {
                            e = ex;
                            break l2;
                        }
                    }
                }
                try {
                    if (info != null) {
                        message = info.responseData;
                        break l1;
                    }
                    message = null;
                    break l1;
                } catch (com.google.gson.JsonSyntaxException ex) {
                    e = ex;
                }
            }
            if (info != null) {
                message = info.responseData;
                int i = HceCardManager$OperationCallback.stateB + 43;
                HceCardManager$OperationCallback.stateA = i % 128;
                if (i % 2 != 0) {
                }
            } else {
                message = null;
            }
        }
        companion.onOperationError(message);
    }

    @Override
    public void onFailure(com.insidesecure.hce.FailureInfo info) {
        super.onFailure(info);
        AppLog log = AppLog.INSTANCE;
        String cardInfo = (String) CardHelper.read(new Object[]{card}, 1813041229, -1813041215,
                (int) System.currentTimeMillis());
        byte[] tagFlags = {};
        int[] tagParams = {};
        Object[] tagOut = new Object[1];
        decodeString(false, tagFlags, tagParams, tagOut);
        String tag = ((String) tagOut[0]).intern();
        byte[] prefixFlags = {};
        int[] prefixParams = {};
        Object[] prefixOut = new Object[1];
        decodeString(true, prefixFlags, prefixParams, prefixOut);
        String prefix = ((String) prefixOut[0]).intern();
        log.write(tag, new StringBuilder(prefix).append(cardInfo).toString());
        HceCardManager companion = this.companion;
        String message;
        switch (info != null ? 98 : 32) {
            case 32:
                {
                    message = null;
                    int i = HceCardManager$OperationCallback.stateB + 41;
                    HceCardManager$OperationCallback.stateA = i % 128;
                    if (i % 2 != 0) {
                    }
                    break;
                }
            default:
                {
                    int i = HceCardManager$OperationCallback.stateB + 41;
                    HceCardManager$OperationCallback.stateA = i % 128;
                    if (i % 2 != 0) {
                    }
                    message = info.reason;
                    break;
                }
        }
        companion.onOperationError(message);
    }

    @Override
    public void onSuccess(com.insidesecure.hce.NetworkOperationResponseInfo info) {
        try {
            super.onSuccess(info);
            CardScheme scheme = CardHelper.getScheme(card);
            AppLog log = AppLog.INSTANCE;
            String operationName;
            l1: {
                l2: {
                    if (info != null) {
                        int i = HceCardManager$OperationCallback.stateA + 23;
                        HceCardManager$OperationCallback.stateB = i % 128;
                        com.insidesecure.hce.NetworkOperationPreparationInfo.NetworkOperation
                                operation;
                        switch (i % 2 == 0 ? 51 : 77) {
                            case 77:
                                operation = info.operation;
                                switch (operation != null ? 82 : 24) {
                                    case 24:
                                        break l2;
                                    default:
                                        break;
                                }
                                break;
                            default:
                                {
                                    operation = info.operation;
                                    int missing;
                                    try {
                                        int length = ((Object[]) null).length;
                                        missing = operation != null ? 0 : 1;
                                    } catch (Throwable e) {
                                        throw e;
                                    }
                                    switch (missing) {
                                        case 0:
                                            break;
                                        default:
                                            break l2;
                                    }
                                    break;
                                }
                        }
                        operationName = operation.name();
                        break l1;
                    }
                }
                int i = HceCardManager$OperationCallback.stateB + 93;
                HceCardManager$OperationCallback.stateA = i % 128;
                operationName = i % 2 != 0 ? null : null;
            }
            byte[] tagFlags = {};
            int[] tagParams = {};
            Object[] tagOut = new Object[1];
            decodeString(false, tagFlags, tagParams, tagOut);
            String tag = ((String) tagOut[0]).intern();
            byte[] prefixFlags = {1, 1, 0, 0, 1, 1, 1, 1, 1, 1, 1};
            int[] prefixParams = {};
            Object[] prefixOut = new Object[1];
            decodeString(false, prefixFlags, prefixParams, prefixOut);
            String prefix = ((String) prefixOut[0]).intern();
            log.write(tag, new StringBuilder(prefix).append(operationName).toString());
            AppLog schemeLog = AppLog.INSTANCE;
            String schemeName = scheme.name();
            byte[] schemeTagFlags = {};
            int[] schemeTagParams = {};
            Object[] schemeTagOut = new Object[1];
            decodeString(false, schemeTagFlags, schemeTagParams, schemeTagOut);
            String schemeTag = ((String) schemeTagOut[0]).intern();
            byte[] schemePrefixFlags = {};
            int[] schemePrefixParams = {};
            Object[] schemePrefixOut = new Object[1];
            decodeString(false, schemePrefixFlags, schemePrefixParams, schemePrefixOut);
            String schemePrefix = ((String) schemePrefixOut[0]).intern();
            schemeLog.write(schemeTag, new StringBuilder(schemePrefix).append(schemeName).toString());
            com.insidesecure.hce.NetworkOperationPreparationInfo.NetworkOperation operation;
            if (info != null) {
                int i = HceCardManager$OperationCallback.stateA + 37;
                HceCardManager$OperationCallback.stateB = i % 128;
                switch (i % 2 == 0 ? 25 : 16) {
                    case 16:
                        operation = info.operation;
                        break;
                    default:
                        operation = info.operation;
                        try {
                            int length = ((Object[]) null).length;
                            break;
                        } catch (Throwable e) {
                            throw e;
                        }
                }
            } else {
                operation = null;
            }
            // A Mastercard delete or any Visa card hands the card id to the registry
            // and notifies the manager.
            if (operation
                            == com.insidesecure.hce.NetworkOperationPreparationInfo.NetworkOperation
                                    .MASTERCARD_DELETE
                    || scheme == CardScheme.VISA) {
                Object registry = ((CardRegistry.Companion) ((Class)
                                ReflectionLoader.loadClass('\u2f89', 3205, 83))
                        .getField("ActivityViewModelLazyKt").get(null))
                        .getInstance();
                String cardId = companion.getCardId();
                try {
                    Object[] args = {cardId};
                    Object method = ReflectionLoader.methodCache.get(1511297257);
                    if (method == null) {
                        method = ((Class) ReflectionLoader.loadClass('\u2f89', 3205, 83))
                                .getMethod("IconCompatParcelizer", String.class);
                        ReflectionLoader.methodCache.put(1511297257, method);
                    }
                    ((Method) method).invoke(registry, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                companion.onCardRemoved(card);
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Decodes a string from the shared character table into out[0]; the character
    // transforms are looked up reflectively and cached.
    private static void decodeString(boolean reverse, byte[] flags, int[] params, Object[] out) {
        try {
            IndexHolder pos = new IndexHolder();
            int start = params[0];
            int count = params[1];
            int shift = params[2];
            int rotate = params[3];
            char[] text = HceCardManager$OperationCallback.textChars;
            Throwable failure;
            l1: {
                if (text != null) {
                    int length = text.length;
                    char[] mapped = new char[length];
                    int counter = HceCardManager$OperationCallback.rotateIndexB + 37;
                    HceCardManager$OperationCallback.rotateIndexA = counter % 128;
                    if (counter % 2 != 0) {
                    }
                    int index = 0;
                    while (true) {
                        switch (index < length ? 39 : 11) {
                            case 11:
                                text = mapped;
                                break;
                            default:
                                {
                                    int innerCounter =
                                            HceCardManager$OperationCallback.rotateIndexA + 31;
                                    HceCardManager$OperationCallback.rotateIndexB =
                                            innerCounter % 128;
                                    switch (innerCounter % 2 == 0 ? 71 : 2) {
                                        case 71:
                                            {
                                                char c = text[index];
                                                char charValue;
                                                try {
                                                    Object[] args = {(int) c};
                                                    Object method =
                                                            ReflectionLoader.methodCache.get(26989468);
                                                    if (method == null) {
                                                        Class type = (Class)
                                                                ReflectionLoader.loadClass('\0', 2057, 20);
                                                        byte first = (byte) 0;
                                                        byte second = (byte) first;
                                                        Object[] nameOut = new Object[1];
                                                        buildKeyString(first, second, (byte) second, nameOut);
                                                        method = type.getMethod((String) nameOut[0], int.class);
                                                        ReflectionLoader.methodCache.put(26989468, method);
                                                    }
                                                    charValue = (Character) ((Method) method).invoke(null, args);
                                                } catch (Throwable ex) {
                                                    failure = ex;
                                                    break;
                                                }
                                                mapped[index] = charValue;
                                                index <<= 0;
                                                continue;
                                            }
                                        default:
                                            {
                                                char c = text[index];
                                                char charValue;
                                                try {
                                                    Object[] args = {(int) c};
                                                    Object method =
                                                            ReflectionLoader.methodCache.get(26989468);
                                                    if (method == null) {
                                                        Class type = (Class)
                                                                ReflectionLoader.loadClass('\0', 2057, 20);
                                                        byte first = (byte) 0;
                                                        byte second = (byte) first;
                                                        Object[] nameOut = new Object[1];
                                                        buildKeyString(first, second, (byte) second, nameOut);
                                                        method = type.getMethod((String) nameOut[0], int.class);
                                                        ReflectionLoader.methodCache.put(26989468, method);
                                                    }
                                                    charValue = (Character) ((Method) method).invoke(null, args);
                                                } catch (Throwable ex) {
                                                    failure = ex;
                                                    break;
                                                }
                                                mapped[index] = charValue;
                                                index++;
                                                continue;
                                            }
                                    }
                                    break l1;
                                }
                        }
                        break;
                    }
                }
                char[] chars = new char[count];
                Exception exception;
                l5: {
                    int hasFlags;
                    try {
                        System.arraycopy(text, start, chars, 0, count);
                        hasFlags = flags != null ? 1 : 0;
                    } catch (Exception ex) {
                        exception = ex;
                        break l5;
                    }
                    l6: switch (hasFlags) {
                        case 1:
                            {
                                int counter = HceCardManager$OperationCallback.rotateIndexA + 5;
                                HceCardManager$OperationCallback.rotateIndexB = counter % 128;
                                char previous;
                                char[] result;
                                if (counter % 2 == 0) {
                                    result = new char[count];
                                    previous = '\u0001';
                                    pos.read = 0;
                                } else {
                                    result = new char[count];
                                    previous = '\u0000';
                                    pos.read = 0;
                                }
                                while (true) {
                                    switch (pos.read < count ? 1 : 0) {
                                        case 1:
                                            if (flags[pos.read] == 1) {
                                                int innerCounter =
                                                        HceCardManager$OperationCallback.rotateIndexB + 13;
                                                HceCardManager$OperationCallback.rotateIndexA =
                                                        innerCounter % 128;
                                                if (innerCounter % 2 != 0) {
                                                    int target = pos.read;
                                                    char current = chars[pos.read];
                                                    char charValue;
                                                    try {
                                                        Object[] args = new Object[2];
                                                        args[1] = (int) previous;
                                                        args[0] = (int) current;
                                                        Object method =
                                                                ReflectionLoader.methodCache.get(1317125068);
                                                        if (method == null) {
                                                            Class type = (Class)
                                                                    ReflectionLoader.loadClass('\0', 1962, 56);
                                                            byte first = (byte)
                                                                    HceCardManager$OperationCallback.decodeKey.length;
                                                            byte second = (byte) (first - 4);
                                                            Object[] nameOut = new Object[1];
                                                            buildKeyString(first, second, (byte) second, nameOut);
                                                            method = type.getMethod((String) nameOut[0],
                                                                    int.class, int.class);
                                                            ReflectionLoader.methodCache.put(1317125068, method);
                                                        }
                                                        charValue = (Character) ((Method) method).invoke(null, args);
                                                    } catch (Throwable ex) {
                                                        failure = ex;
                                                        break;
                                                    }
                                                    result[target] = charValue;
                                                    try {
                                                        int trap = 56 / 0;
                                                    } catch (Throwable ex) {
                                                        throw ex;
                                                    }
                                                } else {
                                                    int target = pos.read;
                                                    char current = chars[pos.read];
                                                    char charValue;
                                                    try {
                                                        Object[] args = new Object[2];
                                                        args[1] = (int) previous;
                                                        args[0] = (int) current;
                                                        Object method =
                                                                ReflectionLoader.methodCache.get(1317125068);
                                                        if (method == null) {
                                                            Class type = (Class)
                                                                    ReflectionLoader.loadClass('\0', 1962, 56);
                                                            byte first = (byte)
                                                                    HceCardManager$OperationCallback.decodeKey.length;
                                                            byte second = (byte) (first - 4);
                                                            Object[] nameOut = new Object[1];
                                                            buildKeyString(first, second, (byte) second, nameOut);
                                                            method = type.getMethod((String) nameOut[0],
                                                                    int.class, int.class);
                                                            ReflectionLoader.methodCache.put(1317125068, method);
                                                        }
                                                        charValue = (Character) ((Method) method).invoke(null, args);
                                                    } catch (Throwable ex) {
                                                        failure = ex;
                                                        break;
                                                    }
                                                    result[target] = charValue;
                                                }
                                            } else {
                                                int target;
                                                try {
                                                    target = pos.read;
                                                } catch (Exception ex) {
                                                    exception = ex;
                                                    break l5;
                                                }
                                                int source;
                                                try {
                                                    source = pos.read;
                                                } catch (Exception ex) {
                                                    throw ex;
                                                }
                                                char current = chars[source];
                                                char charValue;
                                                try {
                                                    Object[] args = new Object[2];
                                                    args[1] = (int) previous;
                                                    args[0] = (int) current;
                                                    Object method =
                                                            ReflectionLoader.methodCache.get(253592377);
                                                    if (method == null) {
                                                        Class type = (Class)
                                                                ReflectionLoader.loadClass('\ufcc6', 1160, 42);
                                                        byte first = (byte) 3;
                                                        byte second = (byte) (first - 3);
                                                        Object[] nameOut = new Object[1];
                                                        buildKeyString(first, second, (byte) second, nameOut);
                                                        method = type.getMethod((String) nameOut[0],
                                                                int.class, int.class);
                                                        ReflectionLoader.methodCache.put(253592377, method);
                                                    }
                                                    charValue = (Character) ((Method) method).invoke(null, args);
                                                } catch (Throwable ex) {
                                                    try {
                                                        Throwable cause = ex.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw ex;
                                                    } catch (Exception inner) {
                                                        exception = inner;
                                                        break l5;
                                                    }
                                                }
                                                try {
                                                    result[target] = charValue;
                                                } catch (Exception ex) {
                                                    exception = ex;
                                                    break l5;
                                                }
                                            }
                                            previous = result[pos.read];
                                            try {
                                                Object[] args = new Object[2];
                                                args[1] = pos;
                                                args[0] = pos;
                                                Object method =
                                                        ReflectionLoader.methodCache.get(-1571968791);
                                                if (method == null) {
                                                    method = ((Class) ReflectionLoader.loadClass('\u951e', 3067, 54))
                                                            .getMethod("", Object.class, Object.class);
                                                    ReflectionLoader.methodCache.put(-1571968791, method);
                                                }
                                                ((Method) method).invoke(null, args);
                                                continue;
                                            } catch (Throwable ex) {
                                                failure = ex;
                                                break;
                                            }
                                        default:
                                            chars = result;
                                            break l6;
                                    }
                                    break l1;
                                }
                            }
                        default:
                            break;
                    }
                    if (rotate > 0) {
                        int counter = HceCardManager$OperationCallback.rotateIndexB + 55;
                        HceCardManager$OperationCallback.rotateIndexA = counter % 128;
                        if (counter % 2 != 0) {
                        }
                        char[] rotated = new char[count];
                        System.arraycopy(chars, 0, rotated, 0, count);
                        System.arraycopy(rotated, 0, chars, count - rotate, rotate);
                        System.arraycopy(rotated, rotate, chars, 0, count - rotate);
                    }
                    switch (reverse ? 1 : 0) {
                        case 1:
                            {
                                char[] reversed = new char[count];
                                pos.read = 0;
                                while (pos.read < count) {
                                    int counter = HceCardManager$OperationCallback.rotateIndexA + 111;
                                    HceCardManager$OperationCallback.rotateIndexB = counter % 128;
                                    if (counter % 2 == 0) {
                                        reversed[pos.read] = chars[(count - pos.read) * 0];
                                        pos.read >>= 0;
                                        continue;
                                    }
                                    reversed[pos.read] = chars[count - pos.read - 1];
                                    pos.read++;
                                }
                                chars = reversed;
                                break;
                            }
                        default:
                            break;
                    }
                    switch (shift > 0 ? 88 : 25) {
                        case 25:
                            break;
                        default:
                            {
                                int counter = HceCardManager$OperationCallback.rotateIndexA + 1;
                                HceCardManager$OperationCallback.rotateIndexB = counter % 128;
                                int parity = counter % 2;
                                try {
                                    pos.read = 0;
                                } catch (Exception ex) {
                                    exception = ex;
                                    break l5;
                                }
                                while (pos.read < count) {
                                    chars[pos.read] = (char) (chars[pos.read] - params[2]);
                                    pos.read++;
                                }
                                break;
                            }
                    }
                    out[0] = new String(chars);
                    return;
                }
                throw exception;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Builds a reflective member name from the bytes of decodeKey.
    private static void buildKeyString(short first, short second, int offset, Object[] out) {
        byte[] keyBytes = HceCardManager$OperationCallback.decodeKey;
        int value = 111 - first;
        int index = 3 - offset * 4;
        int size = 1 - second * 4;
        byte[] result = new byte[size];
        int last = size - 1;
        int pos;
        if (keyBytes == null) {
            value = last + value;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            index += 1;
            result[pos] = (byte) value;
            int next = pos + 1;
            if (pos == last) {
                out[0] = new String(result, 0);
                return;
            }
            value += keyBytes[index];
            pos = next;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static final byte[] decodeKey = {};

    private static final int decodeSeed = 152;

    private static int rotateIndexA = 0;

    private static int rotateIndexB = 1;

    private static int stateA = 0;

    private static int stateB = 1;

    private static char[] textChars = {};
}

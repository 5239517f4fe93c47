/*
 * Wraps a ScriptBridge and forwards evaluate, getBridgeMethods, getProperty and isValid to it
 * unchanged. It also holds a separate no-argument callback that runs only when invokeCallback is
 * called.
 */
package o;

import java.util.Map;

public final class ScriptBridgeDelegate implements ScriptBridge {
    private final kotlin.jvm.functions.Function0<kotlin.Unit> callback;
    private final ScriptBridge delegate;

    public ScriptBridgeDelegate(ScriptBridge delegate, kotlin.jvm.functions.Function0<kotlin.Unit> callback) {
        this.callback = callback;
        this.delegate = delegate;
    }

    /**
     * None of the forwarded methods trigger the callback, so callers must invoke it themselves.
     */
    public final void invokeCallback() {
        this.callback.invoke();
    }


    @Override
    public ScriptBridge.Completion evaluate(String key, kotlin.jvm.functions.Function0<? extends Object> action) {
        return this.delegate.evaluate(key, action);
    }

    @Override
    public Map<String, java.util.List<Object>> getBridgeMethods() {
        return this.delegate.getBridgeMethods();

    }

    @Override
    public Object getProperty(String s) {
        return this.delegate.getProperty(s);
    }

    @Override
    public boolean isValid(Object value) {
        return this.delegate.isValid(value);
    }


}

package o;

import java.util.Map;

public final class ScriptBridgeDelegate implements ScriptBridge {
    private final kotlin.jvm.functions.Function0<kotlin.Unit> callback;
    private final ScriptBridge delegate;

    public ScriptBridgeDelegate(ScriptBridge delegate, kotlin.jvm.functions.Function0<kotlin.Unit> callback) {
        this.callback = callback;
        this.delegate = delegate;
    }

    public final void invokeCallback() {
        this.callback.invoke();
    }


    @Override
    public ScriptBridge.Entry register(String key, kotlin.jvm.functions.Function0<? extends Object> action) {
        return this.delegate.register(key, action);
    }

    @Override
    public Map<String, java.util.List<Object>> saveAll() {
        return this.delegate.saveAll();

    }

    @Override
    public Object consumeRestored(String s) {
        return this.delegate.consumeRestored(s);
    }

    @Override
    public boolean canBeSaved(Object value) {
        return this.delegate.canBeSaved(value);
    }


}

/*
 * Bridge for scripts: named method lists, property lookup, evaluation returning a Completion, and
 * object-id validity checks.
 */
package o;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;

public interface ScriptBridge {

    Map<String, List<Object>> getBridgeMethods();

    Object getProperty(String propertyName);

    /**
     * Parameters are supplied lazily through parameterProvider.
     */
    Completion evaluate(String methodName, Function0<?> parameterProvider);

    boolean isValid(Object objectId);

    public interface Completion {

        void complete();
    }
}

/*
 * Nested variable scope for an evaluator: each scope maps names to values and falls back to its
 * parent chain. lookup and isDefined walk up the chain, assign writes to the nearest scope
 * defining the name or else locally, and define writes locally. Writes to read-only names are
 * skipped silently, and a null value removes a binding. evaluate and evaluateAll run expressions
 * through the shared Evaluator against this scope.
 */
package shared;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class EvalScope {
    public final EvalScope parent;
    final Map values = new HashMap();
    final Evaluator evaluator;
    // Names whose values may no longer be changed in this scope
    final Map readOnlyNames = new HashMap();

    public EvalScope(EvalScope parent, Evaluator evaluator) {
        this.parent = parent;
        this.evaluator = evaluator;
    }

    /**
     * The nearest binding wins: a child holding x shadows its parent's x. A name absent from every
     * scope throws IllegalArgumentException.
     */
    public final Value2 lookup(String str) {
        if (this.values.containsKey(str)) {
            return (Value2) this.values.get(str);
        }
        EvalScope parent = this.parent;
        if (parent != null) {
            return parent.lookup(str);
        }
        Object[] objArr = {str};
        throw new IllegalArgumentException(String.format("%s is not defined", objArr));
    }

    public final EvalScope createChild() {
        return new EvalScope(this, this.evaluator);
    }

    /**
     * The mark is set after define, so the first value is stored; later define or assign calls for
     * this name in this scope change nothing.
     */
    public final void defineReadOnly(String str, Value2 value2) {
        define(str, value2);
        this.readOnlyNames.put(str, true);
    }

    /**
     * E.g. root defines x and child does not: child.assign("x", v) writes into root. A name
     * defined nowhere is created in this scope.
     */
    public final void assign(String str, Value2 value2) {
        if (!this.values.containsKey(str)) {
            EvalScope parent = this.parent;
            if (parent != null && parent.isDefined(str)) {
                this.parent.assign(str, value2);
                return;
            }
        }
        // A read-only name drops the write without error; a null value removes the binding.
        if (!this.readOnlyNames.containsKey(str)) {
            if (value2 == null) {
                this.values.remove(str);
            } else {
                this.values.put(str, value2);
            }
        }
    }

    /**
     * Evaluates the expressions in the order given by the index iterator and returns the last
     * result. It stops at the first EvalError and returns it; an empty list gives UNDEFINED.
     */
    public final Value2 evaluateAll(ExpressionList expressionList) {
        Value2 result = Value2.UNDEFINED;
        Object[] objArr = {expressionList};
        Iterator it = (Iterator) ExpressionList.dispatch(objArr, -1034947754, 1034947754, System.identityHashCode(expressionList));
        while (it.hasNext()) {
            result = this.evaluator.evaluate(this, expressionList.get(((Integer) it.next()).intValue()));
            if (result instanceof EvalError) {
                break;
            }
        }
        return result;
    }

    public final boolean isDefined(String str) {
        if (this.values.containsKey(str)) {
            return true;
        }
        EvalScope parent = this.parent;
        if (parent != null) {
            return parent.isDefined(str);
        }
        return false;
    }

    public final Value2 evaluate(Value2 value2) {
        return this.evaluator.evaluate(this, value2);
    }

    public final void define(String str, Value2 value2) {
        if (!this.readOnlyNames.containsKey(str)) {
            if (value2 == null) {
                this.values.remove(str);
            } else {
                this.values.put(str, value2);
            }
        }
    }
}

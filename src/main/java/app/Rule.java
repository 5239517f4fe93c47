/*
 * Abstract rule that maps a Moment or RuleInput to Offset values; the only concrete kind here is
 * FixedRule, built through of, which answers every query from one stored Offset. A FixedRule
 * accepts no Moment, resolves no Transition, lists exactly its one value and matches only an equal
 * Offset.
 */
package app;

import java.io.Serializable;
import java.util.Collections;

public abstract class Rule {

    /**
     * Package-private constructor, so subclasses can only be declared in this package.
     */
    Rule() {
    }

    public abstract boolean accepts(Moment context);

    public abstract boolean matches(RuleInput handler,
            Offset verdict);

    public abstract Transition resolve(RuleInput handler);

    public abstract java.util.List<Offset>
    getValues(RuleInput handler);

    public abstract boolean isConstant();

    public abstract Offset getValue(
            Moment context);

    public static Rule of(Offset verdict) {
        // of rejects a null offset, so a rule built this way always has a value that equals can
        // dereference.
        NullChecks.requireNonNull(verdict, "offset");
        return new FixedRule(verdict);
    }

    static final class FixedRule extends Rule implements Serializable {

        private final Offset value;

        FixedRule(Offset verdict) {
            value = verdict;
        }

        @Override
        public boolean isConstant() {
            return true;
        }

        @Override
        public boolean accepts(Moment context) {
            return false;
        }

        @Override
        public Transition resolve(RuleInput handler) {
            return null;
        }

        @Override
        public java.util.List<Offset>
        getValues(RuleInput handler) {
            return Collections.singletonList(value);
        }

        @Override
        public boolean matches(RuleInput handler,
                Offset verdict) {
            return value.equals(verdict);
        }

        @Override
        public Offset getValue(
                Moment transform) {
            return value;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // A FixedRule equals another FixedRule with an equal value, or a VariableRule that
            // reports itself constant and whose value at Moment.DEFAULT equals this one.
            if (other instanceof Rule.FixedRule) {
                return (value.equals(((Rule.FixedRule) other).value));
            }
            if (!(other instanceof VariableRule)) {
                return false;
            }
            Rule context = (VariableRule) other;
            return (context.isConstant()
                    && (value.equals(context.getValue(
                    Moment.DEFAULT))));
        }

        @Override
        public int hashCode() {
            return value.hashCode() + 0x1f ^ value.hashCode() + 0x1f ^ 0x1;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            // The output is the text FixedRules, a colon, then the value's own string form.
            sb.append("FixedRules");
            sb.append(":");
            sb.append(value);
            return sb.toString();
        }
    }
}

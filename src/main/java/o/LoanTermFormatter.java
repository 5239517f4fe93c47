/*
 * Turns a loan term number into display text. It prefers the label of the CustomNamedCurves entry
 * whose value equals the term, and otherwise formats a resource string with the number.
 */
package o;

import java.util.Iterator;

import ro.fenbeto.pay.R;

public final class LoanTermFormatter {
    public static final String formatTerm(int term) {
        CustomNamedCurves match = null;
        // A zero term yields an empty string before any lookup.
        if (term == 0) {
            return "";
        }
        Iterator it = ((Iterable) CustomNamedCurves.getEntries()).iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            if (((CustomNamedCurves) next).getValue() == term) {
                match = (CustomNamedCurves) next;
                break;
            }
        }
        CustomNamedCurves curves = match;
        // With no matching entry, or a null label, the number is formatted instead; for example, 7
        // goes into the period-unit string.
        if (curves != null) {
            String label = ResourceStrings.find(curves.getLabel());
            if (label != null) {
                return label;
            }
        }
        return ResourceStrings.format(R.string.loan_origination_term_other_period_unit, Integer.valueOf(term));
    }
}

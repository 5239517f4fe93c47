/*
 * Evaluates audience filter conditions against string and numeric values. The result is a
 * three-valued Boolean, where null means the condition cannot be decided. The package-level string
 * evaluate normalises case and gathers expressions from a StringFilter, then hands them to the
 * private evaluate, which applies the match. Long, double and text values are turned into
 * BigDecimal and passed to evaluateDecimal with a NumberFilter. negate applies a negation flag and
 * leaves null unchanged; subclasses supply the operator, case sensitivity and negation, plus a
 * name and type set at construction.
 */
package o;

import shared.Checks;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

abstract class AudienceCondition {
    Boolean primaryResult;
    Long primaryTimestamp;
    Long secondaryTimestamp;
    Boolean secondaryResult;
    final String name;
    final int type;

    /**
     * Returns null for a null value, a missing match type or match type 1, and when there is
     * nothing to match against: type 7 needs a non-empty expression list, and every other type
     * needs a single expression.
     */
    static Boolean evaluate(String value, StringFilter filter, AnalyticsLogger logger) {
        boolean applicable = false;
        Checks.checkNotNull(filter);
        if (value == null || !filter.hasMatchType() || filter.getMatchType() == 1) {
            return null;
        }
        if (filter.getMatchType() != 7) {
            applicable = filter.hasExpression();
        } else if (filter.getExpressionCount() != 0) {
            applicable = true;
        }
        if (!applicable) {
            return null;
        }
        String expression;
        List expressions = null;
        int matchType = filter.getMatchType();
        boolean caseSensitive = filter.isCaseSensitive();
        // The single expression is upper-cased in the English locale only for case-insensitive
        // plain-text types; regex (2) and list (7) keep it as written, and regex handles case
        // through compile flags instead.
        if (caseSensitive || matchType == 2 || matchType == 7) {
            expression = filter.getExpression();
        } else {
            expression = filter.getExpression().toUpperCase(Locale.ENGLISH);
        }
        if (filter.getExpressionCount() != 0) {
            expressions = filter.getExpressions();
            // List entries are upper-cased whenever the filter is case-insensitive, so a type 7
            // lookup compares them with the upper-cased subject.
            if (!caseSensitive) {
                List upperCased = new ArrayList(expressions.size());
                for (String item : (List<String>) expressions) {
                    upperCased.add(item.toUpperCase(Locale.ENGLISH));
                }
                expressions = Collections.unmodifiableList(upperCased);
            }
        }
        return evaluate(value, matchType, caseSensitive, expression, expressions, matchType == 2 ? expression : null, logger);
    }

    static Boolean evaluate(long value, NumberFilter filter) {
        try {
            return evaluateDecimal(new BigDecimal(value), filter, 0.0d);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static Boolean evaluate(String value, int matchType, boolean caseSensitive, String expression, List<String> expressions, String pattern, AnalyticsLogger logger) {
        boolean applicable = matchType == 7 ? expressions != null && !expressions.isEmpty() : expression != null;
        if (!applicable) {
            return null;
        }
        String subject;
        // Upper-casing puts subject and expression in the same case, e.g. value abc with prefix AB
        // becomes ABC, which starts with AB, so the result is true.
        if (caseSensitive || matchType == 2) {
            subject = value;
        } else {
            subject = value.toUpperCase(Locale.ENGLISH);
        }
        boolean matched;
        // Keyed on match type minus one: 2 regex, 3 prefix, 4 suffix, 5 substring, 6 equality, 7
        // list membership; any other type yields null.
        switch (matchType - 1) {
            case 1:
                if (pattern == null) {
                    return null;
                }
                int flags;
                if (caseSensitive) {
                    flags = 0;
                } else {
                    // CASE_INSENSITIVE | UNICODE_CASE
                    flags = 66;
                }
                try {
                    // matches() needs the whole subject to match, so pattern ab against abc gives
                    // false.
                    matched = Pattern.compile(pattern, flags).matcher(subject).matches();
                    break;
                } catch (PatternSyntaxException e) {
                    if (logger == null) {
                        return null;
                    }
                    logger.warn().log("Invalid regular expression in REGEXP audience filter. expression", pattern);
                    return null;
                }
            case 2:
                matched = subject.startsWith(expression);
                break;
            case 3:
                matched = subject.endsWith(expression);
                break;
            case 4:
                matched = subject.contains(expression);
                break;
            case 5:
                matched = subject.equals(expression);
                break;
            case 6:
                if (expressions == null) {
                    return null;
                }
                matched = expressions.contains(subject);
                break;
            default:
                return null;
        }
        return Boolean.valueOf(matched);
    }

    /**
     * Returns null when the comparison type is missing or 1, when the needed values are absent or
     * not numeric, or for an unknown type; otherwise type 2 tests less than, 3 greater than, 4
     * equal and 5 an inclusive range.
     */
    static Boolean evaluateDecimal(BigDecimal number, NumberFilter filter, double tolerance) {
        BigDecimal minValue = null;
        Checks.checkNotNull(filter);
        if (!filter.hasComparisonType() || filter.getComparisonType() == 1) {
            return null;
        }
        if (filter.getComparisonType() == 5) {
            if (!(filter.hasMinComparisonValue() && filter.hasMaxComparisonValue())) {
                return null;
            }
        } else if (!filter.hasComparisonValue()) {
            return null;
        }
        BigDecimal comparisonValue;
        BigDecimal maxValue;
        int comparisonType = filter.getComparisonType();
        // Type 5 compares against a [min, max] range, the other types against a single value
        if (filter.getComparisonType() == 5) {
            if (!NumberParsing.isNumeric(filter.getMinComparisonValue()) || !NumberParsing.isNumeric(filter.getMaxComparisonValue())) {
                return null;
            }
            try {
                minValue = new BigDecimal(filter.getMinComparisonValue());
                maxValue = new BigDecimal(filter.getMaxComparisonValue());
                comparisonValue = null;
            } catch (NumberFormatException e) {
                return null;
            }
        } else if (NumberParsing.isNumeric(filter.getComparisonValue())) {
            try {
                comparisonValue = new BigDecimal(filter.getComparisonValue());
                maxValue = null;
            } catch (NumberFormatException e) {
                return null;
            }
        } else {
            return null;
        }
        if (comparisonType == 5) {
            if (minValue == null) {
                return null;
            }
        } else if (comparisonValue == null) {
            return null;
        }
        switch (comparisonType - 1) {
            case 1:
                return comparisonValue == null ? null : Boolean.valueOf(number.compareTo(comparisonValue) < 0);
            case 2:
                return comparisonValue == null ? null : Boolean.valueOf(number.compareTo(comparisonValue) > 0);
            case 3:
                // A nonzero tolerance turns equality into an open window of twice the tolerance on
                // each side: comparison 10 with tolerance 0.5 accepts numbers strictly between 9
                // and 11.
                return comparisonValue == null ? null : tolerance != 0.0d ? Boolean.valueOf(number.compareTo(comparisonValue.subtract(new BigDecimal(tolerance).multiply(new BigDecimal(2)))) > 0 && number.compareTo(comparisonValue.add(new BigDecimal(tolerance).multiply(new BigDecimal(2)))) < 0) : Boolean.valueOf(number.compareTo(comparisonValue) == 0);
            case 4:
                if (minValue == null) {
                    return null;
                }
                // Both ends are inclusive, so with min 1 and max 5 the number 5 is in range.
                if (number.compareTo(minValue) >= 0 && number.compareTo(maxValue) <= 0) {
                    return Boolean.valueOf(true);
                }
                return Boolean.valueOf(false);
            default:
                return null;
        }
    }

    /**
     * Non-numeric text gives null without attempting the BigDecimal parse.
     */
    static Boolean evaluateText(String text, NumberFilter filter) {
        if (NumberParsing.isNumeric(text)) {
            try {
                return evaluateDecimal(new BigDecimal(text), filter, 0.0d);
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return null;
    }

    static Boolean evaluateDouble(double value, NumberFilter filter) {
        try {
            // new BigDecimal(double) keeps the exact binary value, so 0.1 becomes
            // 0.1000000000000000055...; the one-ulp tolerance, about 1.39e-17 doubled on each
            // side, still lets it equal a comparison value of 0.1. NaN or infinity make the
            // constructor throw, giving null.
            return evaluateDecimal(new BigDecimal(value), filter, Math.ulp(value));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Flips a decided result when negated is true and passes null through, e.g. true with negated
     * gives false.
     */
    static Boolean negate(Boolean result, boolean negated) {
        return result == null ? null : Boolean.valueOf(result.booleanValue() != negated);
    }

    abstract int getOperator();

    abstract boolean isCaseSensitive();

    abstract boolean isNegated();

    AudienceCondition(String name, int type) {
        this.name = name;
        this.type = type;
    }
}

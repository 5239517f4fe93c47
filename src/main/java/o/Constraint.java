/*
 * Marker interface that adds no members to Condition, only a distinct type.
 */
package o;

import app.Condition;

public interface Constraint extends Condition {
}

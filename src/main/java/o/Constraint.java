package o;

public interface Constraint extends Condition {
}

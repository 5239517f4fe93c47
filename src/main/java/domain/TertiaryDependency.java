package domain;

/** The third object that domain/SharedObjectHolder.java holds. No caller reads a member of it. */
public interface TertiaryDependency {
}

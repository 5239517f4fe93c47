package o;

/** The first argument of getUrlannotations's constructor, which that constructor does not read. */
public final class FinalTreeHeadCompanion {
}

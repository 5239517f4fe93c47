package app;

/** The data of a dump, as a DumpHandler processes it. Declares no members: {@link DumpHandler} calls none. */
public interface DumpData {
}

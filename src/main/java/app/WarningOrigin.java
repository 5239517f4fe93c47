package app;

/** Where a warning comes from; {@link WarningOriginRunner} has it write and then read its record. */
interface WarningOrigin {
    void write();

    void read();
}

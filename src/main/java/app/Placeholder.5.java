package app;

public final class Placeholder {}

package app;

final class Placeholder {}

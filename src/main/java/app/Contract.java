package app;

public interface Contract extends BaseContract {}

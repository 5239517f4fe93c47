package app;

/** A model of the bank's API that api.ApiService, app.ApiService names; nothing in the tree reads its fields yet. */
public class IncreaseStepRequest {}

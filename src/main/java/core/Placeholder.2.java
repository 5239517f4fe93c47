package core;

class Placeholder {}

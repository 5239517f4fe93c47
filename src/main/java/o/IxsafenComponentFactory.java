package o;

class IxsafenComponentFactory {}

package o;

class OnfidoComponentFactory {}

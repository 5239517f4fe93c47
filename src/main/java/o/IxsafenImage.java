package o;

interface IxsafenImage {
}

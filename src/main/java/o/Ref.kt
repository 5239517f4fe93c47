package o

/** The snapshot state cell that the PIN entry lambdas read with read() and set with read(value). */
typealias Ref<T> = CreatePublicKeyCredentialException<T>

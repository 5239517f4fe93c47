package o;

final class MatrixHCECard {
    static final MessageMapEntry card = MessageMapEntry.read(FieldType.STRING, "", FieldType.MESSAGE, ChallengeValue.write());
}

/*
 * Mutable builder that gathers eleven option values through chained setters and then passes itself
 * to the Options constructor in build(). Every field starts null and stays null until its setter
 * is called. The static accessors give other code in the package each field value as stored.
 * build() neither copies nor checks the values, and a builder can be built again after more setter
 * calls.
 */
package core;

public final class OptionsBuilder {
    private String firstText;
    private String secondText;
    private Boolean firstFlag;
    private Integer firstNumber;
    private String thirdText;
    private String fourthText;
    private Boolean secondFlag;
    private Match match;
    private Boolean thirdFlag;
    /**
     * Unlike the other fields, this one can't be set to null, because its setter unboxes the value
     * first.
     */
    private Integer secondNumber;
    private String fifthText;

    public final OptionsBuilder setMatch(Match match) {
        this.match = match;
        return this;
    }

    public final OptionsBuilder setThirdFlag(Boolean bool) {
        this.thirdFlag = bool;
        return this;
    }

    public final OptionsBuilder setSecondFlag(Boolean bool) {
        this.secondFlag = bool;
        return this;
    }

    public final OptionsBuilder setFirstNumber(Integer num) {
        this.firstNumber = num;
        return this;
    }

    public final OptionsBuilder setFirstFlag(Boolean bool) {
        this.firstFlag = bool;
        return this;
    }

    public final OptionsBuilder setFirstText(String str) {
        this.firstText = str;
        return this;
    }

    public final OptionsBuilder setFifthText(String str) {
        this.fifthText = str;
        return this;
    }

    public final OptionsBuilder setThirdText(String str) {
        this.thirdText = str;
        return this;
    }

    public final OptionsBuilder setSecondNumber(Integer num) {
        // throws on null; otherwise stores the given value
        num.intValue();
        this.secondNumber = num;
        return this;
    }

    public final OptionsBuilder setSecondText(String str) {
        this.secondText = str;
        return this;
    }

    public final OptionsBuilder setFourthText(String str) {
        this.fourthText = str;
        return this;
    }

    public final Options build() {
        // Passes this builder itself, together with a null second argument. Any option not set
        // reaches Options as null.
        return new Options(this, null);
    }

    /**
     * The static accessors take the builder as a parameter instead of being instance getters. They
     * return fields unchanged, so the result may be null.
     */
    static String getFourthText(OptionsBuilder builder) {
        return builder.fourthText;
    }

    static String getFirstText(OptionsBuilder builder) {
        return builder.firstText;
    }

    static String getSecondText(OptionsBuilder builder) {
        return builder.secondText;
    }

    static String getThirdText(OptionsBuilder builder) {
        return builder.thirdText;
    }

    static String getFifthText(OptionsBuilder builder) {
        return builder.fifthText;
    }

    static Integer getFirstNumber(OptionsBuilder builder) {
        return builder.firstNumber;
    }

    static Integer getSecondNumber(OptionsBuilder builder) {
        return builder.secondNumber;
    }

    static Boolean getThirdFlag(OptionsBuilder builder) {
        return builder.thirdFlag;
    }

    static Boolean getSecondFlag(OptionsBuilder builder) {
        return builder.secondFlag;
    }

    static Boolean getFirstFlag(OptionsBuilder builder) {
        return builder.firstFlag;
    }

    static Match getMatch(OptionsBuilder builder) {
        return builder.match;
    }
}

/*
 * Holds four process-wide strings in companion-object fields, each with its own setter and getter,
 * so any caller reads the value most recently set.
 */
package o

class SessionStrings {
    companion object {
        /**
         * The four fields are independent: setting one never changes another, and each getter
         * returns the initial value until its setter runs.
         */
        private var first: String = ""
        private var second: String = ""
        private var third: String = ""
        private var fourth: String = ""
        fun setFirst(value: String): Unit {
            first = value;
        }

        fun setSecond(value: String): Unit {
            second = value;
        }

        fun setFourth(value: String): Unit {
            fourth = value;
        }

        fun setThird(value: String): Unit {
            third = value;
        }

        fun getFirst(): String {
            return first;
        }

        fun getSecond(): String {
            return second;
        }

        fun getFourth(): String {
            return fourth;
        }

        fun getThird(): String {
            return third;
        }
    }
}

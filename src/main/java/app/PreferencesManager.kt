package app

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences

/**
 * 앱 전체에서 사용하는 [SharedPreferences]를 한 번만 생성하고 관리하는 싱글톤 클래스
 *
 * - 애플리케이션 시작 시 한 번 초기화되며, 이후 전역 접근을 위해 [instance] 사용
 */
class PreferencesManager @SuppressLint("UseKtx") private constructor(context: Context) {
    /**
     * 실제로 SharedPreferences를 초기화함
     */
    private val prefs: SharedPreferences = context.getSharedPreferences(
        "evam", // SharedPreferences 파일 이름
        Context.MODE_PRIVATE // 앱 내부에서만 접근 가능하도록 설정
    )

    /**
     * 싱글톤 구현을 위한 내부 변수
     * 애플리케이션 실행 중 단 하나의 인스턴스만 유지
     */
    companion object {

        // Null until getInstance runs; every accessor below that goes through requireInstance
        // throws IllegalAccessException while this is null.
        private var instance: PreferencesManager? = null

        /**
         * 인스턴스가 아직 초기화되지 않은 경우 null 반환 (안전한 peek)
         */
        fun peekInstance(): PreferencesManager? = instance

        /**
         * instance를 강제로 요청하며, 초기화되지 않았다면 예외 발생
         * 내부 호출 전용 (사용자 코드에서는 호출하지 않도록 설계)
         */
        @Throws(IllegalAccessException::class)
        private fun requireInstance(): PreferencesManager {
            val foundInstance = peekInstance()
            if (foundInstance == null) {
                throw IllegalAccessException("PreferencesManager must be call CreatePreferencesManagerInstance on Application before using.")
            } else {
                return foundInstance
            }
        }

        /**
         * 외부에서 호출 가능한 인스턴스 생성 또는 재사용 함수
         * 최초 호출 시 instance를 생성하며, 이후에는 기존 인스턴스를 반환
         */
        fun getInstance(context: Context): PreferencesManager {
            // Only the first call's context is used; later calls ignore their context and return
            // the existing instance.
            if (peekInstance() == null) {
                instance = PreferencesManager(context)
            }

            return requireInstance()
        }


        /**
         * String 값 저장 함수
         * @param key Preferences 키
         * @param value 저장할 문자열 값
         */
        @Throws(IllegalAccessException::class)
        fun putString(key: String, value: String) {
            // apply() writes to disk asynchronously, while reads through prefs see the new value
            // immediately.
            requireInstance().prefs.edit().putString(key, value).apply()
        }


        /**
         * String 값 조회 함수
         * @param key 키
         * @param defValue 기본값 (null 금지)
         */
        @Throws(IllegalAccessException::class)
        fun getString(key: String, defValue: String): String {
            // A missing key returns defValue, which is non-null.
            return requireInstance().prefs.getString(key, defValue)!!
        }


        /**
         * Int 값 조회 함수
         * @param key 키
         */
        @Throws(IllegalAccessException::class)
        fun getInt(key: String): Int {
            // A key that was never stored reads as 5000.
            return requireInstance().prefs.getInt(key, 5000)
        }

    }
}

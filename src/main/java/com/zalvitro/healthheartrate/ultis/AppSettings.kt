/*
 * Keeps the app's user settings and a few per-session values in one place. Stored values go into a
 * SharedPreferences file named after the package, opened in multi-process mode on every call.
 * Every write goes through apply(), so the in-memory copy changes at once and the disk write
 * happens later. Each load method supplies its own default when its key is absent, so a fresh
 * install reads those defaults instead of failing. A separate group of plain fields (the splash
 * flag, the open state and the rate and back-app counters) lives only in memory, and callers must
 * copy values between it and the stored counters themselves.
 */
package com.zalvitro.healthheartrate.ultis

import android.app.Activity
import android.content.Context
import com.zalvitro.healthheartrate.R
import java.io.File

object AppSettings {
    private const val KEY_FLASH = "KEY_FLASH"
    private const val KEY_SOUND = "KEY_SOUND"
    private const val KEY_LIGHT_MODE = "KEY_LIGHT_MODE"

    private const val KEY_ABTEST = "KEY_ABTEST"
    private const val KEY_OPEN2 = "KEY_OPEN2"
    private const val KEY_OPEN_APP_RATE = "KEY_OPEN_APP_RATE"
    private const val KEY_COUNT_BACK_APP = "KEY_COUNT_BACK_APP"
    private const val KEY_COUNT_RATE = "KEY_COUNT_RATE"
    private const val KEY_THEME = "KEY_THEME"
    private const val KEY_LANG = "KEY_LANG"
    private const val KEY_PERMISSION = "KEY_PERMISSION"
    /**
     * Held only in memory and reached through setSplashFlag and getSplashFlag, so it is false
     * again after every process start.
     */
    private var splashFlag = false
    const val SPLASH_TEST_VALUE = "test_splash"
    private const val KEY_OPEN = "KEY_OPEN"
    private const val KEY_FLAG = "KEY_FLAG"
    const val THEME_LANGUAGE_INTRO_DEFAULT = "theme_langugae_intro"
    private const val KEY_POSITION = "KEY_POSITION"
    /**
     * These are session copies of the counters, kept apart from the KEY_COUNT_RATE and
     * KEY_COUNT_BACK_APP entries. The save and load methods never touch them, so a stored count
     * and its field can differ until a caller copies one into the other.
     */
    private var countRate = 0
    private var countBackApp = 0
    private var openState = false
    /**
     * This must be assigned before its first read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var outputFile: File

    /**
     * Sound reads as on until saveSound stores false.
     */
    fun isSoundOn(context: Context) =
        context.getSharedPreferences(context.packageName, Context.MODE_MULTI_PROCESS).getBoolean(KEY_SOUND, true)

    fun setOpenState(isOpen: Boolean) {
        openState = isOpen
    }
    fun initLightMode(activity: Activity) {
        isLightMode(activity)
    }

    fun isOpenAppRateEnabled(context: Context): Boolean {
        return context.getSharedPreferences(context.packageName, Context.MODE_MULTI_PROCESS)
            .getBoolean(KEY_OPEN_APP_RATE, true)
    }

    fun setFlashEnabled(context: Context, isEnable: Boolean) {
        context.getSharedPreferences(context.packageName, Context.MODE_MULTI_PROCESS).edit()
            .putBoolean(KEY_FLASH, isEnable).apply()
    }

    fun isFlashEnabled(context: Context) =
        context.getSharedPreferences(context.packageName, Context.MODE_MULTI_PROCESS).getBoolean(KEY_FLASH, true)

    fun isOpen(context: Context) =
        context.getSharedPreferences(context.packageName, Context.MODE_MULTI_PROCESS).getBoolean(KEY_OPEN, true)

    /**
     * Light mode reads as false until setLightMode stores a value.
     */
    fun isLightMode(context: Context) =
        context.getSharedPreferences(context.packageName, Context.MODE_MULTI_PROCESS).getBoolean(KEY_LIGHT_MODE, false)

    fun saveFlag(context: Context, flag: Int) {
        context.getSharedPreferences(context.packageName, Context.MODE_MULTI_PROCESS).edit()
            .putInt(KEY_FLAG, flag).apply()
    }

    /**
     * Returns a drawable resource id, and with nothing saved it falls back to R.drawable.english,
     * in line with the "en" default of getLanguage.
     */
    fun loadFlag(context: Context): Int {
        return context.getSharedPreferences(context.packageName, Context.MODE_MULTI_PROCESS)
            .getInt(KEY_FLAG, R.drawable.english)
    }

    fun savePosition(context: Context, position: Int) {
        context.getSharedPreferences(context.packageName, Context.MODE_MULTI_PROCESS).edit()
            .putInt(KEY_POSITION, position).apply()
    }

    /**
     * Returns -1 when savePosition has never been called.
     */
    fun loadPosition(context: Context): Int {
        return context.getSharedPreferences(context.packageName, Context.MODE_MULTI_PROCESS)
            .getInt(KEY_POSITION, -1)
    }

    fun saveSound(context: Context, isSound: Boolean) {
        context.getSharedPreferences(context.packageName, Context.MODE_MULTI_PROCESS).edit()
            .putBoolean(KEY_SOUND, isSound).apply()
    }

    fun saveOpen2(context: Context, isOpen2: Boolean) {
        context.getSharedPreferences(context.packageName, Context.MODE_MULTI_PROCESS).edit()
            .putBoolean(KEY_OPEN2, isOpen2).apply()
    }

    /**
     * Like isOpen, this reads as true until its saver stores false.
     */
    fun isOpen2(context: Context) =
        context.getSharedPreferences(context.packageName, Context.MODE_MULTI_PROCESS).getBoolean(KEY_OPEN2, true)

    fun saveOpen(context: Context, isOpen: Boolean) {
        context.getSharedPreferences(context.packageName, Context.MODE_MULTI_PROCESS).edit()
            .putBoolean(KEY_OPEN, isOpen).apply()
    }

    fun savePermission(context: Context, isPermission: Boolean) {
        context.getSharedPreferences(context.packageName, Context.MODE_MULTI_PROCESS).edit()
            .putBoolean(KEY_PERMISSION, isPermission).apply()
    }

    /**
     * Reads as true until savePermission stores false.
     */
    fun hasPermission(context: Context): Boolean {
        return context.getSharedPreferences(context.packageName, Context.MODE_MULTI_PROCESS)
            .getBoolean(KEY_PERMISSION, true)
    }

    /**
     * The parameter shadows the countRate field, so only the stored value changes here, while
     * setCountRate changes the field.
     */
    fun saveCountRate(context: Context, countRate: Int) {
        context.getSharedPreferences(context.packageName, Context.MODE_MULTI_PROCESS).edit()
            .putInt(KEY_COUNT_RATE, countRate).apply()
    }

    fun saveCountBackApp(context: Context, countBackApp: Int) {
        context.getSharedPreferences(context.packageName, Context.MODE_MULTI_PROCESS).edit()
            .putInt(KEY_COUNT_BACK_APP, countBackApp).apply()
    }

    /**
     * The back-app count starts at 1 when nothing is stored, whereas loadCountRate starts at 0.
     */
    fun loadCountBackApp(context: Context) =
        context.getSharedPreferences(context.packageName, Context.MODE_MULTI_PROCESS).getInt(KEY_COUNT_BACK_APP, 1)

    fun setCountBackApp(value: Int) {
        countBackApp = value
    }

    fun getCountBackApp() = countBackApp

    fun loadCountRate(context: Context) =
        context.getSharedPreferences(context.packageName, Context.MODE_MULTI_PROCESS).getInt(KEY_COUNT_RATE, 0)

    fun getCountRate() = countRate

    fun setCountRate(value: Int) {
        countRate = value
    }

    fun saveAbTest(context: Context, testCase: String) {
        context.getSharedPreferences(context.packageName, Context.MODE_MULTI_PROCESS).edit()
            .putString(KEY_ABTEST, testCase).apply()
    }

    /**
     * Returns THEME_LANGUAGE_INTRO_DEFAULT until saveAbTest writes another case, and the result is
     * nullable only because getString is typed that way.
     */
    fun loadAbTest(context: Context) =
        context.getSharedPreferences(context.packageName, Context.MODE_MULTI_PROCESS)
            .getString(KEY_ABTEST, THEME_LANGUAGE_INTRO_DEFAULT)

    fun logEvent(context: Context, event: String?) {
        // Stores nothing; the event is ignored.
    }

    fun setSplashFlag(value: Boolean) {
        splashFlag = value
    }

    fun getSplashFlag(): Boolean {
        return splashFlag
    }

    fun setLightMode(context: Context, isLight: Boolean) {
        context.getSharedPreferences(context.packageName, Context.MODE_MULTI_PROCESS).edit()
            .putBoolean(KEY_LIGHT_MODE, isLight).apply()
    }

    fun saveTheme(context: Context, theme: Int) {
        context.getSharedPreferences(context.packageName, Context.MODE_MULTI_PROCESS).edit()
            .putInt(KEY_THEME, theme).apply()
    }

    /**
     * The theme reads as 1 until saveTheme stores another number.
     */
    fun loadTheme(context: Context): Int {
        return context.getSharedPreferences(context.packageName, Context.MODE_MULTI_PROCESS)
            .getInt(KEY_THEME, 1)
    }

    fun setOpenAppRateEnabled(context: Context, isEnable: Boolean) {
        context.getSharedPreferences(context.packageName, Context.MODE_MULTI_PROCESS).edit()
            .putBoolean(KEY_OPEN_APP_RATE, isEnable).apply()
    }

    fun isOpenState(): Boolean {
        return openState
    }

    /**
     * Passing null makes the editor remove KEY_LANG, so getLanguage then returns "en" again.
     */
    fun setLanguage(context: Context, language: String?) {
        context.getSharedPreferences(context.packageName, Context.MODE_MULTI_PROCESS).edit()
            .putString(KEY_LANG, language).apply()
    }

    fun getLanguage(context: Context): String? {
        return context.getSharedPreferences(context.packageName, Context.MODE_MULTI_PROCESS)
            .getString(KEY_LANG, "en")
    }
}

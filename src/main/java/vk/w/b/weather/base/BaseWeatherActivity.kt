/*
 * Base activity that creates its view binding by reflection from the subclass's type argument,
 * sets it as the content view, and then runs subclass hooks in a fixed order. It also offers a
 * transparent status bar helper and keeps an immersive flag and the class's simple name for
 * subclasses to read.
 */
package vk.w.b.weather.base

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.jil.cy.common.StringDecoder
import java.lang.reflect.ParameterizedType

abstract class BaseWeatherActivity<T: ViewBinding> : AppCompatActivity(),
    View.OnClickListener {
    lateinit var binding: T

    private val className: String? = this::class.java.simpleName

    private var immersive = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // preInit runs before super.onCreate and before binding exists, so an override must not
        // touch binding.
        preInit()
        super.onCreate(savedInstanceState)
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)

        // The binding class is the first type argument of the concrete subclass
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>

        try {
            // The static method's name comes from StringDecoder. It is looked up with one
            // LayoutInflater parameter and invoked with a null receiver.
            val inflateMethod = type.getDeclaredMethod(StringDecoder.decode("", ""), LayoutInflater::class.java)
            @Suppress("UNCHECKED_CAST")
            binding = inflateMethod.invoke(null, layoutInflater) as T
            setContentView(binding.root)
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        }

        initView()
        initData()
        initListeners()
        afterInit()
    }

    open fun initListeners() {
    }

    open fun preInit() {}
    open fun initView() {}
    open fun initData() {}
    open fun afterInit() {}

    override fun onClick(v: View?) {}

    override fun onRestart() {
        super.onRestart()
    }

    protected open fun setTransparentStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window: Window = this.window
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            // These flags let content draw under the status bar with stable insets, so the
            // transparent color below shows the content behind the bar.
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT
        }
    }

    fun isStatusBarImmersive(): Boolean {
        return immersive
    }

    /**
     * This only stores the flag. Nothing here applies it to the window.
     */
    fun setStatusBarImmersive(immersive: Boolean) {
        this.immersive = immersive
    }

    fun getClassName(): String? {
        return className
    }

}

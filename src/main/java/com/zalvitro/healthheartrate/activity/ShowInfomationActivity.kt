/*
 * Full-screen screen that inflates its view-binding layout and shows it, exposing the binding and
 * a stored brightness value through plain accessors.
 */
package com.zalvitro.healthheartrate.activity

import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.zalvitro.healthheartrate.databinding.ActivityShowInfomationBinding

class ShowInfomationActivity : AppCompatActivity() {
    /**
     * lateinit: calling getBinding before onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityShowInfomationBinding
    private var brightness = 0f

    fun getBrightness(): Float {
        return brightness
    }

    fun setBrightness(brightness: Float) {
        this.brightness = brightness
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fullscreen flag is set before setContentView, so the layout is shown without the
        // status bar.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // This local shadows the field, and setBinding copies it over so that getBinding on the
        // next line returns it.
        val binding = ActivityShowInfomationBinding.inflate(layoutInflater)
        setBinding(binding)
        setContentView(getBinding().root)
    }

    fun getBinding(): ActivityShowInfomationBinding {
        return binding
    }

    fun setBinding(binding: ActivityShowInfomationBinding) {
        this.binding = binding
    }
}

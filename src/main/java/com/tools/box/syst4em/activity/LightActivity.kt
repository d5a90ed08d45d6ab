/*
 * Shows the ambient light reading live. onCreate inflates the view binding, then registers this
 * activity with the system SensorManager for the default light sensor at the normal rate. Each
 * onSensorChanged writes the first value into a text view. The listener stays registered from
 * onCreate until onDestroy, so readings keep arriving while the activity is paused.
 */
package com.tools.box.syst4em.activity

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.tools.box.syst4em.R
import com.tools.box.syst4em.databinding.ActivityLightBinding

class LightActivity : AppCompatActivity(), SensorEventListener {

    var sensorManager: SensorManager? = null
    var _binding: ActivityLightBinding? = null
    /**
     * Non-null accessor, which throws if it is read before onCreate sets _binding.
     */
    val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityLightBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.includeTitle.backIv.setOnClickListener {
            finish()
        }
        binding.includeTitle.titleTv.text=getString(R.string.光线检测)
        sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        if (sensorManager != null) {
            // getDefaultSensor returns null on devices without a light sensor, and then no
            // readings arrive.
            sensorManager?.registerListener(
                this@LightActivity, sensorManager?.getDefaultSensor(
                    Sensor.TYPE_LIGHT
                ),
                SensorManager.SENSOR_DELAY_NORMAL
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes this listener from every sensor it was registered for, so events stop arriving
        // once the views are gone.
        if (sensorManager != null) {
            sensorManager?.unregisterListener(this@LightActivity)
        }
    }

    override fun onSensorChanged(event: SensorEvent?) {
        // For TYPE_LIGHT, values[0] is the illuminance in lux, so a reading of 320.0 shows as
        // 当前光线强度：320.0.
        val current = event!!.values[0]
        binding.lightTv.text = "当前光线强度：$current"
    }

    /**
     * Accuracy changes are ignored, and every reading is shown as it is.
     */
    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

}

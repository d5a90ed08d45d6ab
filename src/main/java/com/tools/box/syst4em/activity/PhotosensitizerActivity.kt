/*
 * Registers itself as the listener of the light sensor in onCreate and unregisters in onDestroy.
 * Each reading updates a running minimum, maximum, sum and count, and the four text views are
 * rewritten from these values. Before the first reading, the views show placeholders.
 */
package com.tools.box.syst4em.activity

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.tools.box.syst4em.databinding.ActivityPhotosensitizerBinding

/**
 * Reads the light sensor and shows the current, lowest, highest and average illuminance since the
 * screen opened, with the sensor's state.
 */
class PhotosensitizerActivity : AppCompatActivity(), SensorEventListener {
    var sensorManager: SensorManager? = null
    var _binding: ActivityPhotosensitizerBinding? = null
    val binding get() = _binding!!
    /**
     * Starts at Float.MAX_VALUE, so the first reading always becomes the minimum.
     */
    var minLux = Float.MAX_VALUE
    /**
     * Starts at 0, so it only grows as readings come in.
     */
    var maxLux = 0f
    /**
     * A Double, so that many float readings add up with less rounding.
     */
    var sumLux = 0.0
    var count = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityPhotosensitizerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.ivBack.setOnClickListener { finish() }
        binding.tvCurrentLux.text = "当前光照：--"
        binding.tvMinLux.text = "最小值：--"
        binding.tvMaxLux.text = "最大值：--"
        binding.tvAverageLux.text = "平均值：--"
        sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val sensor = sensorManager?.getDefaultSensor(Sensor.TYPE_LIGHT)
        // A device without a light sensor only gets a status message, and no listener is
        // registered.
        if (sensor == null) {
            binding.tvStatus.text = "未检测到光线传感器"
        } else {
            sensorManager?.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL)
            binding.tvStatus.text = "正在检测光线…"
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering stops readings after the page is gone, and the call also covers the case
        // where no sensor was found.
        sensorManager?.unregisterListener(this)
    }

    override fun onSensorChanged(event: SensorEvent?) {
        // For a light sensor, values[0] holds the illuminance in lux.
        val lux = event!!.values[0]
        minLux = minOf(minLux, lux)
        maxLux = maxOf(maxLux, lux)
        sumLux += lux
        count++
        binding.tvCurrentLux.text = "当前光照：%.1f lux".format(lux)
        binding.tvMinLux.text = "最小值：%.1f lux".format(minLux)
        binding.tvMaxLux.text = "最大值：%.1f lux".format(maxLux)
        // count is at least 1 here, since it was just incremented. For example, readings of 100
        // and 300 give an average of 200.0, a minimum of 100.0 and a maximum of 300.0.
        binding.tvAverageLux.text = "平均值：%.1f lux".format(sumLux / count)
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }
}

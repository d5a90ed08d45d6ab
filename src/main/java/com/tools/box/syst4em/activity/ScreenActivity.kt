/*
 * Sets the background of linear1 from a fixed list of colours, starting at red.
 */
package com.tools.box.syst4em.activity

import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.tools.box.syst4em.databinding.ActivityScreenBinding

/**
 * Fills the screen with one solid colour; each tap shows the next colour in turn, so every
 * colour channel of the panel can be checked.
 */
class ScreenActivity : AppCompatActivity() {
    var _binding: ActivityScreenBinding? = null
    val binding get() = _binding!!
    val colors = listOf(Color.RED, Color.GREEN, Color.BLUE, Color.WHITE, Color.BLACK)
    /**
     * Not saved, so the cycle restarts at red if the activity is recreated.
     */
    var index = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.linear1.setBackgroundColor(colors[index])
        binding.linear1.setOnClickListener {
            // Wraps around with modulo. From black at index 4, the next tap gives (4 + 1) % 5 = 0,
            // which is red again.
            index = (index + 1) % colors.size
            binding.linear1.setBackgroundColor(colors[index])
        }
    }
}

/*
 * Tests a screen for faulty pixels. Each tap on the instruction text clears it and fills the
 * window background with a randomly picked color from the list. Picks are independent, so the same
 * color can repeat.
 */
package com.tools.box.syst4em.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.tools.box.syst4em.databinding.ActivityScreenTestBinding

class ScreenTestActivity : AppCompatActivity() {
    var _binding:ActivityScreenTestBinding?=null
    val binding get() = _binding!!
    /**
     * ARGB values are held as Long because 0xFF000000 exceeds Int range. toInt() keeps the low 32
     * bits, giving the signed color int that Android expects.
     */
    val colors = listOf<Long>(
        0xFF000000,//黑色
        0xFFFFFFFF,//白色
        0xFFFF0000,//红色
        0xFF00FF00,//绿色
    )
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding= ActivityScreenTestBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.text.text = "屏幕会显示不同颜色,请检查屏幕是否有黑点和亮点,点击屏幕开始测试"
        binding.text.setOnClickListener {
            binding.text.text = ""
            // Draws from 0..3 for four colors, so the bound check below always passes.
            val index = (0 .. colors.size - 1).random()
            if (index < colors.size){
                window.decorView.setBackgroundColor(colors[index].toInt())
            }
        }
    }
}

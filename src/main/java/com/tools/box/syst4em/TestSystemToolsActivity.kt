/*
 * A menu screen that inflates a layout of six buttons and wires each one to an ActivityNavigator
 * method, so tapping a button opens its tool screen on top of this one. It keeps no state of its
 * own and passes itself as the launching context.
 */
package com.tools.box.syst4em

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity

/**
 * Lint's check that looked-up ids exist in the inflated layout is off here, so a missing id shows
 * up only at runtime.
 */
@SuppressLint("MissingInflatedId")
class TestSystemToolsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test_system_tools)
        // setContentView must run first, because these lookups search the layout it just set.
        findViewById<Button>(R.id.btnA).setOnClickListener {
            ActivityNavigator.openOther(this)
        }
        findViewById<Button>(R.id.btnB).setOnClickListener {
            ActivityNavigator.openScreen(this)
        }
        findViewById<Button>(R.id.btnC).setOnClickListener {
            ActivityNavigator.openScreenTest(this)
        }
        findViewById<Button>(R.id.btnD).setOnClickListener {
            ActivityNavigator.openLight(this)
        }
        findViewById<Button>(R.id.guanggan).setOnClickListener {
            ActivityNavigator.openPhotosensitizer(this)
        }
        findViewById<Button>(R.id.benji).setOnClickListener {
            ActivityNavigator.openMobileInfo(this)
        }
    }
}

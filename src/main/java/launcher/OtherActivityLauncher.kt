/*
 * Builds a small dialog each time launch is called, with one button per text tool. Each button
 * closes the dialog and then opens its tool.
 */
package launcher

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.calnodor.tools.ToolsLauncher
import com.tools.box.syst4em.databinding.DialogVibrationBinding

/**
 * Opens the other tools, the text tools of com.calnodor.tools, from a dialog with one button each.
 * The context must be an activity, as for any dialog. The dialog's layout is dialog_vibration, but
 * nothing in the app vibrates (no VIBRATE permission); its two buttons are these tools.
 */
object OtherActivityLauncher {

    fun launch(context: Context) {
        val binding = DialogVibrationBinding.inflate(LayoutInflater.from(context))
        // create() rather than show(), so the dialog object exists before the click listeners
        // below refer to it.
        val dialog = AlertDialog.Builder(context).setTitle("其他工具").setView(binding.root).create()
        binding.button1.setOnClickListener {
            // Dismissed first so the dialog is not left behind the opened tool.
            dialog.dismiss()
            ToolsLauncher.openUtf8(context)
        }
        binding.button2.setOnClickListener {
            dialog.dismiss()
            ToolsLauncher.openVigenere(context)
        }
        dialog.show()
    }
}

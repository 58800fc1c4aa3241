/*
 * A fixed-layout exit dialog that reports the tapped button to an AlertGameInterface, together
 * with the activity and id. onCreate inflates alert_exit_gif, applies the font3 typeface and
 * texts, and registers itself on both buttons. onClick records the choice in isYesButton and calls
 * the callback. On yes it also posts a LogoutMainActivityEvent to the default EventBus.
 */
package com.alrolin.halalfood.alert

import android.app.Activity
import android.app.Dialog
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.Window
import android.widget.RelativeLayout
import android.widget.TextView
import com.alrolin.halalfood.R
import com.alrolin.halalfood.event.LogoutMainActivityEvent
import org.greenrobot.eventbus.EventBus

class AlertExit (
    private var callback: AlertGameInterface,
    private val activity: Activity,
    private val id: Int,
    private val title: String = "",
    private val message: String,
    private val yesBtn: String,
    private val noBtn: String
) : Dialog(activity),View.OnClickListener {

    private var isYesButton = false

    /**
     * Unlike AlertCommon, the callback also receives the activity that shows the dialog.
     */
    private fun alertEvent() = callback.alertEvent(activity, id, isYesButton)

    override fun onClick(v: View?) {
        when(v!!.id){
            R.id.noBtn->{
                isYesButton = false
                alertEvent()
                dismiss()
            }

            R.id.yesBtn->{
                isYesButton = true
                alertEvent()
                // Posted only on the yes path, and only after the callback has been called.
                EventBus.getDefault().post(LogoutMainActivityEvent())
                dismiss()
            }
        }
        // Reached for every click, including ids matching neither button, which close the dialog
        // without calling the callback.
        dismiss()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.alert_exit_gif)

        //get view id
        val txtMessage = findViewById<TextView>(R.id.txtMessage)
        val txtYesBtn  = findViewById<TextView>(R.id.txtYesBtn)
        val txtNoBtn   = findViewById<TextView>(R.id.txtNoBtn)
        val txtTitle   = findViewById<TextView>(R.id.txtTitle)
        val yesBtn     = findViewById<RelativeLayout>(R.id.yesBtn)
        val noBtn      = findViewById<RelativeLayout>(R.id.noBtn)


        window!!.decorView.setBackgroundResource(android.R.color.transparent)


        // The typeface is loaded from the asset path named by the font3 string resource, each time
        // the dialog is created.
        val font = Typeface.createFromAsset(context.assets, context.getString(R.string.font3))

        //set font
        txtMessage.typeface = font
        txtYesBtn.typeface  = font
        txtNoBtn.typeface   = font
        txtTitle.typeface   = font

        //set text
        txtMessage.text = message
        txtYesBtn.text  = this.yesBtn
        txtNoBtn.text   = this.noBtn
        txtTitle.text   = title

        // An empty title is reduced to 5sp so its row stays small. Unlike AlertCommon, an empty
        // yes label still leaves the yes button visible.
        if (txtTitle.length() < 1)
            txtTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP,5F)

        //click event
        yesBtn.setOnClickListener(this)
        noBtn.setOnClickListener(this)

    }
}

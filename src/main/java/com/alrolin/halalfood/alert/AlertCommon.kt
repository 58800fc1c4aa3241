/*
 * A two-button dialog that reports which button was tapped, together with the caller's alertId, to
 * an AlertInterface callback. The caller chooses both the layout and the animation. onCreate
 * inflates layoutId, fills the texts and attaches the dialog itself as click listener to both
 * buttons. onClick then stores the choice in isYesButton, forwards it and closes the dialog.
 */
package com.alrolin.halalfood.alert

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.Window
import android.widget.RelativeLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.alrolin.halalfood.R
import com.alrolin.halalfood.font

/**
 * The layout given by layoutId must contain every view id looked up in onCreate, including
 * animation_view. If one is missing, the first use of that view throws a NullPointerException.
 */
class AlertCommon(
    private val callback: AlertInterface,
    private val activity: Activity,
    private val alertId: Int,
    private val layoutId: Int,
    private val gifId: Int,
    private val title: String = "",
    private val message: String,
    private val yesBtn: String,
    private val noBtn: String
) : Dialog(activity),View.OnClickListener {

    /**
     * Set just before each callback, so alertEvent always reports the button that was just tapped.
     */
    private var isYesButton = false

    private fun alertEvent() = callback.alertEvent(alertId,isYesButton)

    override fun onClick(v: View?) {
        // A click from any other view skips both branches and reaches only the final dismiss, so
        // the callback is not called.
        when(v!!.id){
            R.id.noBtn->{
                isYesButton = false
                alertEvent()
                dismiss()
            }

            R.id.yesBtn->{
                isYesButton = true
                alertEvent()
                dismiss()
            }
        }
        dismiss()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(layoutId)

        //get view id
        val txtMessage = findViewById<TextView>(R.id.txtMessage)
        val txtYesBtn  = findViewById<TextView>(R.id.txtYesBtn)
        val txtNoBtn   = findViewById<TextView>(R.id.txtNoBtn)
        val txtTitle   = findViewById<TextView>(R.id.txtTitle)
        val yesBtn     = findViewById<RelativeLayout>(R.id.yesBtn)
        val noBtn      = findViewById<RelativeLayout>(R.id.noBtn)

        window!!.decorView.setBackgroundResource(android.R.color.transparent)

        val animationView  = findViewById<LottieAnimationView>(R.id.animation_view)
        // R.raw.gif_buy is the default animation. A nonzero gifId replaces it, so passing 0 keeps
        // the default.
        animationView.setAnimation(R.raw.gif_buy)

        //set gif
        if (gifId != 0){
            animationView.setAnimation(gifId)
        }

        //set font
        txtYesBtn.font(activity.getString(R.string.font3))
        txtNoBtn.font(activity.getString(R.string.font3))
        txtTitle.font(activity.getString(R.string.font3))
        txtMessage.font(activity.getString(R.string.font3))

        //set text
        txtMessage.text = message
        txtNoBtn.text = this.noBtn
        txtTitle.text = title

        //if yesbtn empty
        if (this.yesBtn.isEmpty()){
            txtYesBtn.text = ""
            yesBtn.visibility = View.INVISIBLE
        }else{
            txtYesBtn.text = this.yesBtn
            yesBtn.visibility = View.VISIBLE
        }


        // An empty title is shrunk to 5sp so the blank title row takes little height. For example,
        // title "" gives length 0, so the size becomes 5sp.
        if (txtTitle.length() < 1)
            txtTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP,5F)


        //click event
        yesBtn.setOnClickListener(this)
        noBtn.setOnClickListener(this)

    }
}

/*
 * A nine-page slideshow dialog with no callback. count holds the current page, from 1 to 9. The
 * Before and Next buttons step through the pages, loading image drawable "s<count>" by name and
 * text "s_txt_<count>" through GetString. Pressing Next on the last page writes introShowRef = 5
 * to Prefs and closes the dialog. End closes it without writing anything. onCreate must run first,
 * because it assigns the lateinit views that onClick uses.
 */
package com.alrolin.halalfood.alert

import android.app.Activity
import android.app.Dialog
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.alrolin.halalfood.GetString
import com.alrolin.halalfood.Language
import com.alrolin.halalfood.Prefs
import com.alrolin.halalfood.R
import com.alrolin.halalfood.UIApplication

class AlertSlayt(
    private val activity: Activity, private val id: Int,
    private val title: String = "",
    private val message: String
) : Dialog(activity),View.OnClickListener {

    /**
     * Assigned in onCreate before the click listeners are attached, so onClick always sees them
     * set.
     */
    lateinit var animation_view: ImageView
    lateinit var txtMessage: TextView

    private var isYesButton = false
    /**
     * Current page number, kept between 1 and 9 by onClick.
     */
    private var count = 1


    /**
     * Looks up a resource id by its name and type in UIApplication.packageName. Android's
     * getIdentifier returns 0 when no such resource exists.
     */
    fun getId(name: String, type: String): Int {
        return activity.resources
            .getIdentifier(name, type, UIApplication.packageName)
    }

    override fun onClick(v: View?) {
        when(v!!.id){
            R.id.btnBefore->{
                // On page 1, count stays 1 and nothing changes, so Before never goes below the
                // first page.
                if (count > 1){
                    count--
                    animation_view.setImageResource(getId("s$count","drawable"))
                    txtMessage.text = GetString.read(activity, "s_txt_$count")
                }else{
                    count = 1
                }

            }

            // Closes at any page without writing introShowRef, unlike finishing through Next.
            R.id.btnEnd->{
                dismiss()
            }

            R.id.btnNext->{
                // For example, count 8 becomes 9 and shows "s9" with "s_txt_9". A further Next on
                // page 9 takes the else branch and closes the dialog.
                if (count < 9){
                    count++
                    animation_view.setImageResource(getId("s$count","drawable"))
                    txtMessage.text = GetString.read(activity, "s_txt_$count")
                }else{
                    // Prefs is initialised with the activity before introShowRef is written.
                    Prefs.initPref(activity)
                    Prefs.introShowRef = 5
                    dismiss()
                }

            }
        }

    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.alert_slayt)

        //get view id
        txtMessage        = findViewById<TextView>(R.id.txtMessage)
        val txtYesBtn     = findViewById<TextView>(R.id.txtYesBtn)
        val txtNoBtn      = findViewById<TextView>(R.id.txtNoBtn)
        val txtTitle      = findViewById<TextView>(R.id.txtTitle)

        val btnBefore     = findViewById<RelativeLayout>(R.id.btnBefore)
        val btnEnd        = findViewById<RelativeLayout>(R.id.btnEnd)
        val btnNext       = findViewById<RelativeLayout>(R.id.btnNext)

        animation_view = findViewById<ImageView>(R.id.animation_view)

        window!!.decorView.setBackgroundResource(android.R.color.transparent)

        val font = Typeface.createFromAsset(context.assets, context.getString(R.string.font3))

        //set font
        txtMessage.typeface = font
        txtYesBtn.typeface  = font
        txtNoBtn.typeface   = font
        txtTitle.typeface   = font

        //set text
        txtMessage.text = message
        txtTitle.text   = title

        // An empty title is reduced to 5sp so its row stays small.
        if (txtTitle.length() < 1)
            txtTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP,5F)


        //click event
        btnBefore.setOnClickListener(this)
        btnEnd.setOnClickListener(this)
        btnNext.setOnClickListener(this)


        // Called before the GetString.read calls below that fill the page text and the skip label.
        Language.setLocale(activity)

        // Each creation starts at page 1. The page text replaces the message shown above, for
        // example "s_txt_1" with drawable "s1".
        count = 1
        txtMessage.text = GetString.read(activity, "s_txt_$count")
        animation_view.setImageResource(getId("s$count","drawable"))
        // The no-button view carries the skip label. Only Before, End and Next have click
        // listeners.
        txtNoBtn.text = GetString.read(activity, "txt_skip")


    }
}

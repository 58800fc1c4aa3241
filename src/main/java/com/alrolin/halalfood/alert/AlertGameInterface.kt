/*
 * Callback for AlertExit and AlertGlobal: it receives the activity, the dialog id (default 0) and
 * whether yes was tapped (default false).
 */
package com.alrolin.halalfood.alert

import android.app.Activity

interface AlertGameInterface {
    fun alertEvent(activity: Activity, id: Int = 0, yesno: Boolean = false)
}

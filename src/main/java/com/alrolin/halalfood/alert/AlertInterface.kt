/*
 * Callback for AlertCommon: it receives the dialog id (default 0) and whether yes was tapped
 * (default false).
 */
package com.alrolin.halalfood.alert

interface AlertInterface {
    fun alertEvent(id: Int = 0, yesno: Boolean = false)
}

/*
 * Holds one notification's numeric type, body text, date and image string.
 */
package com.selderia.game_on.models

data class DummyNotification(var type:Int, var notBody: String, var notDate: String, var image:String)

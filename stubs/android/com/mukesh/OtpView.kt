// Stand-in for com.github.mukeshsolanki:android-otpview-pinview (JitPack only, not served by Maven): the code entry field, a plain edit text.
package com.mukesh

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class OtpView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs)

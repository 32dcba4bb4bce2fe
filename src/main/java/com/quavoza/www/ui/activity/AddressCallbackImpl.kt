package com.quavoza.www.ui.activity

import android.graphics.Color
import android.location.Address
import android.view.View
import android.widget.TextView
import com.quavoza.www.R
import com.quavoza.www.util.CommonInfoProvider
import com.quavoza.www.util.LocationUtils
import java.lang.ref.WeakReference

/**
 * Takes the located address for the post screen: keeps the city as the user's district and shows it
 * as the post's address, as the screen does for a district known at start.
 */
class AddressCallbackImpl(activity: PostDynamicActivity) : LocationUtils.AddressCallback {

    private val activityRef = WeakReference(activity)

    override fun onGetAddress(address: Address) {
        val city = address.locality ?: address.adminArea ?: return
        CommonInfoProvider.setCITY(city)
        val activity = activityRef.get() ?: return
        if (activity.isFinishing) return
        activity.mAddress = city
        activity.findViewById<TextView>(R.id.tv_address)?.apply {
            text = city
            setBackgroundColor(Color.parseColor("#ffffff"))
            textSize = 12F
        }
        activity.findViewById<View>(R.id.iv_no_address)?.visibility = View.VISIBLE
    }
}

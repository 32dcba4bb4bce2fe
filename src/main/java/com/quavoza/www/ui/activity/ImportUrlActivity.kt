/*
 * Handles an incoming intent URI: initData stores it when its scheme is "www", then opens the
 * launcher and finishes.
 */
package com.quavoza.www.ui.activity

import android.os.Bundle
import com.quavoza.www.R
import com.quavoza.www.room.NativeDataHolder
import com.quavoza.www.room.Navigator
import com.quavoza.www.ui.base.BaseActivity

class ImportUrlActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSystemBar()
        setContentView(R.layout.activity_empty)
    }

    override fun initView() {

    }

    override fun initData() {
        var data = intent.data
        // A missing URI or any other scheme is dropped, but navigation still happens.
        if("www" == data?.scheme ){ NativeDataHolder.saveData("improt_url",data!!) }
        Navigator.navToLauncher(this@ImportUrlActivity)
        finishActivity()
    }


}

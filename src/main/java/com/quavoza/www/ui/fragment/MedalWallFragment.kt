/*
 * Shows a category's medals in a three-column grid and opens a medal's detail screen on tap.
 * initView reads category_id from the arguments and attaches MedaWallAdapter; initData then builds
 * PresenterMedalWall, asks it for that category's wall and wires the click handler, so it depends
 * on both fields set in initView. Results arrive through showMineMedal, which fills the adapter.
 */
package com.quavoza.www.ui.fragment

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import com.quavoza.www.databinding.FragmentMedalWallBinding
import com.quavoza.www.net.bean.resp.RespMedalDetail
import com.quavoza.www.net.bean.resp.RespMedalTab
import com.quavoza.www.net.bean.resp.RespMineMedal
import com.quavoza.www.net.presenter.PresenterMedalWall
import com.quavoza.www.net.presenter.view.ViewMedalWall
import com.quavoza.www.room.Navigator
import com.quavoza.www.ui.adapter.MedaWallAdapter
import com.quavoza.www.ui.base.BaseFragmentV2

class MedalWallFragment : BaseFragmentV2(), ViewMedalWall {
    private var _binding: FragmentMedalWallBinding? = null
    /**
     * Valid only between createView and onDestroyView; any access outside that window throws,
     * since _binding is null then.
     */
    private val binding: FragmentMedalWallBinding get() = _binding!!
    var mAdapter: MedaWallAdapter? = null
    var presenter: PresenterMedalWall? = null
    var tvEmpty: TextView? = null
    var mType: Int? = 1
    var category_id: String? = ""

    override fun showMedalTab(data: RespMedalTab) {
    }

    override fun showMineMedal(data: RespMineMedal) {
        // An empty result leaves the grid as it was instead of clearing it.
        if (!data.data.isEmpty()) {
            mAdapter?.setNewData(data.data)

        }
    }

    override fun showWear(status: Int) {

    }

    override fun showMedalDetail(data: RespMedalDetail) {
    }

    override fun createView(inflater: LayoutInflater): View? {
        _binding = FragmentMedalWallBinding.inflate(inflater, null, false)
        return binding.root
    }


    override fun initView(view: View) {

        category_id = arguments?.getString("category_id")

        mAdapter = MedaWallAdapter()
        binding.rvMedal.layoutManager = GridLayoutManager(activity, 3)
        binding.rvMedal.adapter = mAdapter
    }

    override fun initData() {
        presenter = PresenterMedalWall(this)
        // With no category_id argument no request is made and the grid stays empty.
        category_id?.let { presenter!!.get_medals_wall(it) }

        // Each item is cast to RespMineMedal.DataBean, so the adapter must hold only that type;
        // its id and name are passed to the detail screen.
        mAdapter?.setOnItemClickListener { adapter, _, position ->
            val bean = adapter.data[position] as RespMineMedal.DataBean
            Navigator.navToMedalDetail(activity, "", bean.id, bean.name, 0)
        }
    }


    override fun lifecycle(): Lifecycle = lifecycle


    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}

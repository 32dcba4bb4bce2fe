/*
 * Shows the knight tiers as tabs. initView sets the label of the action button from the current
 * user's knight_id. initData creates the presenter and asks it to load the tier list. The
 * presenter hands the result to bindData, which builds one child fragment per tier, gives the
 * titles and pager to the indicator, and picks the starting tab.
 */
package com.quavoza.www.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Lifecycle
import com.quavoza.www.R
import com.quavoza.www.databinding.ActivityKightCenterBinding
import com.quavoza.www.net.bean.resp.RespKightCenter
import com.quavoza.www.net.bean.resp.RespKightVip
import com.quavoza.www.net.bean.resp.RespMyKight
import com.quavoza.www.net.bean.resp.RespWallet
import com.quavoza.www.net.presenter.PresenterKnightCenter
import com.quavoza.www.net.presenter.view.ViewKightCenter
import com.quavoza.www.room.Navigator
import com.quavoza.www.ui.adapter.base.BaseFragmentPagerAdapter
import com.quavoza.www.ui.base.BaseActivity
import com.quavoza.www.ui.fragment.KnightCenterChildFragment
import com.quavoza.www.util.CommonInfoProvider

class KnightCenterActivity : BaseActivity(), ViewKightCenter,View.OnClickListener {
    var presenter: PresenterKnightCenter?=null
    private lateinit var binding: ActivityKightCenterBinding

    /**
     * Index of the tab shown after bindData; it stays 0 when no tier matches and no "from" extra
     * is present.
     */
    var position:Int?=0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSystemBar(R.color.transparent)
        binding=ActivityKightCenterBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
    }

    override fun initView() {

        binding.ivRight.setOnClickListener(this)
        if (CommonInfoProvider.getUserInit()!=null) {
            // A knight_id above zero counts as an existing membership and gets the renewal text; a
            // null user, or an id of zero or less, gets the join text.
            if (CommonInfoProvider.getUserInit().knight_id>0) {
                binding.tvKnight.setText("续费贵族")
            } else {
                binding.tvKnight.setText("成为贵族")
            }
        }else{
            binding.tvKnight.setText("成为贵族")
        }
        binding.tvKnight.setOnClickListener(this)
    }

    override fun initData() {
        presenter= PresenterKnightCenter(this)
        presenter!!.loadKnightList()
    }

    override fun bindData(data: RespKightCenter) {
        val fragments=ArrayList<KnightCenterChildFragment>()

        val titles:Array<RespKightCenter.DataBean?>

        // The array is sized to the tier count and every slot is filled in the loop, so the
        // indicator gets no null titles.
        titles=arrayOfNulls<RespKightCenter.DataBean>(data!!.data.size)
        for (i in titles.indices){
            titles[i]=data!!.data.get(i)
            // preselect the tab whose id equals the user's knight_id without its last character
            if (TextUtils.equals(CommonInfoProvider.getUserInit()?.knight_id.toString().subSequence(0,CommonInfoProvider.getUserInit()?.knight_id.toString().length-1),data!!.data.get(i).id)){
                // For example, knight_id 35 becomes "3", so the tier whose id is "3" becomes
                // position; if several tiers match, the last one wins.
                position=i
            }

            val fragment=KnightCenterChildFragment()
            val bundle =Bundle()
            // Each child fragment gets its tier's id and name as the "id" and "tab_name"
            // arguments.
            bundle.putString("id",data!!.data.get(i).id)
            bundle.putString("tab_name",data!!.data.get(i).name)
            fragment.setArguments(bundle)
            fragments.add(fragment)

        }
        // Any non-empty "from" extra overrides the match and opens the last tier instead.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("from"))){
            position=data!!.data.size-1
        }

        binding.viewpager.adapter=
            BaseFragmentPagerAdapter((mContext as BaseActivity).getSupportFragmentManager(), fragments)
        binding.indicator.attachLinePagerIndicator(titles,"#99FFE3BF","#FFE3BF",3F,12.5f, 1.5f,"#FEE9C2","#E3AD79")
        binding.indicator!!.attachViewPager(binding.viewpager)
        if (null!=position) {
            binding.viewpager.setCurrentItem(position!!.toInt())
        }
        // Setting the offscreen limit to the fragment count keeps every tier page in memory, so
        // moving between tabs does not rebuild them.
        binding.viewpager.setOffscreenPageLimit(fragments.size)
    }

    override fun bindWellet(data: RespWallet) {
    }

    override fun bindMyknight(data: RespMyKight) {
    }

    override fun bindDiomand(data: RespMyKight) {
    }

    override fun bindDetail(data: RespKightVip) {
    }

    override fun lifecycle(): Lifecycle {
        return lifecycle
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The right icon opens an article in the HTML screen.
            R.id.iv_right -> Navigator.navToHtml(mContext,"https://phpapi.example/api/v1/article/12")
            // The action button opens the wallet screen whether its label reads join or renew.
            R.id.tv_knight -> Navigator.navToWalletNewActivity(mContext)
        }
    }
}

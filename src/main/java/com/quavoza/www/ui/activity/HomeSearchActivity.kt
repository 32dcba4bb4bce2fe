/*
 * Runs the home search screen, which shows a wrapping list of past search terms, a row of
 * recommended rooms, a row of visited rooms and a search field. A search, started from the
 * keyboard action, the search icon or a tapped history term, updates the history and asks the
 * presenter for results. The presenter answers through the ViewHomeSearch callbacks, which swap
 * the browsing sections for a pager of result pages. The history lives in hisList, which is kept
 * in step with SpUtil storage and hisAdapter. The presenter exists only after initData, so earlier
 * presenter calls are skipped by the null-safe calls.
 */
package com.quavoza.www.ui.activity

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.quavoza.core.ui.dialog.NormalTip
import com.quavoza.www.R
import com.quavoza.www.bean.RespSearchResultBean
import com.quavoza.www.databinding.ActivityHomeSearchBinding
import com.quavoza.www.net.bean.RespHomeSearch
import com.quavoza.www.net.bean.RespSearchBean
import com.quavoza.www.net.presenter.PresenterHomeSearch
import com.quavoza.www.net.presenter.view.ViewHomeSearch
import com.quavoza.www.room.Navigator
import com.quavoza.www.ui.adapter.HomeSearcRoomAdapter
import com.quavoza.www.ui.adapter.HomeSearchHisAdapter
import com.quavoza.www.ui.adapter.base.BaseFragmentPagerAdapter
import com.quavoza.www.ui.base.BaseActivity
import com.quavoza.www.ui.base.BaseFragmentV2
import com.quavoza.www.ui.search.SearchResultFragment
import com.quavoza.www.util.SpUtil
import com.quavoza.www.util.ToastManager
import com.quavoza.www.util.ViewUtil

class HomeSearchActivity : BaseActivity(), View.OnClickListener, ViewHomeSearch {

    private lateinit var binding: ActivityHomeSearchBinding

    /**
     * Set only when a term is new to the history. A repeated search returns before assigning it,
     * so it keeps the last new term.
     */
    var mKey: String?=null

    var hisAdapter: HomeSearchHisAdapter?=null

    var searcRoomAdapter:HomeSearcRoomAdapter?=null

    var vistorRoomAdapter:HomeSearcRoomAdapter?=null

    var presenter: PresenterHomeSearch? = null

    /**
     * Holds the newest term first and at most five entries, which search() enforces. The same list
     * is passed to SpUtil and to hisAdapter.
     */
    var hisList = ArrayList<String>()

    var room_id:String?=null

    var imm: InputMethodManager? = null

    /**
     * Rebuilt on each bindData call, with at most two pages: the room page first, then the user
     * page.
     */
    var  searchFragment = ArrayList<BaseFragmentV2>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupSystemBar(R.color.transparent)
    }

    override fun initView() {
        binding.systembar?.initHeight()
        imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        // Wrapping rows make the history terms flow left to right like tags, moving to a new line
        // when a row is full.
        val manager = FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP)
        manager.justifyContent = JustifyContent.FLEX_START
        manager.alignItems = AlignItems.STRETCH
        binding.rvHis?.setLayoutManager(manager)
        hisAdapter= HomeSearchHisAdapter()
        binding.rvHis?.setAdapter(hisAdapter)

        // The bounds check skips clicks whose position lies outside the adapter data. Putting the
        // term into the field first matters, because search() reads the field and not the clicked
        // item.
        hisAdapter?.setOnItemClickListener { adapter, view, position ->
            if (position < (adapter?.getData()?.size ?: 0) && position >= 0) {
                var mStr = adapter.getItem(position) as String
                binding.edit?.setText(mStr)
                binding.edit?.setSelection(binding.edit?.getText()?.length ?: 0)

                search()
            }
        }

        // Two tab labels, rooms then users, in the same order in which bindData adds result pages.
        binding.indicator?.let {
            it.attachHomeLinePagerIndicator(arrayListOf("房间",  "用户"),"#828597","#1A1A1A",14f,13f, R.mipmap.icon_home_indicator,false, ViewUtil.convertDIP2PX(this,14),ViewUtil.convertDIP2PX(this,3),false)
        }

        this.searcRoomAdapter=HomeSearcRoomAdapter()
        binding.rvRoom?.setLayoutManager(LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false))
        binding.rvRoom?.setAdapter(searcRoomAdapter)

        this.vistorRoomAdapter=HomeSearcRoomAdapter()
        binding.rvRoomVistor.setLayoutManager(LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false))
        binding.rvRoomVistor.setAdapter(vistorRoomAdapter)

        binding.ivAll?.setOnClickListener(this)
        binding.ivSeardch?.setOnClickListener(this)
        binding.layout2.setOnClickListener(this)
        binding.btnClear.setOnClickListener(this)
        binding.btnBack.setOnClickListener(this)

        binding.edit.setImeOptions(EditorInfo.IME_ACTION_SEARCH)
        // Only the search action starts a search. Returning false still lets the editor run its
        // default handling for the action.
        binding.edit.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search()
                    ViewUtil.closeInputWindow(this@HomeSearchActivity, binding.edit)
                }
                return false
            }
        })

        binding.edit?.setOnFocusChangeListener { v, hasFocus ->
            Log.e("TAG","hasFocus = "+hasFocus)
        }

        // The clear button is visible only while the field holds text, including text that is only
        // spaces.
        binding.edit.addTextChangedListener(object:TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if(!TextUtils.isEmpty(s.toString())){
                    binding.btnClear.visibility = View.VISIBLE
                }else{
                    binding.btnClear.visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable) {
            }
        })


    }


    /**
     * The recommended rooms come back through bindRecommandData.
     */
    override fun initData() {
        presenter= PresenterHomeSearch(this)
        presenter?.searchRecommend()
    }

    /**
     * Trims the field and rejects blank input with a toast. It hides the history section, records
     * the term if it is new, then asks the presenter to search.
     */
    fun search(){
        var newList = ArrayList<String>()

        var strTxt=binding.edit.getText().toString().trim()

        var resultStr = strTxt

        // 说明输的是空格|回车
        if (TextUtils.isEmpty(resultStr)) {
            ToastManager.showShort(R.string.content_empty)
            return
        }
        binding.layout0.visibility = View.GONE
        binding.rvHis.visibility = View.GONE

        var isSame = false
        // Any equal entry sets isSame, so the scan direction does not change the result.
        for (i in hisList.indices.reversed()) {
            if (TextUtils.equals(resultStr, hisList.get(i))) {
                isSame = true
                break
            }
        }

        if (isSame) {
            // Already in the history: search without touching the history or mKey
            presenter?.homeSearch(resultStr)
            return
        } else {
            // Example: with history [a,b,c,d,e], searching f gives [f,a,b,c,d,e], size 6, and
            // subList(0,5) keeps [f,a,b,c,d]. The copy into newList is needed because subList is a
            // view of hisList, and clear() would empty it.
            hisList.add(0, resultStr)
            if (hisList.size == 6) {
                newList.addAll(hisList.subList(0, 5))
                hisList.clear()
                hisList.addAll(newList)
            }
            // Storage is written before the adapter is refreshed, so onResume reloads the same
            // list.
            SpUtil.getInstance().setHisList(hisList)
            hisAdapter?.setNewData(hisList)
        }

        mKey=strTxt

        presenter?.homeSearch(strTxt)

    }

    /**
     * Hides every browsing section and shows the results area, then fills it or shows the
     * no-result view.
     */
    override fun bindData(data: RespSearchResultBean) {

        binding.layout0.visibility = View.GONE
        binding.layout1.visibility = View.GONE
        binding.layout2.visibility = View.GONE
        binding.rvHis.visibility = View.GONE
        binding.rvRoomVistor.visibility = View.GONE
        binding.rvRoom?.visibility = View.GONE
        binding.layoutSearch.visibility = View.VISIBLE
        searchFragment.clear()
        // The outer check needs at least one non-null list. The inner check catches lists that are
        // all null or empty. Example: room_info empty and user_info null pass the outer check but
        // take the no-result branch.
        if (data.data != null && (data.data?.banner_info != null || data.data?.room_info != null || data.data?.user_info != null)) {

            if(data.data.banner_info.isNullOrEmpty() && data.data.room_info.isNullOrEmpty() && data.data.user_info.isNullOrEmpty()){
                binding.indicator.visibility = View.GONE
                binding.viewpager.visibility = View.GONE
                binding.layoutNoSearch.visibility = View.VISIBLE
                return
            }

            binding.indicator.visibility = View.VISIBLE
            binding.viewpager.visibility = View.VISIBLE
            binding.layoutNoSearch.visibility = View.GONE

            // A present list gets a page even when it is empty, as long as some other list has
            // items.
            if (data.data.room_info != null) {
                val locationFragment = SearchResultFragment()
                locationFragment.setData(1, data.data.room_info)
                searchFragment.add(locationFragment)
            }
            if (data.data.user_info != null) {
                val locationFragment = SearchResultFragment()
                locationFragment.setData(2, data.data.user_info)
                searchFragment.add(locationFragment)
            }


            // A new pager adapter replaces the pages from the previous search, and the pager is
            // reset to the first page.
            binding.viewpager.setAdapter(BaseFragmentPagerAdapter(getSupportFragmentManager(), searchFragment))
            binding.indicator?.attachViewPager(binding.viewpager)
            binding.viewpager.setCurrentItem(0)

        } else {
            binding.indicator.visibility = View.GONE
            binding.viewpager.visibility = View.GONE
            binding.layoutNoSearch.visibility = View.VISIBLE
        }

    }

    /**
     * Fills the recommended-rooms row and hides that section when the list is empty.
     */
    override fun bindRecommandData(data: RespSearchBean) {

        if (data.data.isNotEmpty()) {
            binding.layout1.visibility = View.VISIBLE
            binding.rvRoom.visibility = View.VISIBLE
            searcRoomAdapter?.setNewData(data.data)
        } else {
            binding.layout1.visibility = View.GONE
            binding.rvRoom?.visibility = View.GONE

        }
    }

    /**
     * Fills the visited-rooms row, using the same show-or-hide rule as bindRecommandData.
     */
    override fun bindRoomFeet(data: RespSearchBean) {
        if (data.data.isNotEmpty()) {
            binding.layout2.visibility = View.VISIBLE
            binding.rvRoomVistor.visibility = View.VISIBLE
            vistorRoomAdapter?.setNewData(data.data)
        } else {
            binding.layout2.visibility = View.GONE
            binding.rvRoomVistor.visibility = View.GONE

        }
    }


    /**
     * Opens a room only when a non-empty roomId came back. The arguments are passed through
     * unchanged.
     */
    override fun recommandRoom(data: RespHomeSearch) {
        if (!TextUtils.isEmpty(data.data?.roomId)) {
            Navigator.navToJoinLiveChatRoom(mContext, data.data.roomId, "8", "")
        }
    }


    /**
     * After a follow change, the search runs again with the current field text, which refreshes
     * the results without touching the history or mKey.
     */
    override fun bindSetAttention(type:Int) {

        presenter?.homeSearch(binding.edit.getText().toString().trim())

    }

    /**
     * The visited-rooms header opens the full visited list, and ivAll wipes the history.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivSeardch -> search()
           R.id.btn_clear-> clearEditText()
           R.id.btn_back-> finish()
            R.id.layout_2->{
                Navigator.navToRoomFeet(mContext)
            }
            R.id.ivAll->{
                binding.layout0.visibility = View.GONE
                // Empties the in-memory history, the stored history and the adapter.
                hisList.clear()
                SpUtil.getInstance().setHisList(hisList)
                hisAdapter?.setNewData(hisList)

            }
        }

    }

    /**
     * Does nothing when the field is already empty. Otherwise it restores each browsing section
     * whose adapter still has data. The results area is hidden only in the history branch, so with
     * no history the old results stay visible under the restored rows.
     */
    fun clearEditText(){
        if (TextUtils.isEmpty(binding.edit.getText().toString())) {
           return
        }
        // Clearing the text also fires the TextWatcher, which hides the clear button.
        binding.edit.setText("")

        if(hisAdapter?.getData()?.size ?:0 >0){
            binding.layout0.visibility = View.VISIBLE
            binding.rvHis.visibility = View.VISIBLE
            binding.layoutSearch.visibility = View.GONE
        }
        if(searcRoomAdapter?.getData()?.size ?:0 >0){
            binding.layout1.visibility = View.VISIBLE
            binding.rvRoom.visibility = View.VISIBLE
        }
        if(vistorRoomAdapter?.getData()?.size ?:0 >0){
            binding.layout2.visibility = View.VISIBLE
            binding.rvRoomVistor.visibility = View.VISIBLE
        }

    }

    /**
     * Reloads the history from storage on every resume, then shows or hides its section to match.
     */
    override fun onResume() {
        super.onResume()
        var sList = SpUtil.getInstance().getHisList()
        if (sList.isNotEmpty()) {
            hisList.clear()
            hisList.addAll(SpUtil.getInstance().getHisList())
            binding.layout0.visibility = View.VISIBLE
            binding.rvHis.visibility = View.VISIBLE
            hisAdapter?.setNewData(hisList)
        } else {
            binding.layout0.visibility = View.GONE
            binding.rvHis.visibility = View.GONE
        }
        // A gone indicator means no result pages are on screen, either at first or after a
        // no-result answer, so the visited rooms are requested. bindRoomFeet receives them.
        if(binding.indicator?.getVisibility() == View.GONE){
            presenter?.vistorRoom()
        }
    }

    /**
     * Asks for confirmation before following a blocked user. sureAttention is called only when the
     * user confirms.
     */
    override fun showFollowDialog(toUid: String) {
        val dialog = NormalTip(this)
        dialog.setContent("您已拉黑对方，确定取消拉黑并关注吗")
        dialog.setSureListener{
            presenter?.sureAttention(toUid)
        }
        dialog.show()
    }


    /**
     * Gives whoever holds this ViewHomeSearch the activity's own lifecycle.
     */
    override fun lifecycle(): Lifecycle {
        return lifecycle
    }
}

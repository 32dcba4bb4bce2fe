/*
 * Presenter for a feed tab that sends network calls for feed pages, dynamic detail pages,
 * comments, likes, deletions, follows and posting, and passes each result or failure to
 * ViewMeetTab. Most methods call `request` with three lambdas: the call, a success handler and an
 * error handler. postDynamic uses PersonalHttpUtil with an HttpCallback instead. Feed paging and
 * detail paging share the one `page` counter, so refresh or refreshDetail resets it before
 * fetching the first page.
 */
package com.quavoza.www.net.presenter

import android.view.Gravity
import android.widget.Toast
import com.quavoza.www.app.AppContext
import com.quavoza.www.net.api.BasePresenter
import com.quavoza.www.net.manager.httpRequestCoroutine
import com.quavoza.www.net.presenter.view.ViewMeetTab
import com.quavoza.www.net.util.HttpCallback
import com.quavoza.www.net.util.PersonalHttpUtil
import com.quavoza.www.net.util.mineRequestCoroutine
import com.quavoza.www.net.util.request
import com.quavoza.www.util.ToastManager

class PresenterMeetTab(val rootView: ViewMeetTab) : BasePresenter<ViewMeetTab>(rootView) {

    /**
     * One-based page to fetch next. A success increments it, so after page 1 loads the next call
     * asks for page 2.
     */
    var page = 1
    /**
     * Feed type sent with every homeDynamic request.
     */
    var type="1"

    fun loadMoreData(uid: String) {
        request({ httpRequestCoroutine.homeDynamic(page, type, uid) }, {
            // `page == 1` tells the view this batch is the first page rather than an appended one.
            rootView.bindData(it, page == 1)
            page++
        }, {
            // On failure, page is not advanced, so a retry asks for the same page. Which indicator
            // stops depends on whether the first page was being loaded.
            if (page == 1) {
                rootView.stopRefresh()
            } else {
                rootView.stopLoadMore()
            }
            ToastManager.showShort(it.errorMsg)
        })
    }

    fun refresh(uid: String) {
        page = 1
        loadMoreData(uid)
    }

    //更多评论
    fun commentChildList(id: String, commentPage: Int) {
        request({ httpRequestCoroutine.commentChildList(commentPage, id) }, {
            rootView.bindComment(it)
        }, {
            ToastManager.showShort(it.errorMsg)
        })

    }

    //动态点赞
    fun dynamicLike(status: Int, id: String) {
        request({ httpRequestCoroutine.dynamicZan(status, id) }, {
            rootView.bindZan()
        }, {
            ToastManager.showShort(it.errorMsg)
        })
    }

    //删除评论
    fun CommentDel(id: String) {
        request({ httpRequestCoroutine.commentDelete(id) }, {
            rootView.bindCommentDel()
        }, {
            ToastManager.showShort(it.errorMsg)
        })
    }

    //删除动态
    fun dynamicDeletel(id: String) {
        request({ httpRequestCoroutine.dynamicDelete(id) }, {
            rootView.dynamicDel()
        }, {
            ToastManager.showShort(it.errorMsg)
        })
    }

    /**
     * The `type` parameter shadows the feed-type property; the property is not changed.
     */
    fun userAttention(type: String, to_uid: String) {
        request({ httpRequestCoroutine.userAttention(type, to_uid, "") }, {
            val mToast = Toast.makeText(AppContext.mContext, "关注成功", Toast.LENGTH_SHORT)
            mToast.setGravity(Gravity.CENTER, 0, 0);
            mToast.show();
            // Uses the nullable `view` reference, so nothing is updated when it is null.
            view?.updateAttention()
        }, {
            // Error code 50025 opens a follow dialog for to_uid, and 50026 shows a fixed "blocked
            // by the other user" message. Any other code shows the server's errorMsg.
            when (it.errCode) {
                50025 -> {
                    view?.showFollowDialog(to_uid)
                }
                50026 -> {
                    ToastManager.showShort("您已被对方拉黑，暂无法关注TA")
                }
                else -> {
                    ToastManager.showShort(it.errorMsg)
                }
            }
        })

    }

    fun dynamiComment(comment_id: String, id: String, content: String) {
        request({ httpRequestCoroutine.commentPublish(comment_id, id, content) }, {
            rootView.bindComment()
        }, {
            ToastManager.showShort(it.errorMsg)
        })
    }

    fun postDynamic(type: Int, content: String, address: String, item_list: String) {
        // Success calls bindZan, and failure calls bindComment before showing the message.
        PersonalHttpUtil.postDynamic(type, content, address, item_list, object : HttpCallback() {
            override fun onSuccess(code: Int, data: Any?) {
                rootView.bindZan()
            }

            override fun onError(msg: String) {
                super.onError(msg)
                rootView.bindComment()
                ToastManager.showShort(msg)
            }
        })

    }

    fun refreshDetail(id: String) {
        page = 1
        dynamicDetail(id)
    }

    fun dynamicDetail(id: String) {
        // Detail comments are fetched 10 per page. Unlike the feed, an error here shows no toast.
        request({ httpRequestCoroutine.dynamicDetail(id, page, 10) }, {
            rootView.bindDetail(it, page == 1)
            page++
        }, {
            if (page == 1) {
                rootView.stopRefresh()
            } else {
                rootView.stopLoadMore()
            }
        })
    }

    //会客厅 关注 关注用户
    fun sureAttention(toUid: String) {
        // Uses mineRequestCoroutine rather than httpRequestCoroutine. Success shows the same
        // centred toast as userAttention.
        request({ mineRequestCoroutine.sureAttention(toUid) }, {
            val mToast = Toast.makeText(AppContext.mContext, "关注成功", Toast.LENGTH_SHORT)
            mToast.setGravity(Gravity.CENTER, 0, 0);
            mToast.show();
            view?.updateAttention()
        }, {
            ToastManager.showShort(it.errorMsg)
        })
    }

}

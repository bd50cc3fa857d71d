/*
 * Shows a paged list of comments for the id passed in the fragment arguments, sorted either by
 * time or by likes. Every reload path (pull to refresh, a sort toggle or a CommentSuccess event)
 * sets mPage to 1 and fetches through getServerData, while load-more bumps mPage and appends. The
 * fetch callback resets or appends to the adapter, broadcasts the total comment count and switches
 * the empty view between empty and error states. The EventBus registration made in initView is
 * released in onDestroy.
 */
package com.jy.jingying.ui.frag

import androidx.recyclerview.widget.LinearLayoutManager
import com.jy.jingying.R
import com.jy.jingying.adapter.NewCommentAdapter
import com.jy.jingying.api.ApiManager
import com.jy.jingying.common.arouter.ArouterUtils
import com.jy.jingying.databinding.FragCommentBinding
import com.jy.jingying.main.LoginClick
import com.jy.jingying.model.CommentLists
import com.jy.jingying.model.CommentSuccess
import com.jy.jingying.model.EventCommentNumber
import com.jy.jingying.view.QsEmptyView
import com.kotlin.basiclib.base.CommonBaseFragment
import com.kotlin.basiclib.click
import com.kotlin.basiclib.utils.EventBusUtil
import org.greenrobot.eventbus.Subscribe

class VideoCommentFragment : CommonBaseFragment<FragCommentBinding>() {
  var by = "time"      //根据 time或up 排版 time时间 up点赞
  var mId = ""
  /**
   * One-based page index; each reload path resets it to 1 and load-more adds one.
   */
  var mPage = 1
  var mAdapter: NewCommentAdapter = NewCommentAdapter()
  /**
   * The list handed to the adapter in initData; a page-1 response clears it so a reload replaces
   * rows instead of appending duplicates.
   */
  var mData = ArrayList<CommentLists.Comment>()
  /**
   * Must be set by addEmptyView in initView before any fetch callback runs, or the showState calls
   * will throw.
   */
  private lateinit var qsEmptyView: QsEmptyView

  override fun initView() {
    EventBusUtil.register(this)
    val binding = this.binding
    binding?.rvComment?.layoutManager = LinearLayoutManager(context)
    binding?.rvComment?.adapter = mAdapter

    if (binding != null) {
      binding.tvBtup.click {
        mPage = 1
        by = "up"
        binding.tvBtup.setTextColor(resources.getColor(com.kotlin.basiclib.R.color.yellow))
        binding.tvBytime.setTextColor(resources.getColor(com.kotlin.basiclib.R.color.textgray))
        // autoRefresh runs the refresh listener set in initData, which refetches page 1 with the
        // new sort key.
        binding.refreshLayout.autoRefresh()

      }
      binding.tvBytime.click {
        mPage = 1
        by = "time"
        binding.tvBtup.setTextColor(resources.getColor(com.kotlin.basiclib.R.color.textgray))
        binding.tvBytime.setTextColor(resources.getColor(com.kotlin.basiclib.R.color.yellow))
        binding.refreshLayout.autoRefresh()
      }
      binding.rlBottomComment?.LoginClick {
        ArouterUtils.toComment(mId)
      }
    }
    addEmptyView()
  }

  override fun onDestroy() {
    super.onDestroy()
    EventBusUtil.unregister(this)
  }

  @Subscribe
  fun commentSuccess(item: CommentSuccess) {
    if (!isDetached) {
      // Waits 300 ms, then reloads from page 1.
      binding?.rvComment?.postDelayed({
        mPage = 1
        binding?.refreshLayout?.autoRefresh()
      }, 300)
    }
  }

  override fun initData() {
    mId = arguments?.getString("id") ?: ""
    binding?.refreshLayout?.setOnRefreshListener {
      mPage = 1
      getServerData()
    }

    binding?.refreshLayout?.setOnLoadMoreListener {
      // From page 2, load-more requests page 3; if that fetch fails, the else branch rolls mPage
      // back to 2.
      mPage += 1
      getServerData()
    }

    mAdapter.setNewData(mData)
    getServerData()
  }


  fun addEmptyView() {
    qsEmptyView = QsEmptyView(activity)
    qsEmptyView.setEmprtyText("还没有人评论哦，快去第一个评论吧")
    qsEmptyView.setResIcon(R.mipmap.ic_empty_data)
    qsEmptyView.showState(QsEmptyView.LOADING)
    mAdapter.setEmptyView(qsEmptyView)
  }

  private fun getServerData() {
    ApiManager.commentLists(
      mId,
      by, mPage
    ) const@{ code, msg, data: CommentLists? ->
      if (isDetached || binding == null) return@const
      if (mPage == 1) {
        mData.clear()
        mAdapter.setNewData(mData)
        qsEmptyView.showState(QsEmptyView.EMPTY)
        binding?.refreshLayout?.finishRefresh()
      } else {
        binding?.refreshLayout?.finishLoadMore()
      }
      if (code == 1) {

        // Posts a total of 0 when data is null.
        EventBusUtil.post(EventCommentNumber(data?.total ?: 0))
        val resultList = data?.list ?: ArrayList()
        mAdapter.addData(resultList)
      } else {
        qsEmptyView.showState(QsEmptyView.ERROR)
        if (mPage > 1) mPage--
      }
      binding?.refreshLayout?.finishRefresh()

    }
  }
}

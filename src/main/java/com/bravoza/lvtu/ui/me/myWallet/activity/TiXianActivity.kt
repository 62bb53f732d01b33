/*
 * Shows the logged-in user's wallet balance and a list of wallet transactions, with buttons that
 * lead to the bill, withdrawal and per-entry detail screens. The balance is fetched from the
 * server on every onResume. The withdraw button gets its click handler only once that request
 * succeeds. The list is filled by getMoneyCode, which loads up to 100 entries of page 1 into the
 * shared lazy adapter, and item clicks read the tapped entry back from that adapter's data.
 */
package com.bravoza.lvtu.ui.me.myWallet.activity

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bravoza.app.R
import com.bravoza.lvtu.base.MyGrayBaseActivity
import com.bravoza.lvtu.ui.me.newvip.bean.YongJin2Bean as MingXiBean
import com.bravoza.lvtu.ui.me.myWallet.bean.TiXianBean
import com.bravoza.lvtu.ui.wallet.WalletTradeType
import com.bravoza.lvtu.utils.LoginManager
import com.pelvalor.qlibrary.net.HttpManager2
import com.pelvalor.qlibrary.net.ResultCallback
import com.pelvalor.qlibrary.net.doNetWork
import com.pelvalor.qlibrary.utils.IntentRequest
import com.pelvalor.qlibrary.expand.setOnNotDoubleClickListener
import kotlinx.android.synthetic.main.activity_ti_xian.*

class TiXianActivity : MyGrayBaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_ti_xian
    }

    override fun seTitle(): String {
        return "我的钱包"
    }

    override fun init() {

        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = myAdapter
        myAdapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }
        // The title bar's right-hand text opens the bill screen, and no data is passed along with
        // it.
        getTitleView()?.setRightText("账单")
        getTitleView()?.setRightTextClickListener {
            val request = IntentRequest.newBuilder(this)
            request.setClass(request.mContext, PayMingXiActivity::class.java)
            startActivity(request)
        }
    }


    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val request = IntentRequest.newBuilder(this)
        request.setClass(request.mContext, TiXianXiangQingActivity::class.java)
        // The tapped entry's kid is the only extra the detail screen receives, and it is looked up
        // by position in the adapter's current data.
        request.putExtra("kid", myAdapter.data[position].kid)
        startActivity(request)
    }

    override fun onResume() {
        super.onResume()
        // Fetching here rather than in init means the balance is read again each time the screen
        // returns to the foreground, for example after leaving the withdrawal screen.
        getData()
    }

    fun getData() {
        val request = HttpManager2.getRequest
        request.setUrl("/user/userWallet/queryAccountBalance")
        request.addParameter(
            "userKid",
            LoginManager.userInfo?.kid ?: ""
        )
        request.doNetWork(this, object : ResultCallback<TiXianBean>() {
            override fun resultOK(result: TiXianBean) {
                tv_money.text = result.data.accountBalance.toString()
                // The listener is attached inside the success callback, so the withdraw button
                // does nothing until a balance has loaded. Each later success replaces the
                // listener with an equivalent one.
                tv_ti_xian.setOnNotDoubleClickListener {
                    val request = IntentRequest.newBuilder(this@TiXianActivity)
                    request.setClass(request.mContext, YuETiXianActivity::class.java)
                    startActivity(request)
                }
            }
        }, true)
    }

    val myAdapter: MyAdapter by lazy {
        MyAdapter()
    }

    inner class MyAdapter :
        BaseQuickAdapter<MingXiBean.DataBean.EntitiesBean, BaseViewHolder>(
            R.layout.item_tixian,
            null
        ) {

        override fun convert(helper: BaseViewHolder, item: MingXiBean.DataBean.EntitiesBean) {
            helper.setText(R.id.tv_time, item.tradeTime)
            helper.setText(R.id.tv_title, WalletTradeType.INSTANCE.getName(item.detailType))
            // The sign prefix depends on inType: 10 shows a plus, 20 shows a minus, and any other
            // value shows the bare amount. For example, inType 20 with tradeMoney 12.5 displays
            // "-12.5".
            if (item.inType === 10) {
                helper.setText(R.id.tv_money, "+" + item.tradeMoney)
            } else if (item.inType === 20) {
                helper.setText(R.id.tv_money, "-" + item.tradeMoney)
            } else {
                helper.setText(R.id.tv_money, item.tradeMoney.toString())
            }
        }
    }


    fun getMoneyCode() {
        val request = HttpManager2.getRequest
        request.setUrl("/user/userWallet/queryWalletInfoList")
        request.addParameter(
            "userKid",
            LoginManager.userInfo?.kid ?: ""
        )
        request.addParameter("pageNumber", "1")
        request.addParameter("pageSize", "100")
        request.doNetWork(this, object : ResultCallback<MingXiBean>() {
            override fun resultOK(result: MingXiBean) {
                myAdapter.setNewData(result.data.entities)
            }
        })

    }


}

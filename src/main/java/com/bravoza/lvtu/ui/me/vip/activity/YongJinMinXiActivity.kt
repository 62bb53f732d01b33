/*
 * Shows the logged-in member's commission records. init attaches MyAdapter and calls getData,
 * which requests one page of up to 100 records and replaces the adapter data with the returned
 * entities. For each row, the title, description, amount sign and amount colour are chosen from
 * tradeDetailsType: 10 is a member top-up shown as a credit, and 20 is a withdrawal to balance
 * shown as a debit. Any other type keeps the raw type number as its title and the amount view's
 * original colours.
 */
package com.bravoza.lvtu.ui.me.vip.activity

import android.content.res.ColorStateList
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bravoza.app.R
import com.bravoza.lvtu.base.MyBaseActivity
import com.bravoza.lvtu.ui.me.vip.bean.YongJinBean
import com.bravoza.lvtu.utils.LoginManager
import com.pelvalor.qlibrary.net.HttpManager2
import com.pelvalor.qlibrary.net.ResultCallback
import com.pelvalor.qlibrary.net.doNetWork
import kotlinx.android.synthetic.main.activity_yong_jin_min_xi.*

class YongJinMinXiActivity : MyBaseActivity() {

    override fun getLayoutId(): Int = R.layout.activity_yong_jin_min_xi
    override fun setMyTitle(): String? = "佣金明细"

    val myAdapter = MyAdapter()

    override fun init() {
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = myAdapter
        getData()
    }


    fun getData() {
        val response = HttpManager2.getJSONPostRequest()
        response.url = "/support/member/queryCommissionList"
        response.addParameter("tutorKid", LoginManager.userInfo?.kid ?: "")
        // Only page 1 with size 100 is requested, so records beyond the first 100 never appear.
        response.addParameter("pageNumber", "1")
        response.addParameter("pageSize", "100")
        response.doNetWork(this, object :
            ResultCallback<YongJinBean>() {
            override fun resultOK(result: YongJinBean) {
                myAdapter.setNewData(result.data.entities)
            }
        })
    }

    inner class MyAdapter : BaseQuickAdapter<YongJinBean.DataBean.EntitiesBean, BaseViewHolder>(R.layout.item_yongjinmingxi, arrayListOf()) {
        override fun convert(helper: BaseViewHolder, item: YongJinBean.DataBean.EntitiesBean) {
            helper
                .setText(R.id.tv_title,item.tradeDetailsType.toString())
                .setText(R.id.tv_time,item.tradeDetailsTime.toString())
            var tv_money = helper.getView<TextView>(R.id.tv_money)
            // Rows are recycled, so the amount view's original colours are stored in its tag on
            // the first bind. Without this, an other-type row reusing a view last coloured for
            // type 10 or 20 would keep that colour.
            val defaultMoneyColors = (tv_money.getTag(R.id.tv_money) as? ColorStateList)
                ?: tv_money.textColors.also { tv_money.setTag(R.id.tv_money, it) }
            when(item.tradeDetailsType){
                10 ->{
                    helper.setText(R.id.tv_title,"会员充值")
                        .setText(R.id.tv_content,"昵称:"+item.nickname)
                    tv_money.setTextColor(resources.getColor(R.color.tv_gerenxiangqing1))
                    tv_money.setText("+"+item.tradeDetailsMoney)
                }
                20 ->{
                    helper.setText(R.id.tv_title,"佣金提现")
                        .setText(R.id.tv_content,"提现到余额")
                    tv_money.setText("-"+item.tradeDetailsMoney)
                    tv_money.setTextColor(resources.getColor(R.color.tv_gerenxiangqing4))
                }
                else ->{
                    // This clears description text that a recycled type 10 or 20 row may have left
                    // behind.
                    helper.setText(R.id.tv_content,"")
                    // For other types the amount is shown with no sign.
                    tv_money.setText(""+item.tradeDetailsMoney)
                    tv_money.setTextColor(defaultMoneyColors)
                }
            }
        }

    }
}

/*
 * Shows the user's commission records as a list and lets them filter it by type. init starts a
 * request for one page of the logged-in user's records, and the result fills the adapter. A bottom
 * dialog writes the chosen filter into choose. getData reads choose on every request, so the
 * dialog and the request share that field. Tapping a row opens a detail screen and passes that
 * row's kid.
 */
package com.bravoza.lvtu.ui.me.newvip.activity

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.bravoza.app.R
import com.bravoza.lvtu.base.MyGrayBaseActivity
import com.bravoza.lvtu.ui.me.myWallet.activity.TiXianXiangQingActivity
import com.bravoza.lvtu.ui.me.newvip.bean.YongJin2Bean
import com.bravoza.lvtu.utils.LoginManager
import com.bravoza.lvtu.views.DialogFactory
import com.pelvalor.qlibrary.net.HttpManager2
import com.pelvalor.qlibrary.net.ResultCallback
import com.pelvalor.qlibrary.net.doNetWork
import com.pelvalor.qlibrary.utils.IntentRequest
import com.pelvalor.qlibrary.expand.setOnNotDoubleClickListener
import kotlinx.android.synthetic.main.activity_yong_jin_ming_xi.*

class YongJinMingXiActivity : MyGrayBaseActivity(){
    // Filter code shared by showDialog and getData. 0 sends no profitType, while 10 and 20 are
    // sent as strings. Any other value leaves every chip in the dialog unchecked.
    var choose:Int=0
    override fun getLayoutId(): Int {
        return R.layout.activity_yong_jin_ming_xi
    }

    override fun seTitle(): String {
        return "佣金明细"
    }
    inner class MyAdapter : BaseQuickAdapter<YongJin2Bean.DataBean.EntitiesBean, BaseViewHolder>(R.layout.item_yongjinmingxi_new) {
        override fun convert(helper: BaseViewHolder, item: YongJin2Bean.DataBean.EntitiesBean) {
            helper.setText(R.id.tv_content,item.tradeTime.toString())
            val moneyView = helper.getView<TextView>(R.id.tv_money)
            // Only inType 10 gets a plus sign, and every other value gets a minus. For example,
            // tradeMoney 5.00 with inType 20 shows "-5.00".
            if (item.inType == 10) {
                moneyView.text = "+${item.tradeMoney}"
            } else {
                moneyView.text = "-${item.tradeMoney}"
            }
            helper.setText(R.id.tv_title, item.tradeDesc.toString());
        }

    }


    // Created on first use, so the instance getData's callback fills is the same one init attaches
    // to the list.
    val myAdapter: MyAdapter by lazy {
        MyAdapter()
    }

    fun showDialog(){
        val build = DialogFactory.newBuild(this)
            .setLayout(R.layout.dialog_yongjinmingxi)
            .setWidth(1f)
            .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            .setDimAmount(0.5f)
            .setGravity(Gravity.BOTTOM)
            .create()
        // Pre-checks the chip that matches the current filter, so the dialog opens showing the
        // last selection.
        when(choose){
            0->{
                build.getView<Chip>(R.id.chip_1).isChecked=true
            }
            10->{
                build.getView<Chip>(R.id.chip_2).isChecked=true
            }
            20->{
                build.getView<Chip>(R.id.chip_3).isChecked=true
            }
        }
        // Changing a chip updates choose at once. Closing with iv_close keeps that new value
        // without refetching, so the next getData still uses it.
        build.getView<ChipGroup>(R.id.chipGroup).setOnCheckedChangeListener { chipi: ChipGroup, checkedId: Int ->
            when(checkedId){
                R.id.chip_1->{
                    choose=0
                }
                R.id.chip_2->{
                    choose=10
                }
                R.id.chip_3->{
                    choose=20
                }
            }
        }
        build.getView<View>(R.id.iv_close).setOnNotDoubleClickListener {
            build.dismiss()
        }
        // Only the confirm view reloads the list with the selected filter.
        build.getView<View>(R.id.mc_true).setOnNotDoubleClickListener {
            build.dismiss()
            getData()
        }
        build.show()

    }

    fun getData(){
        val request = HttpManager2.getJSONPostRequest()
        request.url = "/user/userWallet/userCommissionList"
        // With no logged-in user this sends an empty userKid rather than skipping the request.
        val userKid = LoginManager.userInfo?.kid?:""
        request.addParameter("userKid",userKid)

        if (choose!=0){
            request.addParameter("profitType", choose.toString())
        }
        // Only the first page of up to 100 records is requested, and later pages are never loaded.
        request.addParameter("pageSize","100")
        request.addParameter("pageNumber","1")
        request.doNetWork(this, object : ResultCallback<YongJin2Bean>() {
            override fun resultOK(result: YongJin2Bean) {
                // Replaces all rows, and an empty list shows the empty view set in init.
                myAdapter.setNewData(result.data.entities)
            }
        })
    }


    override fun init() {
        getTitleView()
        getData()
        recyclerView.layoutManager= LinearLayoutManager(this@YongJinMingXiActivity)
        recyclerView.adapter=myAdapter
        myAdapter.emptyView= LayoutInflater.from(this@YongJinMingXiActivity).inflate(R.layout.item_emty,recyclerView,false)

        myAdapter.setOnItemClickListener { adapter, view, i ->
            //跳转提现详情
            val intent = IntentRequest.newBuilder(this@YongJinMingXiActivity)
            intent.setClass(intent.mContext, TiXianXiangQingActivity::class.java)
            // Uses the tapped position to pick the record and passes its kid under the key "kid".
            intent.putExtra("kid",myAdapter.data[i].kid)
            startActivity(intent)
        }
    }

}

/*
 * Lists the contacts stored for the logged-in user and lets the user pick or remove one. getData
 * loads the list into MyAdapter. Tapping a row returns its name and phone to the caller as "name"
 * and "tel" and closes the screen. Each row's delete icon calls delete, which reloads the whole
 * list once the server confirms the removal.
 */
package com.bravoza.lvtu.ui.freewalk.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bravoza.app.R
import com.bravoza.lvtu.base.MyBaseActivity
import com.bravoza.lvtu.ui.freewalk.bean.PeopleBean
import com.bravoza.lvtu.utils.LoginManager
import com.pelvalor.qlibrary.net.HttpManager2
import com.pelvalor.qlibrary.net.ResponseData
import com.pelvalor.qlibrary.net.ResultCallback
import com.pelvalor.qlibrary.net.doNetWork
import com.pelvalor.qlibrary.expand.setOnNotDoubleClickListener
import kotlinx.android.synthetic.main.activity_people_list.*

class PeopleListActivity : MyBaseActivity() {

    val myAdapter = MyAdapter()
    override fun init() {
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = myAdapter
        // The position i indexes the adapter's current data, which getData replaces in full on
        // each load.
        myAdapter.setOnItemClickListener { baseQuickAdapter, view, i ->
            val result = Intent()
            result.putExtra("name", myAdapter.data[i].name)
            result.putExtra("tel", myAdapter.data[i].phone)
            setResult(Activity.RESULT_OK, result)
            finish()
        }
        getData()
    }

    fun delete(kid: String) {
        val httpRequest = HttpManager2.getJSONPostRequest()
        httpRequest.url = "/user/userTraveller/removeTraveller"
        // With no logged-in user, userKid is sent as an empty string; getData does the same.
        httpRequest.addParameter("userKid", LoginManager.userInfo?.kid ?: "")
        httpRequest.addParameter("kid", kid)
        doNetWork(httpRequest, this, object : ResultCallback<ResponseData>() {
            override fun resultOK(result: ResponseData) {
                // Nothing is removed locally; the list is fetched again so it shows the server's
                // state.
                getData()


            }
        })
    }

    fun getData() {
        val httpRequest = HttpManager2.getJSONPostRequest()
        httpRequest.url = "/user/userTraveller/queryTraveller"
        httpRequest.addParameter("userKid", LoginManager.userInfo?.kid ?: "")
        doNetWork(httpRequest, this, object : ResultCallback<PeopleBean>() {
            override fun resultOK(result: PeopleBean) {
                // setNewData replaces the adapter's list instead of appending, so reloading after
                // a delete does not duplicate rows.
                myAdapter.setNewData(result.data)
            }

        })
    }

    inner class MyAdapter :
        BaseQuickAdapter<PeopleBean.DataBean, BaseViewHolder>(R.layout.item_people_list, ArrayList()) {
        override fun convert(helper: BaseViewHolder, item: PeopleBean.DataBean) {
            helper.setText(R.id.tv_name, item.name)
            helper.setText(R.id.tv_tel, item.phone)
            val view = helper.getView<View>(R.id.iv_delete)
            // The listener is set again each time a row is bound, so a recycled view deletes the
            // item it currently shows, not the one it showed before.
            view.setOnNotDoubleClickListener { delete(item.kid) }
        }

    }

    override fun setMyTitle(): String? {
        return "选择联系人"
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_people_list

    }
}

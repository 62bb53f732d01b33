/*
 * Shows every tag the server returns as a checkable chip, and hands the checked tags back to the
 * caller. A chip starts checked when its label matches an entry in the list passed in. init loads
 * the chips and wires the confirm button. postData reads the selection straight from the chip
 * views when confirm is pressed.
 */
package com.bravoza.lvtu.ui.freewalk.activity

import android.app.Activity
import android.content.Intent
import androidx.core.view.children
import com.google.android.material.chip.Chip
import com.bravoza.app.R
import com.bravoza.lvtu.base.MyGrayBaseActivity
import com.bravoza.lvtu.ui.freewalk.bean.TagBean
import com.bravoza.lvtu.ui.freewalk.bean.TagListBean
import com.pelvalor.qlibrary.net.HttpManager2
import com.pelvalor.qlibrary.net.ResultCallback
import com.pelvalor.qlibrary.net.doNetWork
import com.pelvalor.qlibrary.expand.setOnNotDoubleClickListener
import kotlinx.android.synthetic.main.activity_all_tag.*

class AllTagActivity : MyGrayBaseActivity() {

    // The caller must put a serializable ArrayList of TagListBean under "data". It is read on
    // first use, which is in addChip once the network reply has arrived.
    val data by lazy {
        intent.getSerializableExtra("data") as java.util.ArrayList<TagListBean>
    }

    override fun init() {
        getData()
        mc_true.setOnNotDoubleClickListener { postData() }
    }

    // Each chip keeps its bean in tag so postData can recover it later. Matching is by labelName
    // text only, so a tag labelled "A" starts checked if any entry in data has labelName "A".
    fun addChip(name: TagBean.BeanData): Chip? {
        val chip = layoutInflater.inflate(R.layout.item_chip5, chipGroup, false) as? Chip
        chip?.isCloseIconVisible = false
        chip?.tag = name
        chip?.text = name.labelName
        chip?.isChecked = data.find { it.labelName == name.labelName } != null

        return chip
    }

    fun getData() {
        val httpRequest = HttpManager2.getJSONPostRequest()
        httpRequest.url = "/user/userForte/queryAllForte"
        doNetWork(httpRequest, this, object : ResultCallback<TagBean>() {
            override fun resultOK(result: TagBean) {
                super.resultOK(result)
                // Chips are appended in the order the server returns them.
                result.data.forEach {
                    this@AllTagActivity.chipGroup.addView(addChip(it))
                }
            }

        }, true)
    }

    fun postData() {
        val result = Intent()
        val selected = ArrayList<TagBean.BeanData>()
        // Selection state comes from the chips themselves, not from a separate list kept alongside
        // them.
        chipGroup.children.forEach { view ->
            if (view is Chip) {
                if (view.isChecked) {
                    selected.add(view.tag as TagBean.BeanData)
                }
            }
            result.putExtra("data", selected)
        }
        setResult(Activity.RESULT_OK, result)
        finish()
    }

    override fun seTitle(): String {
        return "擅长技能"
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_all_tag
    }
}

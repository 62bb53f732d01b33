/*
 * Keeps an editable list of label strings, starting empty. A footer "add" view opens a bottom
 * dialog, and its confirm button appends the trimmed input through addData. Each row's delete icon
 * removes that row. Delete taps reach the child-click listener in init only because convert
 * registers the icon for child clicks on every bind.
 */
package com.bravoza.lvtu.ui.me.publishRoute.adapter

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bravoza.app.R
import com.bravoza.lvtu.views.DialogFactory
import com.pelvalor.qlibrary.utils.showToast
import com.pelvalor.qlibrary.expand.setOnNotDoubleClickListener

class FaBuIconAdapter(val activity: Activity) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_icon, ArrayList()) {

    init {


        // The footer is built once here, so it stays after the rows however many labels are added
        // or removed.
        LayoutInflater.from(activity).inflate(R.layout.item_icon_add, footerLayout, false).apply {
            findViewById<TextView>(R.id.pic).setOnClickListener { showDialog() }
            addFooterView(this, -1, 0)
        }

        // Removing a row shifts every later label up by one position.
        setOnItemChildClickListener { adapter, view, position ->
            if (view.id==R.id.iv_del){
                adapter.remove(position)
            }
        }

    }

    fun showDialog() {
        val mHolder = DialogFactory.newBuild(activity)
            .setLayout(R.layout.dialog_edittext)
            .setWidth(1.0f)
            .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            .setDimAmount(0.5f)
            .setGravity(Gravity.BOTTOM)
            .create()
        val editText = mHolder.getView<EditText>(R.id.et_price)
        mHolder.getView<View>(R.id.mc_true).setOnNotDoubleClickListener {
            // Whitespace-only input is rejected and the dialog stays open, so the user can try
            // again.
            if (editText.text.toString().trim().isBlank()){
                showToast( "标签名不能为空")
                return@setOnNotDoubleClickListener
            }
            // The trimmed text is what gets stored, so "  a " becomes "a".
            addData(editText.text.toString().trim())
            mHolder.dismiss()
        }
        mHolder.show()
    }

    override fun convert(helper: BaseViewHolder, item: String) {
        val pic = helper.getView<TextView>(R.id.pic)
        val iv_del = helper.getView<ImageView>(R.id.iv_del)
        helper.addOnClickListener(R.id.iv_del)
        pic.text = item
        // Set on every bind, so a recycled view always shows the delete control.
        iv_del.visibility = View.VISIBLE
    }
}

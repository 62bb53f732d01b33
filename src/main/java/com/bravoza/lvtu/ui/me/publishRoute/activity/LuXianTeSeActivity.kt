/*
 * Lets the user write rich HTML text, optionally starting from the HTML passed in the "data"
 * extra, insert one gallery or camera image, and hand the HTML back to the caller. init builds a
 * full-frame RichEditor, adds it to the layout and focuses it. The add icon opens PictureSelector
 * under request code 785, and onActivityResult inserts the picked image into the same editor. The
 * title's right action returns the current HTML with RESULT_OK.
 */
package com.bravoza.lvtu.ui.me.publishRoute.activity

import android.app.Activity
import android.content.Intent
import android.widget.FrameLayout
import com.example.editlibrary.RichEditor
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.bravoza.app.R
import com.bravoza.lvtu.base.MyBaseActivity
import com.bravoza.lvtu.utils.GlideImageEngine
import com.pelvalor.qlibrary.expand.setOnNotDoubleClickListener
import kotlinx.android.synthetic.main.activity_lu_xian_te_se.*

class LuXianTeSeActivity : MyBaseActivity() {
    // Created on first use in init; getData and onActivityResult share this one instance.
    val richEditor: RichEditor by lazy { RichEditor(this) }
    override fun init() {
        getTitleView()?.run {
            setRightText("完成")
            setRightTextClickListener {
                getData()
            }
        }
        iv_add.setOnNotDoubleClickListener {
            openPhoto()
        }
        // When the extra is absent, the editor starts empty and shows the placeholder.
        intent.getStringExtra("data")?.let {
            richEditor.html = it
        }
        richEditor.run {
            setPadding(20, 20, 20, 20)
            setEditorFontSize(18)
            setPlaceholder("请输入正文")
            setEditorFontColor(0x333333)
            // The editor fills the frame both ways.
            layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        }
        fl.addView(richEditor)

        richEditor.focusEditor()
    }

    fun getData() {
        // setResult runs inside apply, so the result is set before finish is called in also.
        Intent().apply {
            putExtra("data", richEditor.html)
            setResult(Activity.RESULT_OK, this)
        }.also {
            finish()
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results are handled, and 785 must match the code passed to forResult in
        // openPhoto.
        if (resultCode == Activity.RESULT_OK) when (requestCode) {
            785 -> {
                val result = PictureSelector.obtainMultipleResult(data)
                // With maxSelectNum 1 only the first entry is used, and an empty list inserts
                // nothing.
                if (result.isNotEmpty()) {
                    richEditor.insertImage(result[0].realPath, "111")
                }
            }
        }
    }

    fun openPhoto() {
        // Picks exactly one image, compressed and uncropped, with a camera option.
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
            .maxSelectNum(1)
            .minSelectNum(1)
            .imageSpanCount(4)// 每行显示个数
            .selectionMode(2)
            .previewImage(true)// 是否可预览图片
            .isCamera(true)// 是否显示拍照按钮 ture or false
            .isZoomAnim(true)
            .enableCrop(false)
            .compress(true)
            .glideOverride(160, 160)// glide 加载尺寸
            .withAspectRatio(1, 1)
            .rotateEnabled(false)//是否旋转
            .imageEngine(GlideImageEngine.createGlideEngine())// 外部传入图片加载引擎
            .forResult(785) //结果回调onActivityResult code
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_lu_xian_te_se
    }

    override fun setMyTitle(): String? {
        return "路线特色"
    }
}

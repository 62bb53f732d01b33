/*
 * Keeps a search-history screen. Stored history texts are loaded from the DAO on an IO coroutine,
 * merged into listIcon on the main thread and shown as tappable chips in chipGroup. Submitting the
 * search field opens one of two activities and then records the text through addIcon, which adds a
 * chip, extends listIcon and inserts a SearchJiLuBean. The delete icon clears the chips, the list
 * and every stored record. listIcon mirrors the chips, so each path that changes one also changes
 * the other.
 */
package com.bravoza.lvtu.ui.homepage.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import com.google.android.material.chip.Chip
import com.elteren.DaoFactory
import com.bravoza.app.R
import com.bravoza.lvtu.base.MyBaseActivity
import com.bravoza.lvtu.ui.homepage.bean.SearchJiLuBean
import com.pelvalor.qlibrary.utils.IntentRequest
import com.pelvalor.qlibrary.utils.StatusBarUtil
import com.pelvalor.qlibrary.utils.showToast
import kotlinx.android.synthetic.main.activity_search_black.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.pelvalor.qlibrary.expand.setOnNotDoubleClickListener

class SearchBlackActivity : MyBaseActivity() {
    /**
     * History texts in chip order, used by query and addIcon to skip duplicates.
     */
    val listIcon = arrayListOf<String>()

    override fun getLayoutId(): Int = R.layout.activity_search_black

    override fun init() {
        // The callback runs on the main thread after the merge and rebuilds chipGroup from the
        // whole list, so stored entries and entries already present each show once.
        query {
            chipGroup.removeAllViews()
            this.listIcon.forEach { str ->

                val chip =
                    layoutInflater.inflate(
                        R.layout.item_chip2,
                        chipGroup,
                        false
                    ) as? Chip
                chip?.apply {
                    setText(str)
                    setTextColor(resources.getColor(R.color.text_333))

                    setChipBackgroundColorResource(R.color.f2f2f2)
                    // Tapping a chip only fills the search field; the search runs when the user
                    // submits it.
                    setOnNotDoubleClickListener {
                        et_search.setText(str)
                    }
                }
                chipGroup.addView(chip)
            }
        }
        iv_back.setOnNotDoubleClickListener {
            onBackPressed()
        }
        iv_delete.setOnNotDoubleClickListener {
            // The view, the list and the table are cleared together; the table delete runs on IO
            // after the in-memory state is already empty.
            chipGroup.removeAllViews()
            listIcon.clear()
            launch(Dispatchers.IO) {
                DaoFactory.getSession().searchJiLuBeanDao.deleteAll()
            }
        }

        et_search.setSingleLine()
        et_search.imeOptions = EditorInfo.IME_ACTION_SEARCH;
        // Returning true marks the action as handled only for a non-blank search; any other action
        // returns false.
        et_search.setOnEditorActionListener { textView, i, keyEvent ->
            var comeIn = false
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                val textInput = et_search.text.toString().trim()
                if (textInput.isNotBlank()) {
                    // Hidden code that opens the network switcher
                    if (textInput == "7788414") {
                        val intent = Intent()
                        intent.setClass(this@SearchBlackActivity, ChangeNetActivity::class.java)
                        // Request code 77 identifies this launch in any result callback.
                        startActivityForResult(intent, 77)
                    } else {
                        val request = IntentRequest.newBuilder(this@SearchBlackActivity)
                            .putExtra("lineTitle", textInput)
                        request.setClass(request.mContext, Search2Activity::class.java)
                        startActivity(request)
                    }

                    // The text is recorded after the activity is started, in either branch.
                    addIcon(textInput)
                    comeIn = true
                } else {
                    showToast("搜索内容不能为空")
                }
            }
            comeIn
        }
    }

    @SuppressLint("UseCompatLoadingForColorStateLists")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTransparentStatusBar(resources.getColor(R.color.white))
        StatusBarUtil.setLightModeByNoFULLSCREEN(this@SearchBlackActivity)
    }

    private fun query(callBack: () -> Unit) {
        launch(Dispatchers.IO) {
            val loaded = DaoFactory.getSession().searchJiLuBeanDao.loadAll().map { it.text }

            withContext(Dispatchers.Main) {
                // Loaded texts that are not already present go to the front in their stored order:
                // with listIcon ["a"] and stored ["b","a"], the list becomes ["b","a"].
                listIcon.addAll(0, loaded.filterNot { listIcon.contains(it) })
                callBack.invoke()
            }
        }

    }

    private fun addIcon(text: String) {
        // Blank or repeated texts add neither a chip nor a stored record, so the history holds
        // each text once.
        if (text.isBlank()) return
        if (listIcon.contains(text)) return
        val chip =
            layoutInflater.inflate(
                R.layout.item_chip2,
                chipGroup,
                false
            ) as? Chip
        chip?.apply {
            setText(text)
            setTextColor(resources.getColor(R.color.text_333))

            setChipBackgroundColorResource(R.color.f2f2f2)
            setOnNotDoubleClickListener {
                et_search.setText(text)
            }
        }

        listIcon.add(text)
        chipGroup.addView(chip)
        // The insert runs on the calling thread, which is the main thread when called from the
        // editor listener.
        DaoFactory.getSession().searchJiLuBeanDao.insert(SearchJiLuBean().apply {
            this.text = text
        })
    }

}

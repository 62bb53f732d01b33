/*
 * Runs the balance withdrawal screen, which loads the balance and the WeChat and Alipay bind flags
 * from the server on every resume. The user picks a payout row in the list and enters an amount,
 * and the confirm card then validates it and opens a PayDialog showing the net amount and the fee.
 * WeChat binding goes from bindWX through the SDK to the ResultLogin callback, then to doWX, which
 * swaps the code for an openid and posts it to the server. Alipay binding runs in a separate
 * activity and triggers a reload when it returns OK. tiXianBean and myAdapter.choose hold the
 * state that the click handlers read.
 */
package com.bravoza.lvtu.ui.me.myWallet.activity

import android.app.Activity
import android.text.SpannableStringBuilder
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.card.MaterialCardView
import com.jungly.gridpasswordview.GridPasswordView
import com.bravoza.app.R
import com.bravoza.lvtu.base.MyBaseActivity
import com.bravoza.lvtu.ui.me.myWallet.bean.TiXianBean
import com.bravoza.lvtu.ui.me.myWallet.bean.WXbean
import com.bravoza.lvtu.ui.me.myWallet.dialog.PayDialog
import com.bravoza.lvtu.ui.me.settings.activity.ChangePayPassWordActivity
import com.bravoza.lvtu.ui.me.settings.activity.ZhiFuMiMaActivity
import com.bravoza.lvtu.utils.LoginManager
import com.bravoza.lvtu.wxapi.LoginResult
import com.bravoza.lvtu.wxapi.WxCallbackManager
import com.pelvalor.qlibrary.net.HttpManager2
import com.pelvalor.qlibrary.net.ResultCallback
import com.pelvalor.qlibrary.net.doNetWork
import com.pelvalor.qlibrary.utils.IntentRequest
import com.pelvalor.qlibrary.utils.showToast
import com.pelvalor.qlibrary.view.CustomDialog
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.pelvalor.qlibrary.expand.setOnNotDoubleClickListener
import java.math.BigDecimal
import java.text.DecimalFormat

/**
 * Implements LoginResult so that WxCallbackManager can deliver WeChat auth responses here while
 * the activity is registered, between init and onDestroy.
 */
class YuETiXianActivity : MyBaseActivity(), LoginResult {
    /**
     * Only SendAuth responses are acted on, and their code goes straight to doWX. Other response
     * types are ignored.
     */
    override fun ResultLogin(openid: BaseResp) {
        if (openid is SendAuth.Resp) {
            val code =openid.code
            doWX(code)
        }
    }

    /**
     * Lazy so the adapter and its two fixed rows are built once, on first use in init.
     */
    val myAdapter by lazy { MyAdapter() }
    /**
     * The API object is created and registered with the app ID on first access, so the first
     * bindWX call does this setup.
     */
    val api : IWXAPI by lazy {
        WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID").apply {
            registerApp("YOUR_WX_APP_ID")
        }
    }

    /**
     * Only sends the auth request. The result arrives later through ResultLogin, not as a return
     * value.
     */
    fun bindWX() {
          val req =  SendAuth.Req()
        req.scope = "snsapi_userinfo"
        api.sendReq(req)
    }
    /**
     * Two chained requests. The WeChat OAuth endpoint turns the auth code into a WXbean, and only
     * on success is the openid posted to the bind endpoint.
     */
    fun doWX(code : String) {
        val request = HttpManager2.getRequest
        request.url = "https://api.weixin.qq.com/sns/oauth2/access_token?appid=YOUR_WX_APP_ID&secret=YOUR_WX_APP_SECRET&code=$code&grant_type=authorization_code"
        request.doNetWork(this@YuETiXianActivity, object : ResultCallback<WXbean>() {
            override fun resultOK(result: WXbean) {
                val request2 = HttpManager2.getJSONPostRequest()
                request2.url = "/support/cashoutBind/userBindAndChangeBind"
                // If no user is logged in, an empty userKid is sent.
                request2.addParameter("userKid", LoginManager.userInfo?.kid ?: "")
                request2.addParameter("wxOpenid",result.openid)
                request2.doNetWork(this@YuETiXianActivity, BindWxCallback(this@YuETiXianActivity), true)
            }

        })
    }

    /**
     * The screen reloads only when the bind activity returns RESULT_OK, so a cancelled bind leaves
     * the bind flags unchanged.
     */
    fun bindZFB() {
        IntentRequest.newBuilder(this@YuETiXianActivity)
            .setClass(BindZhiFuBaoActivity::class.java)
            .startForResult { resultCode, _ ->
                if (resultCode == Activity.RESULT_OK) {
                    getData()
                }
            }
    }

    /**
     * Shown by the confirm card when WeChat is the chosen row but not yet bound. Its positive
     * button starts the same flow as bindWX.
     */
    fun showWxDialog() {
        CustomDialog.Builder(this)
            .setMessage("微信未绑定")
            .setNegativeButton("取消") { dialog, which -> dialog.dismiss() }
            .setPositiveButton("立即绑定") { dialog, which ->
                dialog.dismiss()
                bindWX()
            }
            .create()
            .show()
    }


    fun showZFBDialog() {
        CustomDialog.Builder(this)
            .setMessage("支付宝未绑定")
            .setNegativeButton("取消") { dialog, which -> dialog.dismiss() }
            .setPositiveButton("立即绑定") { dialog, which ->
                dialog.dismiss()
                bindZFB()
            }
            .create()
            .show()
    }

    /**
     * Shown instead of any withdrawal when the server reports that no pay password is set. It
     * opens the password activity without waiting for a result, and onResume refreshes the data
     * when the user comes back.
     */
    fun showPSWDialog() {
        CustomDialog.Builder(this).setMessage("设置网约向导支付密码")
            .setNegativeButton("取消") { dialog, _ -> dialog.dismiss() }
            .setPositiveButton("前往") { dialog, _ ->
                dialog.dismiss()
                val request=IntentRequest.newBuilder(this).setClass(ChangePayPassWordActivity::class.java)
                startActivity(request)
            }
            .create()
            .show()

    }

    /**
     * pos is 0 for WeChat and 1 for Alipay, as passed from MyAdapter. Confirming opens
     * ZhiFuMiMaActivity with type "20" and hands pos to PayPasswordResultListener for the result.
     */
    fun showChangeDialog(pos : Int) {
        CustomDialog.Builder(this).setMessage("是否确认换绑微信(支付宝)")
            .setNegativeButton("确定") { dialog, _ ->
                dialog.dismiss()
                // Verify the pay password before changing the binding
                IntentRequest.newBuilder(this@YuETiXianActivity)
                    .setClass(ZhiFuMiMaActivity::class.java)
                    .putExtra("type", "20")
                    .startForResult(PayPasswordResultListener(pos, this))
            }
            .setPositiveButton("取消") { dialog, _ ->
                dialog.dismiss()
            }
            .create()
            .show()
    }

    /**
     * type is "10" when the WeChat row is chosen and "20" for Alipay, as passed from the confirm
     * card. The checks run in order: empty, not numeric, over balance, over 5000, under 0.3. The
     * first one that fails shows a toast and returns.
     */
    fun doTiXian(type: String) {
        if (findViewById<EditText>(R.id.et_money).text.toString().trim().isEmpty()) {
            showToast("请输入提现金额")
            return
        }

        val edit = findViewById<EditText>(R.id.et_money).text.toString().trim()
        if (edit.toBigDecimalOrNull() == null) {
            showToast("请输入提现金额")
            return
        }
        // If getData has not yet succeeded, tiXianBean is null and the method does nothing, with
        // no toast.
        tiXianBean?.let { bean ->
            if (edit.toDouble() > bean.accountBalance) {
                showToast("输入金额不能大于余额")
                return
            }

            // Because the balance check runs first, an amount above both limits gets the balance
            // message.
            if (edit.toDouble() > 5000) {
                showToast("输入金额不能大于5000")
                return
            }

            // 0.3 itself passes, because only values strictly below it are rejected.
            if (edit.toDouble() < 0.3) {
                showToast("输入金额不能小于0.3")
                return
            }

            val dialog = PayDialog(this@YuETiXianActivity)
            val tv_fuwufei = dialog.findViewById<TextView>(R.id.tv_fuwufei)
            val tv_money = dialog.findViewById<TextView>(R.id.tv_money)
            val decimalFormat = DecimalFormat("0.00")
           decimalFormat.format(edit.toDouble())

            // 2% service fee; 98% of the amount is paid out, rounded down
            val s =(edit.toDouble() * 0.02f).run { decimalFormat.format(this) }
            // Net payout is 98% truncated to two decimals. For 10.01, 10.01 × 0.98 = 9.8098, shown
            // as ¥9.80, while the fee line shows about 0.2002, formatted as ¥0.20.
            val b = BigDecimal(edit).multiply(BigDecimal(0.98.toString())).setScale(2, BigDecimal.ROUND_DOWN)

            tv_money.text = "¥$b"
            tv_fuwufei.text = "¥$s"
            // The password listener receives the dialog, the type and the net amount b, so the
            // payout uses the truncated value, not the typed amount.
            dialog.findViewById<GridPasswordView>(R.id.pswView)
                .setOnPasswordChangedListener(PayPasswordChangedListener(dialog, type, b, this))
            dialog.show()
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_yu_e
    }

    override fun setMyTitle(): String {
        return "余额提现"
    }

    /**
     * Reloading here also covers returns from the bind and password screens that have no result
     * handler.
     */
    override fun onResume() {
        super.onResume()
        getData()
    }

    /**
     * Registering with WxCallbackManager here pairs with the removal in onDestroy.
     */
    override fun init() {
        WxCallbackManager.addLogin(this)
        findViewById<RecyclerView>(R.id.recyclerView).run {
            layoutManager = LinearLayoutManager(this@YuETiXianActivity)
            adapter = myAdapter
        }
        // Tapping a row moves the selection, and a full refresh redraws both check icons.
        myAdapter.setOnItemClickListener { adapter, view, position ->
            myAdapter.choose = position
            myAdapter.notifyDataSetChanged()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        WxCallbackManager.removeLogin(this)
    }

    /**
     * Last balance response. It is null until the first getData succeeds, and doTiXian and the
     * confirm card read it.
     */
    var tiXianBean: TiXianBean.DataBean? = null
    fun getData() {
        val request = HttpManager2.getRequest
        request.url = "/user/userWallet/queryAccountBalance"
        request.addParameter("userKid", LoginManager.userInfo?.kid ?: "")
        request.doNetWork(this@YuETiXianActivity, object : ResultCallback<TiXianBean>() {
            override fun resultOK(result: TiXianBean) {
                tiXianBean = result.data
                // The balance is shown as the server sent it, without formatting.
                findViewById<TextView>(R.id.tv_yue).text = "账户余额¥${result.data.accountBalance},"

                // The "withdraw all" listener captures this response, so it fills in the balance
                // from the latest load.
                findViewById<TextView>(R.id.tv_quanbutixian).apply {
                    setOnNotDoubleClickListener {
                        this@YuETiXianActivity.findViewById<EditText>(R.id.et_money).text = SpannableStringBuilder(result.data.accountBalance.toString())
                    }
                }
                // Assumes the adapter's fixed order: index 0 is WeChat and index 1 is Alipay.
                myAdapter.data[0].bangding = result.data.isIsBindWeChat
                myAdapter.data[1].bangding = result.data.isIsBindAlipay
                myAdapter.notifyDataSetChanged()

                // Replaced on each load. The pay-password check is done first, and after it the
                // bind status of the chosen row decides between withdrawing and the bind prompt.
                findViewById<MaterialCardView>(R.id.mc_true).setOnClickListener {
                    if (result.data.isIsSetPayPass) {
                        when (myAdapter.choose) {
                            0 -> if (tiXianBean?.isIsBindWeChat == true) {
                                doTiXian("10")
                            } else {
                                showWxDialog()
                            }
                            1 -> if (tiXianBean?.isIsBindAlipay == true) {
                                doTiXian("20")
                            } else {
                                showZFBDialog()
                            }
                        }
                    } else {
                        showPSWDialog()
                    }
                }
            }
        }, true)
    }

    /**
     * Holds exactly two rows, built in the constructor. The positions 0 and 1 are used as
     * payout-type keys throughout the activity.
     */
    inner class MyAdapter : BaseQuickAdapter<Zhifu, BaseViewHolder>
        (R.layout.item_pay_yue, arrayListOf(
            Zhifu().apply {
                title = "微信支付"
                bangding = false
                image = R.drawable.order_weixin
            },
            Zhifu().apply {
                title = "支付宝支付"
                bangding = false
                image = R.drawable.order_zhifubao
            }
        )) {
        // Index of the selected row. It starts at 0, so WeChat is chosen by default.
        var choose = 0
        override fun convert(helper: BaseViewHolder, item: Zhifu) {
            helper.setText(R.id.tv_pay_name, item.title)
            val imageView = helper.getView<ImageView>(R.id.iv_pay_icon)
            val iv_pay_choose = helper.getView<ImageView>(R.id.iv_pay_choose)
            // Compared against the holder's position, so only the chosen row gets the selected
            // icon.
            if (choose == helper.adapterPosition) {
                iv_pay_choose.setImageResource(R.drawable.balance_a)
            } else {
                iv_pay_choose.setImageResource(R.drawable.order_oval)
            }
            imageView.setImageResource(item.image)
            helper.getView<TextView>(R.id.tv_bangding).apply {
                // Bound rows open the change-binding dialog, and unbound rows start binding
                // directly. This is keyed by position, not by title.
                setOnNotDoubleClickListener {

                    when (helper.adapterPosition) {
                        0 -> {
                            if (item.bangding) {
                                showChangeDialog(0)
                            } else {
                                bindWX()
                            }
                        }
                        1 -> {
                            if (item.bangding) {
                                showChangeDialog(1)
                            } else {
                                bindZFB()
                            }
                        }
                    }
                }
                // Shows "换绑" (change binding) for a bound row and "未绑定" (not bound) otherwise,
                // based on the flags getData copied in.
                text = if (item.bangding) {
                    "换绑"
                } else {
                    "未绑定"
                }
            }
        }

    }

    /**
     * Row model. bangding is the bound flag that getData overwrites from the server.
     */
    inner class Zhifu {
        var title: String = ""
        /**
         * Drawable resource ID for the row icon, set when the adapter builds its rows.
         */
        var image: Int = 0
        var bangding = false
    }
}

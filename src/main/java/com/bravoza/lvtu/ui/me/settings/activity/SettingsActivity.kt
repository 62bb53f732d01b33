/*
 * Runs the settings screen: it links each settings row to its screen, confirms logout, and checks
 * for and installs app updates. The update path runs from getVersion, which queries the server, to
 * a versionCode comparison. A newer version opens showUpData, which requests the storage
 * permission, resets the appUrl file and calls showDownloadDialog. That dialog streams the APK
 * into appUrl and shows progress. Its install button calls install, which checks the file, its
 * package and signature, and the install permission before handing it to the system installer.
 * appUrl is the only state the download and install steps share, so the download must finish
 * before install can succeed.
 */
package com.bravoza.lvtu.ui.me.settings.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider

import com.bravoza.app.R
import com.bravoza.lvtu.base.BaseWebViewActivity
import com.bravoza.lvtu.base.MyGrayBaseActivity
import com.bravoza.lvtu.ui.ReliefDeclareActivity
import com.bravoza.lvtu.ui.homepage.bean.VersionBean
import com.bravoza.lvtu.ui.message.activity.BlackList2Activity
import com.bravoza.lvtu.utils.LoginManager
import com.bravoza.lvtu.views.DialogFactory
import com.bravoza.lvtu.views.RedCircleTextView
import com.pelvalor.qlibrary.net.HttpManager2
import com.pelvalor.qlibrary.net.RequestCallback
import com.pelvalor.qlibrary.net.doDownload
import com.pelvalor.qlibrary.net.doNetWork
import com.pelvalor.qlibrary.utils.FileUtils
import com.pelvalor.qlibrary.utils.IntentRequest
import com.pelvalor.qlibrary.utils.SystemUtils
import com.pelvalor.qlibrary.utils.showToast
import com.pelvalor.qlibrary.view.CustomDialog
import com.tbruyelle.rxpermissions3.RxPermissions

import com.pelvalor.qlibrary.expand.setOnNotDoubleClickListener

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

import java.io.File

/**
 * Screen logic runs from init, which the base class reaches through getLayoutId and seTitle; all
 * views are looked up by id from settings_layout.
 */
class SettingsActivity : MyGrayBaseActivity() {

    /**
     * Resolved once on first use, so the download target and the file that install reads are
     * always the same path in the app's download directory.
     */
    val appUrl by lazy {
        File(
            getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
           "qylv.apk"
        )
    }
    /**
     * Posts a JSON request and passes the parsed VersionBean to onVersion only on success.
     * showDialog is forwarded to doNetWork: the row click passes true and the badge check passes
     * false.
     */
    fun getVersion(showDialog: Boolean ,onVersion: (VersionBean) -> Unit){
        val request = HttpManager2.getJSONPostRequest()
        request.url = "/support/version/queryInfo"
        request.addParameter("deviceType", "20")
        doNetWork(request, this, object : com.pelvalor.qlibrary.net.ResultCallback<VersionBean>() {
            override fun resultOK(result: VersionBean) {
                onVersion(result)
            }

            override fun resultError(e: Exception) {

            }
        } ,showDialog)
    }

    /**
     * Reads this app's own versionName from PackageManager; the result may be null, and a lookup
     * failure is thrown to the caller.
     */
    @Throws(Exception::class)
    fun getVersionName(context: Context): String? {
        val packageManager = context.packageManager
        val packageInfo = packageManager.getPackageInfo(context.packageName, 0)
        return packageInfo.versionName
    }
    override fun seTitle(): String {
        return "设置"
    }

    override fun getLayoutId(): Int {
        return R.layout.settings_layout
    }

    /**
     * Wires the logout button first, then all rows and the version display.
     */
    override fun init() {
        findViewById<Button>(R.id.settings_exit).setOnClickListener {
            showSharePopupWindow()
        }
        initDates()
    }

    /**
     * Every call registers the row listeners and starts a new version request for the badge.
     */
    fun initDates() {

        Log.e("123","123")
        findViewById<ConstraintLayout>(R.id.cl_1).setOnNotDoubleClickListener {
            startActivity(Intent(this, PersonalData2Activity::class.java))
        }
        findViewById<ConstraintLayout>(R.id.cl_2).setOnNotDoubleClickListener {
            startActivity(Intent(this, AccountSafeActivity::class.java))
        }
        findViewById<ConstraintLayout>(R.id.cl_3).setOnNotDoubleClickListener {
            val request = IntentRequest.newBuilder(this)
            request.setClass(request.mContext, BlackList2Activity::class.java)
            startActivity(request)
        }
        findViewById<ConstraintLayout>(R.id.cl_4).setOnNotDoubleClickListener {
            startActivity(Intent(this, ReliefDeclareActivity::class.java))
        }
        findViewById<ConstraintLayout>(R.id.cl_5).setOnNotDoubleClickListener {
            BaseWebViewActivity.startBaseWebViewActivity(
                this,
                "联系反馈",
                "http://www.feedback.example/doc/lianxi.html"
            )
        }
        findViewById<ConstraintLayout>(R.id.cl_6).setOnNotDoubleClickListener {
            getVersion(true){
                // The elvis binds tighter than the comparison, so a missing data or versionCode
                // becomes 0 and leads to the toast. Example: server 12 and installed 11 gives 12 >
                // 11, so the update dialog opens.
                if (it.data?.versionCode?:0 > SystemUtils.getAppVersionCode()) {
                    //发现新版本
                    showUpData(it)
                } else {
                    showToast("当前已是最新版本")
                }
            }

        }

        // Shown immediately from the local package, independent of the network check below.
        findViewById<TextView>(R.id.tv_version).text = "v."+getVersionName(this)
        getVersion(false){
            // Same comparison as the row click, but it only reveals the red badge; nothing here
            // hides it again.
            if (it.data?.versionCode?:0 > SystemUtils.getAppVersionCode()) {
                findViewById<RedCircleTextView>(R.id.red1).visibility = View.VISIBLE
            }
        }

    }

    /**
     * 安装
     */
    fun install(): Boolean {
        val intent = Intent(Intent.ACTION_VIEW)
        // The length check rejects the empty file that createFileByDeleteOldFile leaves before the
        // download writes any bytes.
        if (appUrl.length() > 0 && appUrl.exists() && appUrl.isFile) {
            // The APK must carry this app's package name and the installed signing certificates
            // before it is handed to the system installer.
            if (!isSignedAsInstalledApp(appUrl)) {
                showToast("安装包校验失败")
                return false
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//判读版本是否在7.0以上
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    //先判断是否有安装未知来源应用的权限
                    val haveInstallPermission = isHasInstallPermissionWithO()
                    // Without the permission, the settings screen is opened and false is returned;
                    // the user must press install again after granting it.
                    if (!haveInstallPermission) {
                        showToast("需要开启安装未知应用权限")
                        //弹框提示用户手动打开
                        toUnknownApp()
                        return false
                    }
                }
                //前面已经检查权限是否打开在这里开始安装
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)//添加这一句表示对目标应用临时授权该Uri所代表的文件
                val apkUri =
                    FileProvider.getUriForFile(this, "com.bravoza.lvtu.fileProvider", appUrl)
                intent.setDataAndType(apkUri, "application/vnd.android.package-archive")
            } else {
                intent.setDataAndType(
                    Uri.fromFile(appUrl),
                    "application/vnd.android.package-archive"
                )
                // NEW_TASK is added only on this pre-24 path.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            startActivity(intent)
            return true
        }
        // Reached when the file is missing, is a directory or is empty.
        return false
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    fun isHasInstallPermissionWithO(): Boolean {
        return packageManager.canRequestPackageInstalls()
    }

    @Suppress("DEPRECATION")
    private fun isSignedAsInstalledApp(apk: File): Boolean {
        return try {
            val flags = PackageManager.GET_SIGNATURES
            val archive = packageManager.getPackageArchiveInfo(apk.absolutePath, flags)
                ?: return false
            if (archive.packageName != packageName) return false
            val installed = packageManager.getPackageInfo(packageName, flags)
            val archiveSigs = archive.signatures?.map { it.toCharsString() }?.toSet()
                ?: return false
            val installedSigs = installed.signatures?.map { it.toCharsString() }?.toSet()
                ?: return false
            archiveSigs.isNotEmpty() && archiveSigs == installedSigs
        } catch (e: Exception) {
            false
        }
    }




    /**
     * 显示退出登录确认对话框
     */
    fun showSharePopupWindow() {
        val dialog = CustomDialog.Builder(this@SettingsActivity)
            .setMessage("是否确认退出登录!")
            .setNegativeButton("取消") { dialog, which -> dialog.dismiss() }
            .setPositiveButton("确定") { dialog, _ ->
                dialog.dismiss()
                // The dialog is dismissed before loginOut so that it does not stay attached to
                // this activity.
                LoginManager.loginOut(this@SettingsActivity)
            }
            .create()
        dialog.show()
    }


    /**
     * isIsUpdate marks a forced update. When it is true, the dialog cannot be cancelled by back or
     * an outside touch and has no cancel button, so the only choice is to download.
     */
    fun showUpData(version: VersionBean) {
        val dialog = CustomDialog.Builder(this)
            .setTitle("发现新版本:${version.data.versionName}")
            .setMessage(version.data.versionDescribe)
        dialog.setCanCancel(!version.data.isIsUpdate)
        dialog.setOutCanCancel(false)
        if (!version.data.isIsUpdate) {
            dialog.setNegativeButton("取消") { dialog, _ -> dialog.dismiss() }
        }
        dialog.setPositiveButton("下载") { dialog, _ ->
            dialog.dismiss()
            // The permission is requested again each time download is pressed. The download starts
            // only when permission is granted and the old file was deleted and recreated.
            RxPermissions(this@SettingsActivity)
                .request(Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(
                    object : Observer<Boolean> {
                        override fun onSubscribe(d: Disposable) {

                        }

                        override fun onNext(aBoolean: Boolean) {
                            if (aBoolean) {
                                if (FileUtils.createFileByDeleteOldFile(appUrl)) {
                                    showDownloadDialog(
                                        version.data.updateUrl,
                                        version.data.isIsUpdate
                                    )
                                }
                            } else {
                                showToast("请开启SD卡写入权限")
                            }
                        }

                        override fun onError(e: Throwable) {

                        }

                        override fun onComplete() {

                        }
                    })
        }.create().show()
    }


    @RequiresApi(api = Build.VERSION_CODES.O)
    fun toUnknownApp() {
        val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }



    /**
     * Keeps the progress dialog non-cancelable while the download runs. Success reveals the
     * completion section. A normal update then becomes dismissable by back only, while a forced
     * update loses its cancel button and divider so only install remains.
     */
    private fun showDownloadDialog(url: String, isIsUpdate: Boolean) {
        val dialog = DialogFactory.newBuild(this)
            .setLayout(R.layout.dialog_upgrade_progress)
            .setWidth(0.7f)
            .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            .setDimAmount(0.5f)
            .create()
        dialog.show()
        dialog.getView<TextView>(R.id.tv_cancel).setOnClickListener {
            dialog.dismiss()
        }
        dialog.setCancelable(false)
        dialog.getView<TextView>(R.id.tv_cancel).setOnClickListener {
            dialog.dismiss()
        }
        dialog.getView<TextView>(R.id.tv_install).setOnClickListener {
            install()
        }
        val request = HttpManager2.getDownLoadRequest()
        request.setUrl(url)
        // The download is written straight into appUrl, the file install later reads.
        doDownload(request, this, appUrl, object : RequestCallback() {
            override fun resultError(e: Exception) {
                // A failed download closes the dialog so the user can start again from the update
                // dialog.
                dialog.dismiss()
                showToast("下载地址出错")
            }

            override fun resultOK() {
                super.resultOK()
                dialog.getView<TextView>(R.id.tv_download).text = "下载完成:"
                dialog.getView<LinearLayout>(R.id.ll_complete).visibility = View.VISIBLE
                if (!isIsUpdate) {
                    dialog.setCancelable(true)
                    dialog.setCanceledOnTouchOutside(false)
                } else {
                    dialog.getView<TextView>(R.id.tv_cancel).visibility = View.GONE
                    dialog.getView<View>(R.id.v_line).visibility = View.GONE
                }
            }

            // The value goes both to the bar and to the label; for example, 42 shows "42%".
            override fun resultProgress(progress: Int) {
                super.resultProgress(progress)
                dialog.getView<ProgressBar>(R.id.pb_progress).progress = progress
                dialog.getView<TextView>(R.id.tv_progress).text = "$progress%"
            }
        })
    }

}

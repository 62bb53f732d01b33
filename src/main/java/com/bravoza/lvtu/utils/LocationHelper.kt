package com.bravoza.lvtu.utils

import android.os.Looper
import android.util.Log
import com.pelvalor.qlibrary.utils.AppContext
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.map.geolocation.TencentLocationRequest

/**
 * 腾讯定位：单次定位（与 LocationUtil 同样的用法），成功的结果留作最近一次位置。
 */
object LocationHelper {
    /** The last successful fix; a failed request leaves it unchanged. */
    @get:JvmName("lastLocation")
    var aMapLocation: TencentLocation? = null

    fun getAMapLocation(): TencentLocation? = aMapLocation

    /** One fix; onResult gets it with true, or the last known fix (maybe null) with false. */
    fun doLocation(onResult: (TencentLocation?, Boolean) -> Unit) {
        TencentLocationManager.getInstance(AppContext.superContext).requestSingleFreshLocation(
            TencentLocationRequest.create(), object : TencentLocationListener {
                override fun onLocationChanged(location: TencentLocation?, error: Int, reason: String?) {
                    if (error == TencentLocation.ERROR_OK && location != null) {
                        aMapLocation = location
                        onResult.invoke(location, true)
                    } else {
                        Log.e("LocationHelper", "location Error, ErrCode:$error, errInfo:$reason")
                        onResult.invoke(aMapLocation, false)
                    }
                }
            }, Looper.getMainLooper()
        )
    }
}

package com.bravoza.lvtu.utils

import android.util.Log
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.poisearch.PoiSearch
import com.pelvalor.qlibrary.utils.SuperUtils

object LocationUtil {
    /**
     * Holds the last successful fix only. It is left unchanged when a request fails.
     */
    var aMapLocation: AMapLocation? = null

    /**
     * One-shot. The listener stops and destroys the client after its first callback, so the 2000
     * ms interval never produces a second fix. onResult gets true only when errorCode is 0.
     */
    fun doLocation(onResult: (AMapLocation, Boolean) -> Unit) {
        val client = AMapLocationClient(SuperUtils.superContext)
        val option = AMapLocationClientOption().apply {
            setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn)
            setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
            interval = 2000
            isNeedAddress = true
            // Mock locations are accepted, so a spoofed position can succeed.
            isMockEnable = true
        }
        // A null location never reaches onResult, but the client is still destroyed. The caller then gets
        // no callback at all.
        client.setLocationListener { location ->
            location?.let {
                if (it.errorCode == AMapLocation.LOCATION_SUCCESS) {
                    aMapLocation = it
                    onResult.invoke(it, true)
                } else {
                    onResult.invoke(it, false)
                    Log.e(
                        "AmapError",
                        "location Error, ErrCode:" + it.errorCode + ", errInfo:" + it.errorInfo
                    )
                }
            }
            client.stopLocation()
            client.onDestroy()
        }
        client.setLocationOption(option)
        // Stop is called before start on a fresh client, which leaves it in a stopped state before
        // the request begins.
        client.stopLocation()
        client.startLocation()
    }

    /**
     * page goes straight to pageNum, with 20 items per page. For example, page 2 asks for items 21
     * to 40, assuming the numbering starts at 1.
     */
    fun doSearch(page:Int,keyWord: String, cityCode: String, param: PoiSearch.OnPoiSearchListener) {
        //keyWord表示搜索字符串，
//第二个参数表示POI搜索类型，二者选填其一，
//cityCode表示POI搜索区域，可以是城市编码也可以是城市名称，也可以传空字符串，空字符串代表全国在全国范围内进行搜索
        val query = PoiSearch.Query(keyWord, "", cityCode)
        query.pageSize = 20// 设置每页最多返回多少条poiitem
        query.pageNum = page// 设置查询页码
        val poiSearch = PoiSearch(SuperUtils.superContext, query)
        poiSearch.setOnPoiSearchListener(param)
        poiSearch.searchPOIAsyn()
    }
    fun doLocationSearch(page:Int,latitude:Double,longitude:Double, cityCode: String, param: PoiSearch.OnPoiSearchListener) {
//cityCode表示POI搜索区域，可以是城市编码也可以是城市名称，也可以传空字符串，空字符串代表全国在全国范围内进行搜索
        val query = PoiSearch.Query("", "", cityCode)
        query.pageSize = 20// 设置每页最多返回多少条poiitem
        query.pageNum = page// 设置查询页码
        val poiSearch = PoiSearch(SuperUtils.superContext, query)
        poiSearch.setOnPoiSearchListener(param)
        // 以给定坐标为中心、半径1000米的范围内搜索
        poiSearch.setBound(PoiSearch.SearchBound(LatLonPoint(latitude,longitude),1000))
        poiSearch.searchPOIAsyn()
    }
}

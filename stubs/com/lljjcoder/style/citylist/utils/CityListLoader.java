// Stand-in for the city-picker library's loader (com.lljjcoder citypicker, not served): the app only
// asks it to load the province data at start; nothing reads that data, so the load does nothing.
package com.lljjcoder.style.citylist.utils;

import android.content.Context;

public class CityListLoader {
    private static final CityListLoader INSTANCE = new CityListLoader();

    public static CityListLoader getInstance() {
        return INSTANCE;
    }

    public void loadProData(Context context) {
    }
}

package com.bravoza.lvtu.json;

import java.io.Serializable;

/**
 * Where a route day's night is spent: type, address, description and price.
 */
public class LineStays implements Serializable {

    public void setKid(String kid) {
    }

    public void setStayAddress(String stayAddress) {
    }

    public void setStayType(int stayType) {
    }

    public void setStayDesc(String stayDesc) {
    }

    public void setStayPrice(double stayPrice) {
    }
}

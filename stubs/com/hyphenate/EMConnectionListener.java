// Stand-in for the Hyphenate chat SDK (the served SDK needs its maker's chat servers, a device and
// Android native libraries, which can't run here): told when the session connects (login) or drops.
package com.hyphenate;

public interface EMConnectionListener {
    void onConnected();

    /** errorCode is an EMError code, e.g. EMError.USER_LOGIN_ANOTHER_DEVICE. */
    void onDisconnected(int errorCode);
}

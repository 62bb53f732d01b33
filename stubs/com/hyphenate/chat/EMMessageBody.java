// Stand-in for the Hyphenate chat SDK (the served SDK needs its maker's chat servers, a device and
// Android native libraries, which can't run here): base type of a message body.
package com.hyphenate.chat;

public abstract class EMMessageBody {
}

// Stand-in for the Hyphenate chat SDK (the served SDK needs its maker's chat servers, a device and
// Android native libraries, which can't run here): a file shared in a group (only named by the group
// listener; the in-process service has no shared files).
package com.hyphenate.chat;

public class EMMucSharedFile {
}

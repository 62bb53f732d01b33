// Stand-in for the Hyphenate chat SDK (the served SDK needs its maker's chat servers, a device and
// Android native libraries, which can't run here): settings of a group to create.
package com.hyphenate.chat;

public class EMGroupOptions {
    /** Most people in the group, owner included. */
    public int maxUsers = 200;
    /** Kept on the group; this service always adds invitees at once. */
    public boolean inviteNeedConfirm = true;
    public EMGroupManager.EMGroupStyle style = EMGroupManager.EMGroupStyle.EMGroupStylePrivateOnlyOwnerInvite;
}

package com.google.android.gms.appinvite;

import android.content.Intent;

/**
 * STAND-IN for Google App Invites (play-services-appinvite is not available here). It reads the
 * ids of sent invitations from the result extra "com.google.android.gms.appinvite.RESULT_INVITATION_IDS";
 * no result carries it here, so the list is empty.
 */
public final class AppInviteInvitation {

    private static final String EXTRA_INVITATION_IDS = "com.google.android.gms.appinvite.RESULT_INVITATION_IDS";

    private AppInviteInvitation() {
    }

    /**
     * Ignores resultCode, while the SDK reads the ids only for RESULT_OK.
     */
    public static String[] getInvitationIds(int resultCode, Intent result) {
        if (result == null) {
            return new String[0];
        }
        String[] ids = result.getStringArrayExtra(EXTRA_INVITATION_IDS);
        return ids != null ? ids : new String[0];
    }
}

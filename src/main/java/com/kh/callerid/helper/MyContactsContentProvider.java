package com.kh.callerid.helper;

import android.content.pm.PackageManager;

import com.kh.callerid.models.ContactModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Call state shared between the screens: the number and SIM slot a screen picks before it sends the
 * "ACTION_CALL" broadcast, the contacts list read for speed dial, and the callback parked while a
 * permission is asked. Static fields with static setters, so Kotlin can assign the field or call the
 * setter.
 */
public class MyContactsContentProvider {

    /** Request code of the permission requests the call screens make. */
    public static final int GENERIC_PERM_HANDLER = 100;

    /** Number the next "ACTION_CALL" broadcast dials. */
    public static String toCall;

    /** SIM slot for the next call: 0 the first, 1 the second, -1 none chosen. */
    public static int simOption = -1;

    /** Contacts with a number, filled by the contact readers. */
    public static ArrayList<ContactModel> contactList;

    /** Action waiting for the answer of a permission request, given whether it was granted. */
    public static Function1<Boolean, Unit> actionOnPermission;

    /** True while a permission request made for a call is open. */
    public static boolean askingPermissions;

    public static void setToCall(String toCall) {
        MyContactsContentProvider.toCall = toCall;
    }

    public static void setSimOption(int simOption) {
        MyContactsContentProvider.simOption = simOption;
    }

    /** The answer to a request under GENERIC_PERM_HANDLER runs the parked action, once. */
    public static void onPermissionResult(int requestCode, int[] grantResults) {
        // Read once into a local, so the action that runs is the one that was checked.
        Function1<Boolean, Unit> action = actionOnPermission;
        if (requestCode == GENERIC_PERM_HANDLER && action != null) {
            // Cleared before invoking, so an action that asks again can park a new callback
            // without it being wiped afterwards.
            askingPermissions = false;
            actionOnPermission = null;
            // An empty result, as when the request is cancelled, counts as denied.
            action.invoke(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
        }
    }
}

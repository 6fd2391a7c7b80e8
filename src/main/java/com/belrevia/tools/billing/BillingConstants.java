/*
 * Holds string constants for in-app billing: a public key value, two product ids, and the
 * SharedPreferences file name and keys for purchase-dialog flags.
 */
package com.belrevia.tools.billing;

public final class BillingConstants {
    public static final String APP_BASE_64_ENCODED_PUBLIC_KEY = "YOUR_BASE64_ENCODED_PUBLIC_KEY";
    public static final String APP_ITEM_SKU = "smart_tools_premium_version";
    public static final String APP_ITEM_TEST_SKU = "android.test.purchased";
    public static final String DO_NOT_SHOW_PURCHASE_DIALOG = "do_not_show_purchase_dialog";
    public static final String IS_SUCCESS_DIALOG_SHOWED = "is_success_dialog_showed";
    public static final String IN_APP_PREF_FILE = "inAppPrefsFile";

}

package com.telrafen.checkeate.utils

import android.app.Activity
import android.content.pm.PackageManager
import android.support.design.widget.Snackbar
import android.support.v4.app.ActivityCompat
import android.support.v4.content.ContextCompat

class Permissions {

    companion object {

        /**
         * Check single Android's permission usage.
         *
         * Use example:
         * ********************* Activity()::onCreate ********************
         *   Permissions.checkSinglePermission(this,
         *                                    "We need to access user's contacts for xyz",
         *                                    "Sure, kill me",
         *                                    Manifest.permission.READ_CONTACTS,
         *                                    MY_PERMISSIONS_REQUEST_READ_CONTACTS)
         * ********************* Activity()::onCreate ********************
         *
         * ...
         *
         * override fun onRequestPermissionsResult(requestCode: Int,
         *                                         permissions: MutableList<String>?,
         *                                         grantResults: MutableList<Int>?) {
         *        when(requestCode) {
         *            MY_PERMISSIONS_REQUEST_READ_CONTACTS -> {
         *                if (grantResults?.size > 0
         *                    && grantResults?.get(0) == PackageManager.PERMISSION_GRANTED) {
         *                        // app accepts
         *                } else {
         *                        // app don't accept
         *                        showReasonText("Because we read contacts to forward messages so we can do one
         *                                        of the most cheapest features of our app xyz")
         *                }
         *            }
         *        }
         * ...
         *
         * @param context Activity that will be used to retrieve the condition of permission
         * @param reasonText Text to explain why the app need the permission
         * @param acceptText Text to execute the permission invoke
         * @param permission Permission on this context to check access
         * @param requestCode Android's request permission code
         *
         * @return Boolean described if checked permission is granted or whether (even working), will be false.
         */
        @JvmStatic
        fun checkSinglePermission(context: Activity,
                                  reasonText: String,
                                  acceptText: String,
                                  permission: String,
                                  requestCode: Int) : Boolean {
            var permissionGranted = false;
            val permissionCheck =
                    ContextCompat.checkSelfPermission(context, permission)
            if (permissionCheck != PackageManager.PERMISSION_GRANTED) { // if is not granted
                // Should we show an explanation?
                if (ActivityCompat.shouldShowRequestPermissionRationale(context, permission)) {
                    // With LENGTH_INDEFINITE the Snackbar stays until dismissed. The request only
                    // starts if the user taps the action.
                    Snackbar.make(context.findViewById<android.view.View>(android.R.id.content)!!, reasonText, Snackbar.LENGTH_INDEFINITE)
                            .setAction(acceptText, {
                                requestSinglePermission(context, permission, requestCode)
                            }).show()
                } else {
                    // No explanation is needed. We can request the permission.
                    requestSinglePermission(context, permission, requestCode)
                }
            } else {
                permissionGranted = true
            }

            // Returns true only when the permission was already granted. False means a request or
            // a rationale is pending, and the answer comes later through
            // onRequestPermissionsResult with the same requestCode.
            return permissionGranted
        }

        fun requestSinglePermission(context: Activity,
                                    permission: String,
                                    requestCode: Int) {
            ActivityCompat.requestPermissions(context,
                    Array<String>(1, {permission}),
                    requestCode)
        }
    }
}

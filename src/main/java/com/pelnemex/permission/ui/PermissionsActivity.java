/*
 * Requests the runtime permissions listed in the launching intent and finishes once the request is
 * settled. onCreate reads the extras and calls checkAndRequestPermissions, which either finishes
 * at once or asks for the denied permissions with request code 0. onRequestPermissionsResult then
 * finishes, or, when the second-dialog extra is set, shows a dialog that offers the app settings
 * screen. A result code is set only when the start_type extra is true.
 */
package com.pelnemex.permission.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.pelnemex.common.PermissionUtil;

import permission.res.R;

public class PermissionsActivity extends AppCompatActivity {

    /**
     * Set from the start_type extra; while false, no result code is set before finishing.
     */
    private boolean returnResultOnCancel = false;
    private boolean showSecondDialog = false;

    private void finishWithCancel() {
        // This path is taken when nothing is missing or all permissions were granted, so
        // RESULT_CANCELED, which is 0, reports that; the dialog buttons report 1 and 2.
        if (returnResultOnCancel) {
            setResult(Activity.RESULT_CANCELED);
        }
        finish();
    }

    private void checkAndRequestPermissions() {
        String[] permissions = getRequestedPermissions();
        String[] missingPermissions = PermissionUtil
                .getDeniedPermissions(getApplicationContext(), permissions);
        // A null result from getDeniedPermissions is treated as nothing missing, so no request is
        // made.
        if (null == missingPermissions) {
            finishWithCancel();
        } else {
            requestMissingPermissions(missingPermissions);
        }
    }

    private String[] getRequestedPermissions() {
        return getIntent().getStringArrayExtra("com.pelnemex.extra.permission");
    }

    private void requestMissingPermissions(String... permissions) {
        // onRequestPermissionsResult checks for request code 0.
        ActivityCompat.requestPermissions(this, permissions, 0);
    }

    private void showPermissionDeniedDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.next_time_check_permission_dialog_title);
        builder.setMessage(R.string.next_time_check_permission_dialog_msg);
        builder.setNegativeButton(R.string.next_time_check_permission_dialog_cancel,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (returnResultOnCancel) {
                            setResult(1);
                        }
                        finish();
                    }
                });
        builder.setPositiveButton(R.string.next_time_check_permission_dialog_ok,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Code 2 marks the settings choice and code 1 marks the cancel button;
                        // both are set before finish so the caller receives them.
                        if (returnResultOnCancel) {
                            setResult(2);
                        }
                        openAppSettings();
                        finish();
                    }
                });
        // The dialog cannot be cancelled, so one of the two buttons always ends the activity.
        builder.setCancelable(false);
        builder.show();
    }

    private void openAppSettings() {
        try {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:" + getPackageName()));
            startActivity(intent);
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("PermissionsActivity", "onCreate");
        if (null == getIntent() || !getIntent().hasExtra(
                "com.pelnemex.extra.permission")) {
            throw new RuntimeException("PermissionsActivity intent illegal!");
        }
        returnResultOnCancel = getIntent().getBooleanExtra(
                "com.pelnemex.extra.start_type", false);
        showSecondDialog = getIntent().getBooleanExtra(
                "com.pelnemex.extra.show_second_dialog", false);
        checkAndRequestPermissions();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Replaces the stored intent so later getIntent calls read the new extras; no new
        // permission check is started here.
        setIntent(intent);
        super.onNewIntent(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
            String[] permissions, int[] grantResults) {
        // Any other request code, or any denied permission, takes the denied branch.
        if (requestCode == 0 && PermissionUtil.allGranted(grantResults)) {
            finishWithCancel();
        } else {
            if (showSecondDialog) {
                showPermissionDeniedDialog();
            } else {
                finish();
            }
        }
    }
}

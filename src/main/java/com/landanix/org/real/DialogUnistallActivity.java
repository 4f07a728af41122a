package com.landanix.org.real;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.landanix.org.R;

/**
 * Asks whether to uninstall the app named by the "pName" extra.
 */
public class DialogUnistallActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final String pName = getIntent().getStringExtra("pName");
        new AlertDialog.Builder(this)
                .setTitle(R.string.uninstall_title)
                .setMessage(R.string.uninstall_message)
                .setCancelable(false)
                .setPositiveButton(R.string.uninstall_yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startActivity(new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + pName)));
                        finish();
                    }
                })
                .setNegativeButton(R.string.uninstall_no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })
                .show();
    }
}

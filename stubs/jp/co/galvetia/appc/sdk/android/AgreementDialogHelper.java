/*
 * Stand-in for the ad SDK's terms dialog (not the real SDK): a plain dialog with an OK button.
 */
package jp.co.galvetia.appc.sdk.android;

import android.app.Activity;
import android.app.AlertDialog;

public class AgreementDialogHelper {

	public AgreementDialogHelper(Activity activity) {
		new AlertDialog.Builder(activity)
				.setTitle("利用規約")
				.setMessage("広告の表示に同意してください。")
				.setPositiveButton("OK", null)
				.show();
	}
}

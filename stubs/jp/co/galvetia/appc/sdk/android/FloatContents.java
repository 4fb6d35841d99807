/*
 * Stand-in for the ad SDK's floating contents screen (not the real SDK): it shows the plain
 * placeholder ad area.
 */
package jp.co.galvetia.appc.sdk.android;

import android.app.Activity;
import android.os.Bundle;

public class FloatContents extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(AppClient.placeholder(this));
	}
}

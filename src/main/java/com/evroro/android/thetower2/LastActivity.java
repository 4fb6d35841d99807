/*
 * A plain screen that only shows the last layout; its back field is never read here.
 */
package com.evroro.android.thetower2;

import android.app.Activity;
import android.os.Bundle;

public class LastActivity extends Activity {

	int back=0;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.last);
	}
	
}

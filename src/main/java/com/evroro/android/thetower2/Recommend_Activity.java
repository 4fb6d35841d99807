package com.evroro.android.thetower2;

import android.app.Activity;
import android.os.Bundle;

/**
 * Screen built only from its layout. It is opened from the title's prev image, and Back keeps its
 * default behaviour, returning to the title.
 */
public class Recommend_Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.recommend);
	}

}

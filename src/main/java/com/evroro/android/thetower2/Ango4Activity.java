/*
 * Shows the ango4 layout only, with no input handling and no Back override.
 */
package com.evroro.android.thetower2;

import android.app.Activity;
import android.os.Bundle;

public class Ango4Activity extends Activity  {

	int back=0;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ango4);
    }
}

/*
 * Shows floor eight and stores 8 under the "floor" preference each time it is created. When
 * started with "hantei3" set to 1, it shows the door open and wires only the door, which leads to
 * SevenFloorActivity. Otherwise only imageView3 is wired, and it leads to KanjiActivity. Either
 * tap finishes this screen.
 */
package com.evroro.android.thetower2;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import jp.co.galvetia.appc.sdk.android.AppClient;

public class EightFloorActivity extends Activity implements View.OnClickListener{
    SharedPreferences.Editor editor,editor2;
	SharedPreferences pref,parse;
	private static final String PREF_KEY = "preferenceTest";
	int flag=0,back=0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.eight);

        int data3 = getIntent().getIntExtra("hantei3",0);
        if(data3==1){

        ImageView door=(ImageView)findViewById(R.id.imageView2);
        door.setBackgroundResource(R.drawable.door_open);
        door.setOnClickListener(this);
        flag=2;
        }else{
        	ImageView kami = (ImageView)findViewById(R.id.imageView3);
        	kami.setOnClickListener(this);
        }

        // The floor is saved after both branches, so it is stored whichever view was wired.
        pref = getSharedPreferences(PREF_KEY, MODE_PRIVATE);
		  this.editor = pref.edit();
		  editor.putInt("floor", 8);
		  editor.commit();

	}
	//AppC対応（端末の戻るボタンを押した際に呼ばれます）
		@Override
		public void onBackPressed(){
			// super is never called, so the back key does not close this floor. The content root
			// goes to AppClient instead.
			AppClient ac = AppClient.getInstance(this);
			ViewGroup contentRoot =
					(ViewGroup)findViewById(android.R.id.content);
			ac.callBackBtnAdArea(contentRoot);

		}
		/** クリックされた時の反応 */
	    @Override
	    public void onClick(View v) {
	    	// Only one of the two views ever has this listener, so only one branch can run in any
	    	// visit.
	    	if (v.getId() == R.id.imageView3) {
	       	 Intent inte = new Intent(getApplication(),
	       			 KanjiActivity.class);

	       	 startActivity(inte);
	       	finish();

	        } else if (v.getId() == R.id.imageView2) {
	       	 Intent inte = new Intent(getApplication(),
	       			 SevenFloorActivity.class);

	       	 startActivity(inte);
	       	 finish();
	        }


	    }
}

/*
 * Shows the third-floor screen and sends a tap to the next screen. The int extra hantei8 decides
 * which single image gets the click listener. A value of 1 shows the door open and makes only the
 * door tappable, and any other value makes only imageView3 tappable. Floor 3 is saved in private
 * preferences on every creation, and each click starts the next activity and finishes this one.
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

public class ThreeFloorActivity extends Activity implements View.OnClickListener{
	int flag = 0;
	SharedPreferences pref;
	SharedPreferences.Editor editor;
	SharedPreferences.Editor editor2;
	int back = 0;
	SharedPreferences parse;
	private static final String PREF_KEY = "preferenceTest";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.three);

		// 受け取り
		Intent intent = getIntent();
		int hantei8 = intent.getIntExtra("hantei8",0);

		// 扉が開いている場合は扉をクリック可能にする
		if(hantei8 == 1){
			ImageView imageView2 = (ImageView)findViewById(R.id.imageView2);
			imageView2.setBackgroundResource(R.drawable.door_open);
			imageView2.setOnClickListener(this);
			flag = 2;
		}else{
			// Only imageView3 listens here, so the door branch in onClick cannot fire while the
			// door is closed.
			ImageView imageView3 = (ImageView)findViewById(R.id.imageView3);
			imageView3.setOnClickListener(this);
		}

		// プリファレンスの設定
		pref = getSharedPreferences(PREF_KEY, Activity.MODE_PRIVATE);
		editor = pref.edit();
		// This overwrites the floor key that TwoFloorActivity sets to 2 in the same preferences
		// file.
		editor.putInt("floor", 3);
		editor.commit();
    }
    
  //戻るボタンのイベントを取得
    public void onBackPressed() {
    	AppClient ac = AppClient.getInstance(this);
    	ViewGroup contentRoot = (ViewGroup)findViewById(android.R.id.content);
    	ac.callBackBtnAdArea(contentRoot);
    }    

  //クリック時処理
    public void onClick(View v){
    	Intent inte;
    	if(v.getId()==R.id.imageView3){
    		inte = new Intent(getApplication(),Ango6Activity.class);
    		startActivity(inte);
    		// Finishing keeps this floor off the back stack once the next screen starts.
    		finish();    		
    	//扉をクリック時処理
    	}else if(v.getId()==R.id.imageView2){
    		inte = new Intent(getApplication(),TwoFloorActivity.class);
    		startActivity(inte);
    		finish();    		
    	}

    }
}

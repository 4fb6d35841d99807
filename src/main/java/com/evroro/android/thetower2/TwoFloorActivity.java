/*
 * Shows the second-floor screen with the same structure as the third floor, keyed on the extra
 * hantei9. When it equals 1, the door image is shown open and is the only clickable view, leading
 * to OneFloorActivity. Otherwise only imageView3 is clickable, and it leads to Ango7Activity. Each
 * creation saves floor 2 in the shared preferences file, and each move finishes this activity.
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

public class TwoFloorActivity extends Activity implements View.OnClickListener{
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
        setContentView(R.layout.two);

		// 受け取り
		Intent intent = getIntent();
		// Any value other than 1, including a missing extra, leaves the door closed.
		int hantei9 = intent.getIntExtra("hantei9",0);

		if(hantei9 == 1){
			ImageView imageView2 = (ImageView)findViewById(R.id.imageView2);
			imageView2.setBackgroundResource(R.drawable.door_open);
			imageView2.setOnClickListener(this);
			flag = 2;
		}else{
			ImageView imageView3 = (ImageView)findViewById(R.id.imageView3);
			imageView3.setOnClickListener(this);
		}

		// プリファレンスの設定
		pref = getSharedPreferences(PREF_KEY, Activity.MODE_PRIVATE);
		// commit() writes synchronously, so floor 2 is stored before the user can tap anything.
		editor = pref.edit();
		editor.putInt("floor", 2);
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
    		inte = new Intent(getApplication(),Ango7Activity.class);
    		startActivity(inte);
    		finish();    		
    	}else if(v.getId()==R.id.imageView2){
    		inte = new Intent(getApplication(),OneFloorActivity.class);
    		startActivity(inte);
    		finish();    		
    	}

    }
}

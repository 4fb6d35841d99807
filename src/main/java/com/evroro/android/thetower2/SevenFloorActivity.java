/*
 * Floor 7 screen. When the intent extra "hantei4" is 1, the door is drawn open and tapping it
 * leads to SixFloorActivity. Otherwise only the paper image responds, and tapping it opens
 * Ango3Activity. Both routes finish this screen. On creation it saves 7 as the current floor, and
 * the Back key shows an ad area instead of leaving.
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

//7階に関するクラス
public class SevenFloorActivity extends Activity implements View.OnClickListener {


	int flag = 0;

	//戻るキー
	int back = 0;

	//設定の保存先キーワード
	private static final String PREF_KEY = "preferenceTest";

	SharedPreferences pref;
	SharedPreferences.Editor editor;
	SharedPreferences parse;
	SharedPreferences.Editor editor2;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
        setContentView(R.layout.seven);
        
        Intent intent = getIntent();
        
        // A missing extra reads as 0, so the screen starts with the door closed.
        int data = intent.getIntExtra("hantei4", 0);
        
    	if(data == 1){
    		//ドアの画像
    		ImageView image2 = (ImageView) findViewById(R.id.imageView2);
    		image2.setBackgroundResource(R.drawable.door_open);
    		image2.setOnClickListener(this);
    		// Marks the door as open; nothing in this class reads it.
    		flag = 2;
    	}else{
    		//紙の画像
    		ImageView image3 = (ImageView) findViewById(R.id.imageView3);
    		image3.setOnClickListener(this);
    	}

		//ユーザー設定呼び出し
		pref = getSharedPreferences(PREF_KEY,Activity.MODE_PRIVATE);

		//現在地キーにカレントアクティビティの値を代入
		editor=pref.edit();
		// The "floor" key in the shared preferences file holds the player's current floor, and
		// each floor screen overwrites it.
		editor.putInt("floor", 7);
		editor.commit();

	}

	@Override
	public void onBackPressed() {

	    // super.onBackPressed is not called, so Back keeps the player on this floor and only shows
	    // the AppClient back-button ad area over the content root.
	    AppClient ac = AppClient.getInstance(this);
	    ViewGroup contentRoot = (ViewGroup)findViewById(android.R.id.content);
	    ac.callBackBtnAdArea(contentRoot);

	}

	@Override
	public void onClick(View v) {

    	// Only one image gets a listener per launch, so only one of these branches can fire.
    	if (v.getId() == R.id.imageView3){

			//次の画面へ
			Intent inte = new Intent(getApplication(), Ango3Activity.class);

			startActivity(inte);
			
			//終了
			finish();

    	}else if(v.getId() == R.id.imageView2){

			//次の画面へ
			Intent inte = new Intent(getApplication(), SixFloorActivity.class);

			startActivity(inte);
			
			//終了
			finish();
    		
    	}

	}

}

/*
 * Entry floor, saved as floor 11. The "hantei" extra chooses between an open door that leads to
 * TenFloorActivity and a paper that leads to AngoActivity. On creation the screen also checks
 * connectivity. With no network, or when the test fetch returns null, it sets the flag "net_f1" to
 * 1. When online, and only if "save1" is still 0, it starts saving one new "Chale" record to Parse
 * and sets "save1" to 1. pref and parse open the same preferences file, so all these keys live
 * together.
 */
package com.evroro.android.thetower2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.parse.Parse;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.parse.SaveCallback;

import jp.co.galvetia.appc.sdk.android.AppClient;

public class StartActivity extends Activity implements View.OnClickListener {

	/**
	 * Set to 2 when the door starts open; nothing in this class reads it.
	 */
	int flag = 0;

	//戻るキー
	int back = 0;

	//設定の保存先キーワード
	private static final String PREF_KEY = "preferenceTest";

	SharedPreferences pref;
	SharedPreferences.Editor editor;
	SharedPreferences parse;
	SharedPreferences.Editor editor2;

	ConnectivityManager cm;

	NetworkInfo nInfo;

	ParseObject EscapeObject = null;
	ParseQuery query = null;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.start);

        Intent intent = getIntent();

    	int data1 = intent.getIntExtra("hantei", 0);

    	if(data1 == 1){
    		//ドアの画像
    		ImageView image2 = (ImageView) findViewById(R.id.imageView2);
    		image2.setBackgroundResource(R.drawable.door_open);
    		image2.setOnClickListener(this);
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
		editor.putInt("floor", 11);
		editor.commit();

		//ユーザー設定呼び出し
		parse = getSharedPreferences(PREF_KEY,Activity.MODE_PRIVATE);

        //----------------------------------------------------------

        // 接続状態を取得
        cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // Returns null when there is no active network, which the first branch handles.
        nInfo = cm.getActiveNetworkInfo();

        //-----------------------------------------------------------


        // 接続状態の判定
        if (nInfo == null) {
            // オフラインの場合

        	//編集モードに変更
            editor2=parse.edit();

            //隠しIDに1を代入
            editor2.putInt("net_f1", 1);

            //隠しIDを保存
            editor2.commit();

        } else if (nInfo.isConnected()==true) {

            // オンラインの場合

            String dat = getData.get("http://www.google.com");

            // A null result from the fetch counts the same as being offline.
            if(dat == null){

            	//編集モードに変更
                editor2=parse.edit();

                //隠しIDに1を代入
                editor2.putInt("net_f1", 1);

                //隠しIDを保存
                editor2.commit();

            }else{

            	// "save1" keeps each install from adding more than one challenger record.
            	if(parse.getInt("save1",0) == 0){

                    //Parseのキーで初期化
                    Parse.initialize(this, "YOUR_PARSE_APPLICATION_ID", "YOUR_PARSE_CLIENT_KEY");

                    // 挑戦者の記録を作成
                    EscapeObject = new ParseObject("Chale");

                    EscapeObject.saveInBackground(new SaveCallback() {

                        @Override
                        public void done(ParseException e) {
                            // A failed save only sets "net_f1"; "save1" is already 1 by then, so
                            // no later launch saves again.
                            if (e != null) {
                            	//編集モードに変更
                    			editor2 = parse.edit();
                    			editor2.putInt("net_f1", 1);
                    			editor2.commit();
                            }
                        }
                    });


                	//編集モードに変更
        			editor2 = parse.edit();
        			// This runs right after the save starts, before its callback, so it is written
        			// whether the save succeeds or fails.
        			editor2.putInt("save1", 1);
        			editor2.commit();
            	}
            }

        } else {

            // オフラインの場合

        	//編集モードに変更
            editor2=parse.edit();

            //隠しIDに1を代入
            editor2.putInt("net_f1", 1);

            //隠しIDを保存
            editor2.commit();

        }

//--------------------------------------------------------------------------------------
	}

	@Override
	public void onBackPressed() {

	    AppClient ac = AppClient.getInstance(this);
	    // Back does not leave the game; it only shows the ad area over the content root.
	    ViewGroup contentRoot = (ViewGroup)findViewById(android.R.id.content);
	    ac.callBackBtnAdArea(contentRoot);

	}

	@Override
	public void onClick(View v) {

    	// Both branches finish this screen, so Back from the next screen does not return here.
    	if (v.getId() == R.id.imageView3){

			//次の画面へ
			Intent inte = new Intent(getApplication(), AngoActivity.class);

			startActivity(inte);

			//終了
			finish();

    	}else if(v.getId() == R.id.imageView2){

			//次の画面へ
			Intent inte = new Intent(getApplication(), TenFloorActivity.class);

			startActivity(inte);

			//終了
			finish();

    	}

	}

}

/*
 * Floor 4 screen. When the extra hantei7 is 1, the door in imageView2 is drawn open and becomes
 * the clickable view; any other value leaves only imageView3 clickable. Creating the screen
 * records 4 under floor in the shared preferences. Each click starts ArunashiActivity or
 * ThreeFloorActivity and finishes this screen.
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

public class FourFloorActivity extends Activity implements View.OnClickListener{

	SharedPreferences pref,parse; 
	SharedPreferences.Editor editor,editor2;
	private static final String PREF_KEY = "preferenceTest";
	int flag=0,back=0;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.four);
		
		int result;
		Intent intent=getIntent();
		// A launch without the extra reads 0, so it shows the closed-door state.
		result=intent.getIntExtra("hantei7",0);
		if(result==1){
			ImageView door=(ImageView)findViewById(R.id.imageView2);
			door.setBackgroundResource(R.drawable.door_open);
			door.setOnClickListener(this);
			flag=2;
		}
		else{
			ImageView kami=(ImageView)findViewById(R.id.imageView3);
			kami.setOnClickListener(this);
		}
		
		pref = getSharedPreferences(PREF_KEY,Activity.MODE_PRIVATE);
		editor=pref.edit();
		editor.putInt("floor",4);
		editor.commit();
	}
	
	/**
	 * super is not called, so Back does not close the screen; the content root is handed to
	 * AppClient.callBackBtnAdArea instead.
	 */
	public void onBackPressed(){
		AppClient ac = AppClient.getInstance(this);
		ViewGroup contentRoot = (ViewGroup)findViewById(android.R.id.content);
		ac.callBackBtnAdArea(contentRoot);
	}
	
	@Override
	public void onClick(View v) {
		if(v.getId()==R.id.imageView3){
			Intent inte=new Intent(getApplication(),ArunashiActivity.class);
			startActivity(inte);finish();
		}
		else if(v.getId()==R.id.imageView2){
			Intent inte=new Intent(getApplication(),ThreeFloorActivity.class);
			startActivity(inte);finish();
		}
	}
}

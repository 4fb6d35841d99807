/*
 * Checks one typed answer in one of two modes chosen by the "hurikaeri" extra. In the default mode
 * the ango3 layout is shown, and a correct answer opens SevenFloorActivity with "hantei4" set to
 * 1. In mode 1 the ango30 layout is shown and a different answer is expected. Success in mode 1 is
 * recorded as "hantei_last" = 1 in the private "preferenceTest" preferences before the screen
 * closes. Each check shows a result dialog, and Back presses go to AppClient.
 */
package com.evroro.android.thetower2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import jp.co.galvetia.appc.sdk.android.AppClient;

public class Ango3Activity extends Activity implements View.OnClickListener {

	int back=0;
	int data1=0;
	SharedPreferences pref;
	Editor editor;
	/**
	 * 0 makes onClick expect the first answer and 1 the second; it is set only in onCreate, from
	 * the extra.
	 */
	int flag=0;
	private static final String PREF_KEY = "preferenceTest";
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
		data1 = intent.getIntExtra("hurikaeri", 0);
		if(data1==1){
			flag=1;
	        setContentView(R.layout.ango30);
		}else{
	        setContentView(R.layout.ango3);
		}
        Button bt1=(Button)findViewById(R.id.button1);
		bt1.setOnClickListener(this);
        // Opened after the layout is set; the mode-1 success dialog writes through this handle.
        pref = this.getSharedPreferences(PREF_KEY, MODE_PRIVATE);
    }

	@Override
	public void onClick(View v) {
		EditText ed= (EditText)findViewById(R.id.EditText1);
	    Editable ad;
	    ad = ed.getText();
	    String txt=ad.toString();
	    if(flag==0){
		    if(txt.equals("きつね")){
			    new AlertDialog.Builder(this)
		        .setTitle("結果")
		        .setMessage("正解\n\n通るがよい")
		        .setPositiveButton("OK",new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog,int whichButton){
						Intent inte = new Intent(getApplication(), SevenFloorActivity.class);
				    	inte.putExtra("hantei4", 1);
						startActivity(inte);
						finish();
					}
		        })
		        .show();
			}else{
				new AlertDialog.Builder(this)
		        .setTitle("結果")
				.setMessage("不正解")
				.setPositiveButton("OK",null)
				.show();
			}
	    }else if(flag==1){
		    if(txt.equals("こんこん")){
			    new AlertDialog.Builder(this)
		        .setTitle("結果")
				.setMessage("正解\n\n最後の扉を抜けるがよい")
				.setPositiveButton("OK",new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog,int whichButton){
				        editor = pref.edit();
					  	editor.putInt("hantei_last", 1);
				        // commit() writes synchronously before finish(), so the flag is already
				        // stored when the earlier screen resumes.
				        editor.commit();
						// No next screen is started here; finishing returns to whichever activity
						// launched this one.
						finish();
					}
		        })
				.show();
			}else{
				new AlertDialog.Builder(this)
		        .setTitle("結果")
				.setMessage("不正解")
				.setPositiveButton("OK",null)
				.show();
			}		    	
	    }
	}
	@Override
    public void onBackPressed() {
    	// super.onBackPressed() is not called, so Back leaves this activity open and only hands
    	// the root content view to AppClient.
    	AppClient ac = AppClient.getInstance(this);	    
	    ViewGroup contentRoot = (ViewGroup) findViewById(android.R.id.content);
	    //ここで広告の呼出
	    ac.callBackBtnAdArea(contentRoot);
	  }
}

/*
 * Checks a single typed answer and, on an exact match, sends the player to ThreeFloorActivity with
 * "hantei8" set to 1. The "hurikaeri" extra, when 1, hides the check button so no check can run. A
 * wrong answer shows a dialog that only closes itself. A right answer's dialog starts the next
 * screen and finishes this one. Back presses are passed to AppClient.
 */
package com.evroro.android.thetower2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import jp.co.galvetia.appc.sdk.android.AppClient;

public class Ango6Activity extends Activity implements View.OnClickListener {

	int back=0;
	int data1=0;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ango6);
        Button bt1=(Button)findViewById(R.id.button1);
		bt1.setOnClickListener(this);
        Intent intent = getIntent();
		data1 = intent.getIntExtra("hurikaeri", 0);
		if(data1==1){
			// INVISIBLE keeps the button's space in the layout, but the button can no longer be
			// tapped.
			bt1.setVisibility(View.INVISIBLE);
		}
	
    }

	@Override
	public void onClick(View v) {
		EditText ed= (EditText)findViewById(R.id.EditText1);
	    Editable ad;
	    ad = ed.getText();
	    if(ad.toString().equals("きよいこころ")){
	    	new AlertDialog.Builder(this)
	        .setTitle("結果")
	        .setMessage("正解\n\n通るがよい")
	        .setPositiveButton("OK",new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog,int whichButton){
					Intent inte = new Intent(getApplication(), ThreeFloorActivity.class);
			    	inte.putExtra("hantei8", 1);
					startActivity(inte);
					// Finishing after startActivity keeps this screen off the back stack once the
					// answer is accepted.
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
	@Override
    public void onBackPressed() {
    	AppClient ac = AppClient.getInstance(this);	    
	    ViewGroup contentRoot = (ViewGroup) findViewById(android.R.id.content);
	    //ここで広告の呼出
	    ac.callBackBtnAdArea(contentRoot);
	  }
}

/*
 * Checks a two-part answer typed into two text fields and, when both match, moves the player on to
 * TenFloorActivity. onCreate reads the "hurikaeri" extra and hides the check button when it is 1.
 * onClick compares the texts and shows a result dialog, whose OK button starts the next screen and
 * finishes this one. Back presses go to AppClient instead of closing the screen.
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

public class Ango2Activity extends Activity implements View.OnClickListener {

	int back=0;
	int data1=0;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ango2);
        Button bt1=(Button)findViewById(R.id.button1);
		bt1.setOnClickListener(this);
        Intent intent = getIntent();
		// getIntExtra yields 0 when the extra is absent, so by default the button stays visible.
		data1 = intent.getIntExtra("hurikaeri", 0);
		if(data1==1){
			bt1.setVisibility(View.INVISIBLE);
		}
    }

	@Override
	public void onClick(View v) {
		EditText ed= (EditText)findViewById(R.id.EditText1);
	    Editable ad;
	    ad = ed.getText();
	    boolean josi=false;
	    boolean josi2=false;
	    //最初の答え
	    if(ad.toString().equals("しかく")){
	    	josi=true;
	    }
	    //次の答え
	    if(josi){
			EditText ed2= (EditText)findViewById(R.id.EditText2);
		    Editable ad2;
		    ad2 = ed2.getText();
		    String bad=ad2.toString();
			// The comparison is exact: half-width "3" and full-width "３" both pass, but "3 " with
			// a trailing space fails.
			if(bad.equals("3")||bad.equals("３")){
				josi2=true;
			}
	    }
	    //答えが合っていたら
		if(josi&&josi2){
		    new AlertDialog.Builder(this)
	        .setTitle("結果")
	        .setMessage("正解\n\n通るがよい")
	        .setPositiveButton("OK",new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog,int whichButton){
					Intent inte = new Intent(getApplication(), TenFloorActivity.class);
			    	inte.putExtra("hantei1", 1);
					startActivity(inte);
					// finish() removes this screen from the back stack, so it is not returned to
					// from TenFloorActivity.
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

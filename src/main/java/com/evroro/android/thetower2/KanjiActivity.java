/*
 * A four-box text puzzle. The boxes are restored from shared preferences on create, saved back on
 * every pause, and checked against four fixed characters when button1 is pressed. A full match
 * leads to EightFloorActivity with hantei3 set to 1; any miss shows a failure dialog and keeps the
 * screen. With the extra hurikaeri set to 1, the button is hidden, so the saved answers can be
 * seen but not submitted.
 */
package com.evroro.android.thetower2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import jp.co.galvetia.appc.sdk.android.AppClient;

public class KanjiActivity extends Activity implements View.OnClickListener{

	SharedPreferences pref;
	SharedPreferences.Editor editor;
	private static final String PREF_KEY = "preferenceTest";

	EditText[] edtx;
	/**
	 * Preference keys for the four boxes, in the same order as edtx.
	 */
	String[] pref_tag={"edittx1","edittx2","edittx3","edittx4"};
	int flag=0,back=0,data1=0;
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.kanji);
		
		Button bt1=(Button)findViewById(R.id.button1);
		bt1.setOnClickListener(this);
		
		edtx = new EditText[4];
		int[] ID={R.id.editText11,R.id.editText12,R.id.editText13,R.id.editText14};
		int i;
		for(i=0;i<=3;i++){
			edtx[i]=(EditText)findViewById(ID[i]);
		}
		
		pref = getSharedPreferences(PREF_KEY,Activity.MODE_PRIVATE);
		int num=pref.getInt("kioku1",0);
		// kioku1 is only set by onPause, so on the first launch the boxes are left empty.
		if(num==1){
			for(i=0;i<=3;i++){
				edtx[i].setText(pref.getString(pref_tag[i],null));
			}
		}
		
		data1=getIntent().getIntExtra("hurikaeri",0);
		if(data1==1){
			bt1.setVisibility(View.INVISIBLE);
		}
	}
	
	@Override
    protected void onPause() {
        /* preferenceを更新 */
        super.onPause();
        editor=pref.edit();

        for(int i=0;i<=3;i++){
			editor.putString(pref_tag[i],edtx[i].getText().toString());
		}
        editor.putInt("kioku1", 1); 
        editor.commit();
    }

	@Override
	public void onClick(View arg0) {
		// Each box adds 1 if it matches and subtracts 1 if not, so flag reaches 4 only when all
		// four match. For example, three right and one wrong gives 3 - 1 = 2.
		flag=0;
		for(int i=0;i<=3;i++){
			String str=edtx[i].getText().toString();
			switch(i){
			case 0:
				if(str.equals("月")){
					flag++;
					break;
				}
				else{
					flag--;
					break;
				}
			case 1:
				if(str.equals("下")){
				    flag++;
				    break;
				}
				else{
					flag--;
					break;
				}
			case 2:
				if(str.equals("美")){
				    flag++;
				    break;
				}
				else{
					flag--;
					break;
				}
			case 3:
				if(str.equals("人")){
				    flag++;
				    break;
				}
				else{
					flag--;
					break;
				}
			}
		}
		if(flag==4){
			new AlertDialog.Builder(this)
			.setTitle("結果")
			.setMessage("正解\n\n通るがよい")
			.setPositiveButton("OK",
					new DialogInterface.OnClickListener(){
						public void onClick(DialogInterface dialog,int whichButton){
							// The next screen starts only after OK is pressed, and this screen is
							// finished at that point.
							Intent inte=new Intent(getApplication(),EightFloorActivity.class);
							inte.putExtra("hantei3",1);
							startActivity(inte);finish();
						}
					}).show();
		}
		else{
			new AlertDialog.Builder(this)
			.setTitle("結果")
			.setMessage("不正解")
			.setPositiveButton("OK",null)
			.show();
		}
	}
	
	public void onBackPressed(){
		AppClient ac = AppClient.getInstance(this);
		ViewGroup contentRoot = (ViewGroup)findViewById(android.R.id.content);
		ac.callBackBtnAdArea(contentRoot);
	}
}

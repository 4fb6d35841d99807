/*
 * Builds a test screen for AppClient features on the ango4 layout. It shows an agreement dialog
 * helper, then adds two buttons and a red MarkeeView to linearLayout_main. One button starts
 * FloatContents, and the other passes the content root to AppClient's callBackBtnAdAreaAnywhere.
 * Every resume passes the same root to callBackBtnAdAreaInit, and finish() is overridden to do
 * nothing, so the screen cannot close itself through it.
 */
package jp.co.galvetia.appc.sdk.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.evroro.android.thetower2.R;

/**
 * AppConnect用テストクラス
 */
public class AppCTest extends FragmentActivity {
    
    private Button button1;
    private Button button2;
    
    private Intent it = null;
    private Context mContext = null;
    LinearLayout linearLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // 利用規約ダイアログを表示
        new AgreementDialogHelper(this);
        
        mContext = this;
        setContentView(R.layout.ango4);
        LinearLayout ll = (LinearLayout) findViewById(R.id.linearLayout_main);
        
        mContext = this;
        // Built once and reused by every click of button2.
        it = new Intent(this, FloatContents.class); 
        button2 = new Button(this);
        button2.setText("ダイアログ起動");
        button2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {            	
            	mContext.startActivity(it);                
            }
        });
        
        button1 = new Button(this);
        button1.setText("Cut In スタート！");
        button1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	AppClient ac = AppClient.getInstance(mContext);
            	// The cast holds because mContext is this activity.
            	ViewGroup contentRoot = (ViewGroup)((Activity) mContext).findViewById(android.R.id.content);            	
            	ac.callBackBtnAdAreaAnywhere(contentRoot);          	
            }
        });
        
        // The order of adding sets the display order: the dialog button, then the cut-in button,
        // then the marquee.
        ll.addView(button2);
        ll.addView(button1);
        
	    MarkeeView mv = new MarkeeView(this); //引数はアクティビティ        	    
	    mv.setTextColor("#ffff0000");  //フォントカラーを赤に
	    View mvv = mv.getView(); //表示部をViewで取得	
	    ll.addView(mvv);
    }
	    
    @Override
    public void onResume() {
        super.onResume();
        
        AppClient ac = AppClient.getInstance(this);
        ViewGroup contentRoot = (ViewGroup)findViewById(android.R.id.content);
          // Runs on each resume, including the first after onCreate, so the content view already
          // exists.
          ac.callBackBtnAdAreaInit(contentRoot);    
    }
	
    @Override
    public void finish() {
        // 画面を閉じない
    }
}

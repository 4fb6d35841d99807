/*
 * Shows the score extra (0 when absent) in a line of text in tx1. Tapping the zokuhen image opens
 * a fixed web page through an ACTION_VIEW intent, and this screen stays open.
 */
package com.evroro.android.thetower2;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class KaisetsuActivity extends Activity implements View.OnClickListener{

	int i=0;
	String put_word="",put_text="";
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.kaisetsu);
		
		int result;
		Intent intent=getIntent();
		result=intent.getIntExtra("score",0);
		TextView tx1=(TextView)findViewById(R.id.tx1);
		tx1.setText("あなたは"+result+"人目の脱出者です！\n");
		
		ImageView zokuhen=(ImageView)findViewById(R.id.zokuhen);
		zokuhen.setOnClickListener(this);
	}

	@Override
	public void onClick(View arg0) {
		// The tap always opens the same address, whichever view was clicked.
		Uri uri2 = Uri.parse("http://bit.ly/T2xQ2N");
        Intent i2 = new Intent(Intent.ACTION_VIEW, uri2);
        startActivity(i2);
    }
}

/*
 * Shows how many records the Parse classes "Chale" and "Escape" hold, as total challengers and as
 * escapees, while a cancelable spinner is on screen. onCreate shows the spinner, initializes
 * Parse, and then calls count once for each index. Each call starts a background count. Each
 * successful callback writes its own TextView and raises flag, and whichever success arrives
 * second closes the spinner. A failed count leaves its text unchanged, and the spinner then stays
 * until the user cancels it.
 */
package com.evroro.android.thetower2;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import com.parse.CountCallback;
import com.parse.Parse;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;

//記録の一覧を表示するクラス
public class RecordActivity extends Activity {


	//戻るキー
	int back = 0;

	ParseObject EscapeObject = null;

	int num;

	//進捗ダイアログ
	private ProgressDialog progressDialog;

	/**
	 * Number of counts that have succeeded; it reaches 2 only when both succeed.
	 */
	int flag = 0;

	/**
	 * Parallel to wording: index 0 pairs "Chale" with the all-challengers label, and index 1 pairs
	 * "Escape" with the escapees label.
	 */
	String[] label = {"Chale","Escape"};

	String[] wording = {"全挑戦者\n","脱出者\n"};

	    
	    @Override
	    public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.record);

			//進捗ダイアログ初期化
			progressDialog = new ProgressDialog(this);
			//スタイル変更
			progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			//テキスト変更
			progressDialog.setMessage("記録を読み込み中です");
			//キャンセル可能か
			progressDialog.setCancelable(true);
			//表示
			progressDialog.show();
	        
            //Parseのキーで初期化
            Parse.initialize(this, "YOUR_PARSE_APPLICATION_ID",
                    "YOUR_PARSE_CLIENT_KEY");

            // Indexes 0 and 1 match the two cases in count.
            for (int i = 0; i < 2; i++) {
    			count(label[i],i);
            }
	    }

	    /**
	     * className is the Parse class to count, and i chooses the TextView and label; any i other
	     * than 0 or 1 does nothing.
	     */
	    public void count(String className, int i) {

	        switch (i) {

	        case 0:
	            // Creating the ParseQuery.
	            ParseQuery query1 = new ParseQuery(className);

	            // Counting the objects of the class.
	            query1.countInBackground(new CountCallback() {

	                @Override
	                public void done(int count, ParseException e) {
	                    // Only shown when the count succeeded.
	                    if (e == null) {

	                        TextView text1 = (TextView) findViewById(R.id.text1);

	                        // For example, a count of 42 shows the first label, then "42人！", then
	                        // two newlines.
	                        text1.setText(wording[0]+ count + "人！\n\n");

	                        flag++;

	                        Log.v("count", "count:" + count);

	                        // The callbacks can arrive in either order, so both check for the
	                        // second success.
	                        if(flag == 2){
	                    		progressDialog.dismiss();
	                    	}
	                    }
	                }

	            });

	            break;

	        case 1:
	            // Creating the ParseQuery.
	            ParseQuery query2 = new ParseQuery(className);

	            // Counting the objects of the class.
	            query2.countInBackground(new CountCallback() {

	                @Override
	                public void done(int count, ParseException e) {
	                    // Only shown when the count succeeded.
	                    if (e == null) {

	                        TextView text2 = (TextView) findViewById(R.id.text2);

	                        text2.setText(wording[1]+ count + "人！");

	                        flag++;

	                        Log.v("count", "count:" + count);

	                        if(flag == 2){
	                    		progressDialog.dismiss();
	                    	}
	                    }
	                }

	            });

	            break;


	        }

	    }
}

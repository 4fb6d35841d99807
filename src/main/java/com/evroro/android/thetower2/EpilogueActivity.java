package com.evroro.android.thetower2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.TextView;

import com.parse.CountCallback;
import com.parse.Parse;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.parse.SaveCallback;

/**
 * Gets the "Escape" row count, then types out put_txt one character at a time and opens
 * KaisetsuActivity with that count as "score".
 */
public class EpilogueActivity extends Activity {
	private TextView textView;
	SharedPreferences.Editor editor,editor2;
	SharedPreferences pref,parse;
	private static final String PREF_KEY = "preferenceTest";
	String put_txt="で、出口か？\n\n外に出るとそこには\n\n潜水艦があり\n\n私はそれに乗って脱出をした"
	+"\n\n一体ここはどこなのだ？\n\nうわ！あれはなんだ？" +
			"\n\nつづく・・・\n   ";
	int i=0;
	String put_word="",put_text="";
	ParseObject EscapeObject = null;
	ParseQuery query = null;
	/**
	 * Message code used for every typing step.
	 */
	private static int TIMEOUT_MESSAGE = 3;
    private static int INTERVAL = 3;//文字表示間隔
    int score=0;

	/** 初期化処理 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.epilogue);

		textView = (TextView)findViewById(R.id.textView1);

		parse = getSharedPreferences(PREF_KEY, MODE_PRIVATE);

		//ここからParse
		Parse.initialize(this, "YOUR_PARSE_APPLICATION_ID", "YOUR_PARSE_CLIENT_KEY");

		// "save20" stays 0 until this device has saved one "Escape" row. It is set to 1 only when
		// the save succeeds, so a failed save is tried again on the next launch.
		if(parse.getInt("save20", 0)==0){
			EscapeObject = new ParseObject("Escape");
			EscapeObject.saveInBackground(new SaveCallback() {
						@Override
						public void done(ParseException e) {
							if (e == null) {
								editor2 = parse.edit();
								editor2.putInt("save20", 1);
								editor2.commit();
							}
							countEscapers();

						}
						//保存ここまで
					});

		}else{
			countEscapers();
		}
		//ここまでParse

	}

	/**
	 * Counts the "Escape" rows, then types the text out. A count error sends the player back to the
	 * first floor.
	 */
	private void countEscapers() {
		// クラスを選択
		ParseQuery query = new ParseQuery("Escape");

		// メソッド"countInBackground"を使ってデータの個数を取得
		query.countInBackground(new CountCallback() {

			// 取得完了時の実装
			@Override
			public void done(int count, ParseException e) {
				if (e == null) {


					score=count;
					handler.sendEmptyMessage(TIMEOUT_MESSAGE);
					// データの取得に成功した場合、データ総数をログに出力します。
					Log.v("count","count:"+count);
				} else {
					new AlertDialog.Builder(EpilogueActivity.this)
					.setTitle("警告")
					.setMessage("ネットワークエラー発生！")

					.setPositiveButton("OK",
							new DialogInterface.OnClickListener(){
						@Override
						public void onClick(DialogInterface dialog, int whichButton) {
							//「OK」が選択されたら1階へ戻る
							Intent i = new Intent(getApplication(), OneFloorActivity.class);
							startActivity(i);
							finish();
						}
					}
					)
					.show();
				}

			}

		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// An epilogue that was left stops typing, so it does not open the results screen later.
		handler.removeMessages(TIMEOUT_MESSAGE);
	}

	/**
	 * Each TIMEOUT_MESSAGE appends data[i] and schedules the next step. Once i reaches the text
	 * length, the next message opens the results screen.
	 */
	private Handler handler = new Handler(){
	       @Override
	       public void dispatchMessage(android.os.Message msg){
	    	   char[] data = put_txt.toCharArray();
	    	   int arr_num = data.length;
	    	   if(i<arr_num){


	    		   if(msg.what == TIMEOUT_MESSAGE){
	    			 put_word=String.valueOf(data[i]);
	    			 put_text=put_text +put_word;

	    			 textView.setText(put_text);
	    			 // 3 × 50 gives 150 ms between characters.
	    			 handler.sendEmptyMessageDelayed(TIMEOUT_MESSAGE ,INTERVAL*50 );

		    		   i++;


		    	   }else{
		    		   super.dispatchMessage(msg);
		    	   }
	    	   }else{
	    		   Intent inte = new Intent(getApplication(),
	    				   KaisetsuActivity.class);

	       	         // A count of 0 is sent as 1.
	       	         if(score==0){score=1;}
	    		   	 inte.putExtra("score", score);

	       	         startActivity(inte);
	       	         finish();
	    	   }
	       }
	};

}

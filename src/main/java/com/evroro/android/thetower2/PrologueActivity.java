/*
 * Types the prologue text onto the screen one character at a time and then moves on to
 * StartActivity. onCreate posts the first TIMEOUT_MESSAGE. The handler adds one character per
 * message and posts the next message 150 ms later, using the shared index i and the shared
 * put_text buffer. Once every character is shown, the next message opens StartActivity and closes
 * this screen. onDestroy drops any pending message, and the Back key only exits after a confirming
 * dialog.
 */
package com.evroro.android.thetower2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

public class PrologueActivity extends Activity {

	private static final int TIMEOUT_MESSAGE = 3;
	/**
	 * The delay between characters is 50 ms times this value, so 3 gives 150 ms.
	 */
	private static int INTERVAL = 3;

	//テキストビュー
	private TextView textView;

	//出力テキスト
	String put_txt = 	"わたしは幾多の試練を乗り越え\n\n" +
						"ある建物から脱出した\n\n" +
						"しかし・・・\n\n" +
						"そこは出口ではなかった\n\n" +
						"外に出ると周りにはなにもなく\n\n" +
						"あるのはまたしても建物だけだ\n\n\n" +
						"入るしかない" ;


	/**
	 * Index of the next character of put_txt to show; only the handler advances it, and it is
	 * never reset.
	 */
	int i = 0;

	/**
	 * Set to 1 by the dialog's OK button, so that the next Back press falls through to the default
	 * behaviour.
	 */
	int back = 0;

	String put_word = "";

	/**
	 * Text shown so far; each message adds one character and the whole string is set on the view
	 * again.
	 */
	String put_text = "";

	//-------------------------------------------------------------------------------------------------------
	// ハンドラ作成
	private Handler handler = new Handler() {
		// dispatchMessage is overridden rather than handleMessage, so every message passes through
		// here first. For a text of N characters, messages 1 to N each show one more character and
		// post the next message, and message N+1 takes the else branch.
		@Override
		public void dispatchMessage(Message msg) {

	        //文字列を取得する
	        char[] data = put_txt.toCharArray();

			//文字列数を取得
			int arr_num = data.length;

	        //文字列が全て表示されるまで
	        if (i < arr_num) {
	            switch (msg.what) {

	          //TIMEOUT_MESSAGEならば文字表示
	          case TIMEOUT_MESSAGE:

		                //表示用文字列変更
	        	  		put_word = String.valueOf(data[i]);

		                //文字列を加算
		                put_text += put_word;

		                //テキストビューに値を設定
		                textView.setText(put_text);

	                //遅延させる
	                handler.sendEmptyMessageDelayed(TIMEOUT_MESSAGE, 50 * INTERVAL);

		            //ループカウントを＋１
		            i++;

					break;

					// Other message codes go to the normal Handler dispatch, but only while
					// characters remain.
					default:
						super.dispatchMessage(msg);
					}

					}else {

				//intentを作成。第一引数に現在の画面、第二引数に移動したい画面のクラスを指定
				Intent inte = new Intent(getApplication(), StartActivity.class);
				
				//画面の切替を実行
				startActivity(inte);
				
				// Finishing here means Back from StartActivity does not return to the prologue.
				finish();

	        }
	    }
	};

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.prologue);

        //テキストビューを取得
        textView = (TextView) findViewById(R.id.textView1);
		
		//-------------------------------------------------------------------------------------------------------
		
        //文字表示
        handler.sendEmptyMessage(TIMEOUT_MESSAGE);

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// A prologue that was left stops typing, so it does not open StartActivity later.
		handler.removeMessages(TIMEOUT_MESSAGE);
	}

	@Override
	public void onBackPressed() {

		// The first press only shows the dialog; leaving needs OK followed by a second Back press.
		if(back == 1){
			super.onBackPressed();
			return;
		}
	       new AlertDialog.Builder(this)
	                .setTitle("確認")
	                .setMessage("もう一度Backキーをタップすると終了します。途中データは自動保存されます。")

	                .setPositiveButton(
	                        "OK",
	                        new DialogInterface.OnClickListener() {
	                            @Override
	                            public void onClick(DialogInterface dialog, int whichButton) {
	                            	//次にBackキーを押したら終了
	            	                back = 1;
	            	            }
	                    }).show();
	}

}

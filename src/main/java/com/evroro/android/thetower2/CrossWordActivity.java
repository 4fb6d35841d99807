/*
 * Shows a 28-cell crossword, keeps its entries across visits, gives the down and across clues in
 * dialogs, and checks the answers. onCreate binds the cells and, when the "kioku" preference is 1,
 * refills them from the "preferenceTest" preferences. onPause writes every cell back and sets
 * "kioku" to 1, so the grid is restored on each later visit. The third button compares each cell
 * with a fixed kana and opens NineFloorActivity only when all 28 cells match.
 */
package com.evroro.android.thetower2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import jp.co.galvetia.appc.sdk.android.AppClient;

public class CrossWordActivity extends Activity implements View.OnClickListener{

	/**
	 * edtx[i], pref_tag[i] and ID[i] all describe the same cell i, so the three arrays must stay
	 * in the same order and each hold 28 entries.
	 */
	EditText[] edtx;
	SharedPreferences.Editor editor;
	String[] pref_tag;
	SharedPreferences pref;
	private static final String PREF_KEY = "preferenceTest";
	/**
	 * flag holds the tally of the last answer check: plus one for each matching cell and minus one
	 * for each other cell.
	 */
	int flag=0,back=0;
	int data1=0;

	/** 初期化処理 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.crossword);

		Button bt1 = (Button)findViewById(R.id.button1);
		bt1.setOnClickListener(this);
		Button bt2 = (Button)findViewById(R.id.button2);
		bt2.setOnClickListener(this);
		Button bt3 = (Button)findViewById(R.id.button3);
		bt3.setOnClickListener(this);
		
		// pref_tag[i] is the preference key under which cell i is saved and restored.
		pref_tag=new String[]{"edtx1","edtx2","edtx3",
				"edtx4","edtx5","edtx6","edtx7",
				"edtx8","edtx9","edtx10","edtx11",
				"edtx12","edtx13","edtx14","edtx15",
				"edtx16","edtx17","edtx18","edtx19",
				"edtx20","edtx21","edtx22","edtx23",
				"edtx24","edtx25","edtx26","edtx27",
				"edtx28"};

		edtx = new EditText[28];
		int[] ID = new int[] {R.id.editText1,R.id.editText2,R.id.editText3,
				R.id.editText4,R.id.editText5,R.id.editText6,R.id.editText7,
				R.id.editText8,R.id.editText9,R.id.editText10,R.id.editText11,
				R.id.editText12,R.id.editText13,R.id.editText14,R.id.editText15,
				R.id.editText16,R.id.editText17,R.id.editText18,R.id.editText19,
				R.id.editText20,R.id.editText21,R.id.editText22,R.id.editText23,
				R.id.editText24,R.id.editText25,R.id.editText26,R.id.editText27,
				R.id.editText28
		};

		int i;
		// The loops here, in onPause and in the check all stop at index 27, so adding a cell means
		// changing every array, every loop and the check switch.
		for(i=0;i<=27;i++){edtx[i] = (EditText)findViewById(ID[i]);}

		pref = getSharedPreferences(PREF_KEY, MODE_PRIVATE);
		// "kioku" is 0 until onPause has run once, so on a first visit the cells keep the text the
		// layout gives them.
		int kioku=pref.getInt("kioku",0);
		if(kioku==1){
			for(i=0;i<=27;i++){
				// Each cell gets back the string that onPause stored under its key.
				edtx[i].setText(pref.getString(pref_tag[i],null));
			}
		}

		// When started with "hurikaeri" set to 1, the grid is shown without its buttons, which
		// keep their space in the layout.
		data1 = getIntent().getIntExtra("hurikaeri",0);
		if(data1==1){
			bt1.setVisibility(View.INVISIBLE);
			bt2.setVisibility(View.INVISIBLE);
			bt3.setVisibility(View.INVISIBLE);
		}
	}
	/**
	 * 一時停止
	 *
	 */
	@Override
	protected void onPause(){
		super.onPause();

		// A new editor is taken on every pause and kept in the editor field.
		editor = pref.edit();

		int i;
		for(i=0;i<=27;i++){
			// Empty cells are saved too, so a cell the player cleared comes back empty.
			editor.putString(pref_tag[i],edtx[i].getText().toString());
		}
		editor.putInt("kioku",1);
		// commit edits!
		editor.commit();


	}
	/* クリックされた時の反応*/
	@Override
	public void onClick(View v) {
		// button1 lists the down clues, button2 lists the across clues, and button3 checks the
		// grid.
		switch(v.getId()){
		case R.id.button1:
			// The position of the tapped item becomes which in the handler below, and position 0
			// to 7 matches clue 1 to 8.
			final String[] str_items = new String[]{"１","２","３","４","５","６","７","８"};
			new AlertDialog.Builder(CrossWordActivity.this)
			.setTitle("タテ")
			.setItems(str_items,
					new DialogInterface.OnClickListener(){
				public void onClick(DialogInterface dialog,int which){
					switch(which){
					case 0:
						new AlertDialog.Builder(CrossWordActivity.this)
						.setTitle("タテ１")
						.setMessage("坊主の必需品！")
						.setPositiveButton("OK", null)
						.show();
						break;

					case 1:
						new AlertDialog.Builder(CrossWordActivity.this)
						.setTitle("タテ２")
						.setMessage("この魔法で一発で移動！ドラクエだよ！")
						.setPositiveButton("OK", null)
						.show();
						break;

					case 2:
						new AlertDialog.Builder(CrossWordActivity.this)
						.setTitle("タテ３")
						.setMessage("ブドウが原料のすっぱいもの！")
						.setPositiveButton("OK", null)
						.show();
						break;

					case 3:
						new AlertDialog.Builder(CrossWordActivity.this)
						.setTitle("タテ４")
						.setMessage("見たらイヤンｗ")
						.setPositiveButton("OK", null)
						.show();
						break;

					case 4:
						new AlertDialog.Builder(CrossWordActivity.this)
						.setTitle("タテ５")
						.setMessage("これがないと彼女逃げちゃうよ！")
						.setPositiveButton("OK", null)
						.show();
						break;

					case 5:
						new AlertDialog.Builder(CrossWordActivity.this)
						.setTitle("タテ６")
						.setMessage("タテ４の有名メーカー")
						.setPositiveButton("OK", null)
						.show();
						break;

					case 6:
						new AlertDialog.Builder(CrossWordActivity.this)
						.setTitle("タテ７")
						.setMessage("水・○○・そら・無限大\n○○にはいる文字は？１９の名曲！")
						.setPositiveButton("OK", null)
						.show();
						break;
					case 7:
						new AlertDialog.Builder(CrossWordActivity.this)
						.setTitle("タテ８")
						.setMessage("トゥギャザーしようぜー！\n何語でしょうか？")
						.setPositiveButton("OK", null)
						.show();
						break;
					}
				}
			}

			)
			.show();

			break;

		case R.id.button2:
			// The across clue numbers skip values, and which is the list position, not the clue
			// number. For example, tapping the second item gives which = 1, and that shows clue 7,
			// not clue 2.
			final String[] str_items2 = new String[]{"１","７","９","１０","１１","１２","１３","１４"};
			new AlertDialog.Builder(CrossWordActivity.this)
			.setTitle("ヨコ")
			.setItems(str_items2,
					new DialogInterface.OnClickListener(){
				public void onClick(DialogInterface dialog,int which){
					switch(which){
					case 0:
						new AlertDialog.Builder(CrossWordActivity.this)
						.setTitle("ヨコ１")
						.setMessage("FF4\nボス\n弱点：ジャンプ\nセクシー")
						.setPositiveButton("OK", null)
						.show();
						break;

					case 1:
						new AlertDialog.Builder(CrossWordActivity.this)
						.setTitle("ヨコ７")
						.setMessage("メーカーはこれをやってはいけない！シュワちゃんの映画トータル○○○○")
						.setPositiveButton("OK", null)
						.show();
						break;

					case 2:
						new AlertDialog.Builder(CrossWordActivity.this)
						.setTitle("ヨコ９")
						.setMessage("釣りにこれがあると便利！")
						.setPositiveButton("OK", null)
						.show();
						break;

					case 3:
						new AlertDialog.Builder(CrossWordActivity.this)
						.setTitle("ヨコ１０")
						.setMessage("トムヤムクンといえば？")
						.setPositiveButton("OK", null)
						.show();
						break;

					case 4:
						new AlertDialog.Builder(CrossWordActivity.this)
						.setTitle("ヨコ１１")
						.setMessage("恋の？？\nさんま")
						.setPositiveButton("OK", null)
						.show();
						break;

					case 5:
						new AlertDialog.Builder(CrossWordActivity.this)
						.setTitle("ヨコ１２")
						.setMessage("神に仕える女性です。")
						.setPositiveButton("OK", null)
						.show();
						break;

					case 6:
						new AlertDialog.Builder(CrossWordActivity.this)
						.setTitle("ヨコ１３")
						.setMessage("悪魔の実\nキリン\nCP9")
						.setPositiveButton("OK", null)
						.show();
						break;
					case 7:
						new AlertDialog.Builder(CrossWordActivity.this)
						.setTitle("ヨコ１４")
						.setMessage("これは守りましょう！")
						.setPositiveButton("OK", null)
						.show();
						break;
					}
				}
			}

			)
			.show();

			break;
		case R.id.button3:
			// The tally is reset first so that repeated presses do not add up.
			flag=0;
			int i;
			for(i=0;i<=27;i++){
				SpannableStringBuilder sb = (SpannableStringBuilder) edtx[i].getText();
				String str = sb.toString();
				// Each cell must equal its single character exactly. A second character, a space
				// or a different long-vowel mark counts as a miss.
				switch(i){
				case 0:if(str.equals("ば")){flag++;}else{flag--;}break;
				case 1:if(str.equals("る")){flag++;}else{flag--;}break;
				case 2:if(str.equals("ば")){flag++;}else{flag--;}break;
				case 3:if(str.equals("り")){flag++;}else{flag--;}break;
				case 4:if(str.equals("し")){flag++;}else{flag--;}break;
				case 5:if(str.equals("あ")){flag++;}else{flag--;}break;
				case 6:if(str.equals("り")){flag++;}else{flag--;}break;
				case 7:if(str.equals("ー")){flag++;}else{flag--;}break;
				case 8:if(str.equals("る")){flag++;}else{flag--;}break;
				case 9:if(str.equals("た")){flag++;}else{flag--;}break;
				case 10:if(str.equals("い")){flag++;}else{flag--;}break;
				case 11:if(str.equals("か")){flag++;}else{flag--;}break;
				case 12:if(str.equals("ら")){flag++;}else{flag--;}break;
				case 13:if(str.equals("さ")){flag++;}else{flag--;}break;
				case 14:if(str.equals("わ")){flag++;}else{flag--;}break;
				case 15:if(str.equals("ぎ")){flag++;}else{flag--;}break;
				case 16:if(str.equals("ん")){flag++;}else{flag--;}break;
				case 17:if(str.equals("み")){flag++;}else{flag--;}break;
				case 18:if(str.equals("こ")){flag++;}else{flag--;}break;
				case 19:if(str.equals("り")){flag++;}else{flag--;}break;
				case 20:if(str.equals("こ")){flag++;}else{flag--;}break;
				case 21:if(str.equals("ー")){flag++;}else{flag--;}break;
				case 22:if(str.equals("る")){flag++;}else{flag--;}break;
				case 23:if(str.equals("か")){flag++;}else{flag--;}break;
				case 24:if(str.equals("く")){flag++;}else{flag--;}break;
				case 25:if(str.equals("る")){flag++;}else{flag--;}break;
				case 26:if(str.equals("ー")){flag++;}else{flag--;}break;
				case 27:if(str.equals("る")){flag++;}else{flag--;}break;
				}
			}

			Log.v("flag","flag:"+flag);
			// Because every miss subtracts one, 28 is reached only when all 28 cells match. For
			// example, 27 right and 1 wrong gives 27 − 1 = 26.
			if(flag==28){
				new AlertDialog.Builder(CrossWordActivity.this)
				.setTitle("結果")
				.setMessage("正解\n\n通るがよい")
				.setPositiveButton("OK",
						new DialogInterface.OnClickListener(){
					@Override
					public void onClick(DialogInterface dialog, int whichButton) {
						//「OK」が選択されたら次の階へ進む

						Intent inte = new Intent(getApplication(),
								NineFloorActivity.class);
						// The next screen gets "hantei2" set to 1. finish() then closes this
						// screen, and onPause still saves the grid on the way out.
						inte.putExtra("hantei2",1);
						startActivity(inte);
						finish();
					}
				}
				)
				.show();
			}else{
				new AlertDialog.Builder(CrossWordActivity.this)
				.setTitle("結果")
				.setMessage("不正解")
				.setPositiveButton("OK", null)
				.show();
			}
			break;
		}
	}
	//AppC対応（端末の戻るボタンを押した際に呼ばれます）
	@Override
	public void onBackPressed(){
		// super.onBackPressed is never called, so the back key does not close this screen. The
		// content root is passed to AppClient's callBackBtnAdArea instead.
		AppClient ac = AppClient.getInstance(this);
		ViewGroup contentRoot =
				(ViewGroup)findViewById(android.R.id.content);
		ac.callBackBtnAdArea(contentRoot);

	}
}

/*
 * Serves as the title screen of a floor-based game, where four image buttons start a new run,
 * resume a saved one, open a record screen, or open another screen. On creation it initializes
 * Parse, subscribes to push, and, when online with a stored flag of 1, saves an object in the
 * background and clears the flag once the save succeeds. Start and continue check the active
 * network on each tap. When it is missing, disconnected, or getData.get returns null, a warning
 * dialog asks whether to go on anyway. Progress is kept under the key "floor" in one private
 * preference file that both pref and parse open: starting over clears that file, while continuing
 * maps its floor value to an activity.
 */
package com.evroro.android.thetower2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.parse.Parse;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.parse.PushService;
import com.parse.SaveCallback;

import jp.co.galvetia.appc.sdk.android.AppClient;

/**
 * Registers itself as the click listener for all four buttons, so a single onClick dispatches on
 * the tapped view's id.
 */
public class Escape_game2Activity extends Activity implements View.OnClickListener{

	/**
	 * Name of the single private preference file; pref and parse both open it, so they read and
	 * write the same set of keys.
	 */
	private static final String PREF_KEY = "preferenceTest";
	/**
	 * Holds the saved floor under "floor"; 0, which is also the default when the key is absent,
	 * means no run is in progress.
	 */
	SharedPreferences pref;
	/**
	 * Editors are kept in fields and reassigned on each use; every write through them is committed
	 * straight away, so no edit depends on an earlier editor.
	 */
	SharedPreferences.Editor editor;
	SharedPreferences.Editor editor2;
	/**
	 * Obtained once in onCreate; every button handler asks it afresh for the active network, so
	 * each check reflects the moment of the tap.
	 */
	ConnectivityManager cm;
	/**
	 * Overwritten on each check; null means no active network at all, which is why every handler
	 * tests for null before calling isConnected.
	 */
	NetworkInfo nInfo;
	ParseQuery query;
	/**
	 * Same file as pref, used for the net_f1 flag, so clearing through either editor wipes net_f1
	 * along with floor.
	 */
	SharedPreferences parse;
	/**
	 * Created only in onCreate, and only when the pending flag is found while online.
	 */
	ParseObject EscapeObject;
	
	/**
	 * Wires the buttons, opens preferences and the connectivity service, starts Parse, then makes
	 * one sync attempt; cm must be set here before any tap, since every network-checking handler
	 * calls cm.getActiveNetworkInfo().
	 */
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        
        // All four views must exist in R.layout.main; findViewById returns null for a missing id
        // and the setOnClickListener calls below would then throw.
        ImageView start = (ImageView)findViewById(R.id.start);
        ImageView conti = (ImageView)findViewById(R.id.conti);
        ImageView record = (ImageView)findViewById(R.id.record);
       
        ImageView prev = (ImageView)findViewById(R.id.prev);
        
        
        start.setOnClickListener(this);
        conti.setOnClickListener(this);
        record.setOnClickListener(this);
   
        prev.setOnClickListener(this);
        //データ，ネットワークの取得
        pref = getSharedPreferences(PREF_KEY,MODE_PRIVATE);
        parse = getSharedPreferences(PREF_KEY,MODE_PRIVATE);
    	cm = (ConnectivityManager)getSystemService(CONNECTIVITY_SERVICE);
    	
    	  // Parse is initialized before the push subscription and before the ParseObject save
    	  // further down, both of which go through the Parse SDK.
    	  Parse.initialize(this, "YOUR_PARSE_APPLICATION_ID", "YOUR_PARSE_CLIENT_KEY");
          PushService.subscribe(this, "", Escape_game2Activity.class);
          // Network state at creation time only; onClick reads it again, so this value drives
          // nothing but the sync below.
          nInfo = cm.getActiveNetworkInfo();
    	// The null test must come first because getActiveNetworkInfo returns null when no network
    	// is active, and isConnected would then throw.
    	if(nInfo != null && nInfo.isConnected()){
    		// A non-null result from getData.get is what the code accepts as a usable connection;
    		// it is called directly inside onCreate.
    		String url = getData.get("http://www.google.com");
    		// Syncs only when net_f1 is 1; for example net_f1 = 1 with a non-null url saves one
    		// object, while net_f1 = 0 or an absent key (default 0) skips the save.
    		if(url != null && parse.getInt("net_f1", 0)==1){
    			 // The object is saved with no fields set; only the class name "Chale" is given.
    			 EscapeObject = new ParseObject("Chale");
    	    		 EscapeObject.saveInBackground(new SaveCallback(){
    	    			 
    	    			 // Called by Parse when the background save ends; e is null on success and
    	    			 // holds the error otherwise.
    	    			 public void done(ParseException e){
    	    				 
    	    				 // The flag is reset only after a successful save, so a failed save
    	    				 // leaves net_f1 at 1 and the next creation of this screen tries
    	    				 // again.
    	    				 if(e==null){
    	    					 editor2 = parse.edit();
    	    					 editor2.putInt("net_f1", 0);
    	    					 editor2.commit();
    	    				 }
    	    			 }
    	    		 });
    		}
    	}
    }
	
	/**
	 * super.onBackPressed is not called, so the default finish does not happen here; the Back
	 * press is instead handed to AppClient together with the content root.
	 */
	@Override
	public void onBackPressed(){ 		//BackキーでCallBackAD
			
			    AppClient ac = AppClient.getInstance(this);
			    // android.R.id.content is the view that holds this activity's inflated layout,
			    // passed so AppClient has a place to attach to.
			    ViewGroup contentRoot = (ViewGroup)findViewById(android.R.id.content);
			    ac.callBackBtnAdArea(contentRoot);
	}
	
	/**
	 * Dispatches on the id of the tapped view; only the four buttons wired in onCreate call this,
	 * and any other id falls through the switch doing nothing.
	 */
	public void onClick(View v){
		switch(v.getId()){
		case R.id.start:    //最初からボタンを押してときの処理
			
			// Start uses the same nested flow four times, once per network outcome: the offline
			// outcomes (null info, not connected, or a null getData.get) show a warning first and
			// run the flow only on OK, while the online outcome runs it at once.
			nInfo = cm.getActiveNetworkInfo();
           // No active network at all: warn before starting.
           if(nInfo == null){
        	   new AlertDialog.Builder(this)
				.setTitle("警告")
				.setMessage("圏外のようだ。\nこのままでは挑戦者の記録を\n正常に残すことができない\nそれでも進むか？")
				.setPositiveButton("OK", new DialogInterface.OnClickListener() {		
					public void onClick(DialogInterface dialog, int whichButton) {
                    	  
                    	  // Read inside the OK handler, so the value is the one stored when the
                    	  // player confirms, not at the original tap.
                    	  int result = pref.getInt("floor",0);
                    	  
      					// A non-zero floor means a run is saved, so starting over asks a second
      					// confirmation before erasing it; e.g. floor = 3 shows the second dialog,
      					// while floor = 0 goes straight to the prologue.
      					if(result != 0){ //途中データが残っているとき
      						new AlertDialog.Builder(Escape_game2Activity.this)
      							.setTitle("警告")
      							.setMessage("途中データがあります。最初から始める場合、途中データは削除されます。")
      							.setPositiveButton("OK", new DialogInterface.OnClickListener() {		
      								public void onClick(DialogInterface dialog, int whichButton) {
      									// finish() does not end this method, so the clears below
      									// still run; the prologue activity is created only after
      									// this handler returns, so it already sees the emptied
      									// file.
      									Intent i = new Intent(getApplication(),PrologueActivity.class);
      									startActivity(i);
      									finish();
      									// データを削除
      									editor = pref.edit();
      									// clear() removes every key in the file, not only floor,
      									// so net_f1 is erased too; commit writes synchronously
      									// before the handler returns.
      									editor.clear().commit();
      									// parse opens the same file as pref, so this second clear
      									// finds it already empty.
      									editor2 = parse.edit();
		    	    					editor2.clear().commit();
      								}
      							})
      							.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {     
      						        // Cancel leaves the saved run in place and keeps the player on
      						        // this screen.
      						        public void onClick(DialogInterface dialog, int which) {
      						        	
      						        }
      						    })
      							.show();
      						}else{		//途中データがないとき
      							// Nothing is saved, so no confirmation is needed; finishing this
      							// screen means Back from the prologue does not return here.
      							Intent i = new Intent(getApplication(),PrologueActivity.class);
      							startActivity(i);
      							finish();
      			    	}
                	  }
                  })
                  .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {     
     		        // Cancel on the offline warning leaves the player on this screen with nothing
     		        // changed.
     		        public void onClick(DialogInterface dialog, int which) {
     		        	
     		        }
     		    })
                  .show();
           }else if(!nInfo.isConnected()){
        	   // An active network that is not connected gets exactly the same warning and flow as
        	   // having no network.
        	   new AlertDialog.Builder(this)
				.setTitle("警告")
				.setMessage("圏外のようだ。\nこのままでは挑戦者の記録を\n正常に残すことができない\nそれでも進むか？")
				.setPositiveButton("OK", new DialogInterface.OnClickListener() {		
					public void onClick(DialogInterface dialog, int whichButton) {
                    	  
                    int result = pref.getInt("floor",0);
                    	  
      					if(result != 0){ //途中データが残っているとき
      						new AlertDialog.Builder(Escape_game2Activity.this)
      							.setTitle("警告")
      							.setMessage("途中データがあります。最初から始める場合、途中データは削除されます。")
      							.setPositiveButton("OK", new DialogInterface.OnClickListener() {		
      								public void onClick(DialogInterface dialog, int whichButton) {
      									Intent i = new Intent(getApplication(),PrologueActivity.class);
      									startActivity(i);
      									finish();
      									// データを削除
      									editor = pref.edit();
      									editor.clear().commit();
      									editor2 = parse.edit();
		    	    					editor2.clear().commit();
      								}
      							})
      							.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {     
      						        public void onClick(DialogInterface dialog, int which) {
      						        	
      						        }
      						    })
      							.show();
      						}else{		//途中データがないとき
      							Intent i = new Intent(getApplication(),PrologueActivity.class);
      							startActivity(i);
      							finish();
      			    	}
                	  }
                  })
                  .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {     
     		        public void onClick(DialogInterface dialog, int which) {
     		        	
     		        }
     		    })
                  .show();
        	   
           }else if(nInfo.isConnected()){
        	   
        	   // Being connected is not enough on its own; getData.get is also asked, and only a
        	   // non-null result counts as online.
        	   String url = getData.get("http://www.google.com");
        	   
        	   if(url != null){
        		   // Online with a saved run still needs the erase confirmation; only the offline
        		   // warning is skipped here.
        		   int result = pref.getInt("floor",0);
                   if(result != 0){ //途中データが残っているとき
   						new AlertDialog.Builder(this)
   							.setTitle("警告")
   							.setMessage("途中データがあります。最初から始める場合、途中データは削除されます。")
   							.setPositiveButton("OK", new DialogInterface.OnClickListener() {		
   								public void onClick(DialogInterface dialog, int whichButton) {
   									Intent i = new Intent(getApplication(),PrologueActivity.class);
   									startActivity(i);
   									finish();
   									// データを削除
   									editor = pref.edit();
   									editor.clear().commit();
   									editor2 = parse.edit();
	    	    					editor2.clear().commit();
   								}
   							})
   							.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {     
   						        public void onClick(DialogInterface dialog, int which) {
   						        	
   						        }
   						    })
   							.show();
   						}else{		//途中データがないとき
   							Intent i = new Intent(getApplication(),PrologueActivity.class);
   							startActivity(i);
   							finish();
   			    	}
               	  
        	   }else{
        		   // Connected but getData.get gave null, so this is handled exactly like being
        		   // offline.
        		   new AlertDialog.Builder(this)
   				.setTitle("警告")
   				.setMessage("圏外のようだ。\nこのままでは挑戦者の記録を\n正常に残すことができない\nそれでも進むか？")
   				.setPositiveButton("OK", new DialogInterface.OnClickListener() {		
   					public void onClick(DialogInterface dialog, int whichButton) {
                       	  
                       int result = pref.getInt("floor",0);
                       	  
         					if(result != 0){ //途中データが残っているとき
         						new AlertDialog.Builder(Escape_game2Activity.this)
         							.setTitle("警告")
         							.setMessage("途中データがあります。最初から始める場合、途中データは削除されます。")
         							.setPositiveButton("OK", new DialogInterface.OnClickListener() {		
         								public void onClick(DialogInterface dialog, int whichButton) {
         									Intent i = new Intent(getApplication(),PrologueActivity.class);
         									startActivity(i);
         									finish();
         									// データを削除
         									editor = pref.edit();
         									editor.clear().commit();
         									editor2 = parse.edit();
		    	    					    editor2.clear().commit();
         								}
         							})
         							.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {     
         						        public void onClick(DialogInterface dialog, int which) {
         						        	
         						        }
         						    })
         							.show();
         						}else{		//途中データがないとき
         							Intent i = new Intent(getApplication(),PrologueActivity.class);
         							startActivity(i);
         							finish();
         			    	}
                   	  }
                     })
                     .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {     
        		        public void onClick(DialogInterface dialog, int which) {
        		        	
        		        }
        		    })
                     .show();
        	   }
           }
			// Ends the start case; each branch above has either opened a dialog or already left
			// for the prologue.
			break;
		
		// Continue mirrors start's four network outcomes, but each resumes from the saved floor
		// instead of erasing it.
		case R.id.conti:      //続けるボタンを押したときの処理
            nInfo = cm.getActiveNetworkInfo();

	           if(nInfo == null){
	        	   new AlertDialog.Builder(this)
					.setTitle("警告")
					.setMessage("圏外のようだ。\nこのままでは挑戦者の記録を\n正常に残すことができない\nそれでも進むか？")
					.setPositiveButton("OK", new DialogInterface.OnClickListener() {		
						public void onClick(DialogInterface dialog, int whichButton) {
	                    	  // Read only after the player accepts the offline warning.
	                    	  int result = pref.getInt("floor",0);
	             			// Floor 0, or no key at all, means there is nothing to resume; a toast
	             			// is shown and the screen stays.
	             			if(result == 0){ //再開データが存在しないとき
	             				Toast.makeText(Escape_game2Activity.this, "再開データがありません", Toast.LENGTH_LONG).show();
	             			}else{			//存在するとき
	             				
	             		          // Maps the saved floor to its activity: 1 to 10 open the
	             		          // matching floor screen and 11 opens StartActivity; e.g. floor =
	             		          // 7 opens SevenFloorActivity and closes this screen, while a
	             		          // non-zero value outside 1 to 11 matches no case and nothing
	             		          // happens.
	             		          switch(pref.getInt("floor",0)){
	             		          case 1:
	             		        	  Intent i = new Intent(getApplication(),OneFloorActivity.class);
	             			              startActivity(i);
	             			              finish();
	             		        	  break;
	             		          case 2:
	             		        	  Intent i2 = new Intent(getApplication(),TwoFloorActivity.class);
	             			              startActivity(i2);
	             			              finish();
	             		        	  break;
	             		          case 3:
				              		 	Intent i3 = new Intent(getApplication(),ThreeFloorActivity.class);
				              			startActivity(i3);
				              			finish();
	             			    		break;
	             			      case 4:
		              		   	   	Intent i4 = new Intent(getApplication(),FourFloorActivity.class);
		              			    startActivity(i4);
		              			   	finish();
	             			    	break;
	             			      case 5:
		              			    Intent i5 = new Intent(getApplication(),FiveFloorActivity.class);
		              		        startActivity(i5);
		              		        finish();
	             			    	break;
	             			      case 6:
		              		    	Intent i6 = new Intent(getApplication(),SixFloorActivity.class);
		              		        startActivity(i6);
		              			    finish();
	             			    	break;
	             			      case 7:
		              			    Intent i7 = new Intent(getApplication(),SevenFloorActivity.class);
		              		        startActivity(i7);
		              			    finish();
	             			    	break;
	             			      case 8:
		              			    Intent i8 = new Intent(getApplication(),EightFloorActivity.class);
		              		        startActivity(i8);
		              			    finish();
	             			    	break;
	             			      case 9:
		              			    Intent i9 = new Intent(getApplication(),NineFloorActivity.class);
		              		        startActivity(i9);
		              			    finish();
	             				    break;
	             			      case 10:
		              			    Intent i10 = new Intent(getApplication(),TenFloorActivity.class);
		              		        startActivity(i10);
		              			    finish();
	             				    break;
	             			      // Floor 11 leads to StartActivity rather than to a numbered
	             			      // floor screen.
	             			      case 11:
		              			    Intent i11 = new Intent(getApplication(),StartActivity.class);
		              		        startActivity(i11);
		              			    finish();
	             				    break;
	             		          }
	             				
	             				}
	                    	  }
	                    
						
	                      })
	                      .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {     
	         		        public void onClick(DialogInterface dialog, int which) {
	         		        	
	         		        }
	         		    })
	                      .show();
	           }else if(!nInfo.isConnected()){
	        	   // Not connected: same warning and resume flow as the null case above.
	        	   new AlertDialog.Builder(this)
					.setTitle("警告")
					.setMessage("圏外のようだ。\nこのままでは挑戦者の記録を\n正常に残すことができない\nそれでも進むか？")
					.setPositiveButton("OK", new DialogInterface.OnClickListener() {		
						public void onClick(DialogInterface dialog, int whichButton) {
	                    	  int result = pref.getInt("floor",0);
	             			if(result == 0){ //再開データが存在しないとき
	             				Toast.makeText(Escape_game2Activity.this, "再開データがありません", Toast.LENGTH_LONG).show();
	             			}else{			//存在するとき
	             				
	             		          switch(pref.getInt("floor",0)){
	             		          case 1:
	             		        	  Intent i = new Intent(getApplication(),OneFloorActivity.class);
	             			              startActivity(i);
	             			              finish();
	             		        	  break;
	             		          case 2:
	             		        	  Intent i2 = new Intent(getApplication(),TwoFloorActivity.class);
	             			              startActivity(i2);
	             			              finish();
	             		        	  break;
	             		          case 3:
				              		 	Intent i3 = new Intent(getApplication(),ThreeFloorActivity.class);
				              			startActivity(i3);
				              			finish();
	             			    		break;
	             			      case 4:
		              		   	   	Intent i4 = new Intent(getApplication(),FourFloorActivity.class);
		              			    startActivity(i4);
		              			   	finish();
	             			    	break;
	             			      case 5:
		              			    Intent i5 = new Intent(getApplication(),FiveFloorActivity.class);
		              		        startActivity(i5);
		              		        finish();
	             			    	break;
	             			      case 6:
		              		    	Intent i6 = new Intent(getApplication(),SixFloorActivity.class);
		              		        startActivity(i6);
		              			    finish();
	             			    	break;
	             			      case 7:
		              			    Intent i7 = new Intent(getApplication(),SevenFloorActivity.class);
		              		        startActivity(i7);
		              			    finish();
	             			    	break;
	             			      case 8:
		              			    Intent i8 = new Intent(getApplication(),EightFloorActivity.class);
		              		        startActivity(i8);
		              			    finish();
	             			    	break;
	             			      case 9:
		              			    Intent i9 = new Intent(getApplication(),NineFloorActivity.class);
		              		        startActivity(i9);
		              			    finish();
	             				    break;
	             			      case 10:
		              			    Intent i10 = new Intent(getApplication(),TenFloorActivity.class);
		              		        startActivity(i10);
		              			    finish();
	             				    break;
	             			      case 11:
		              			    Intent i11 = new Intent(getApplication(),StartActivity.class);
		              		        startActivity(i11);
		              			    finish();
	             				    break;
	             		          }
	             				
	             				}
	                    	  }
	                    
						
	                      })
	                      .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {     
	         		        public void onClick(DialogInterface dialog, int which) {
	         		        	
	         		        }
	         		    })
	                      .show();
	        	   
	           }else if(nInfo.isConnected()){
	        	   
	        	   // Connected and getData.get non-null: the resume runs at once with no warning.
	        	   String url = getData.get("http://www.google.com");
	        	   if(url != null){
	        		   
	        		   int result = pref.getInt("floor",0);
	        		   
	        		   if(result == 0){ //再開データが存在しないとき
	             				// Here this refers to the activity itself, since this code is not
	             				// inside an anonymous listener as the other branches are.
	             				Toast.makeText(this, "再開データがありません", Toast.LENGTH_LONG).show();
	             		}else{			//存在するとき
	             			
	             		          switch(pref.getInt("floor",0)){
	             		          case 1:
	             		        	  Intent i = new Intent(getApplication(),OneFloorActivity.class);
	             			              startActivity(i);
	             			              finish();
	             		        	  break;
	             		          case 2:
	             		        	  Intent i2 = new Intent(getApplication(),TwoFloorActivity.class);
	             			              startActivity(i2);
	             			              finish();
	             		        	  break;
	             		          case 3:
				              		 	Intent i3 = new Intent(getApplication(),ThreeFloorActivity.class);
				              			startActivity(i3);
				              			finish();
	             			    		break;
	             			      case 4:
		              		   	   	Intent i4 = new Intent(getApplication(),FourFloorActivity.class);
		              			    startActivity(i4);
		              			   	finish();
	             			    	break;
	             			      case 5:
		              			    Intent i5 = new Intent(getApplication(),FiveFloorActivity.class);
		              		        startActivity(i5);
		              		        finish();
	             			    	break;
	             			      case 6:
		              		    	Intent i6 = new Intent(getApplication(),SixFloorActivity.class);
		              		        startActivity(i6);
		              			    finish();
	             			    	break;
	             			      case 7:
		              			    Intent i7 = new Intent(getApplication(),SevenFloorActivity.class);
		              		        startActivity(i7);
		              			    finish();
	             			    	break;
	             			      case 8:
		              			    Intent i8 = new Intent(getApplication(),EightFloorActivity.class);
		              		        startActivity(i8);
		              			    finish();
	             			    	break;
	             			      case 9:
		              			    Intent i9 = new Intent(getApplication(),NineFloorActivity.class);
		              		        startActivity(i9);
		              			    finish();
	             				    break;
	             			      case 10:
		              			    Intent i10 = new Intent(getApplication(),TenFloorActivity.class);
		              		        startActivity(i10);
		              			    finish();
	             				    break;
	             			      case 11:
		              			    Intent i11 = new Intent(getApplication(),StartActivity.class);
		              		        startActivity(i11);
		              			    finish();
	             				    break;
	             		          }
	             		}
	        		   
	        	   }else{
	        		   // Connected but getData.get returned null, so the offline warning comes
	        		   // first before resuming.
	        		   new AlertDialog.Builder(this)
   					.setTitle("警告")
   					.setMessage("圏外のようだ。\nこのままでは挑戦者の記録を\n正常に残すことができない\nそれでも進むか？")
   					.setPositiveButton("OK", new DialogInterface.OnClickListener() {		
   						public void onClick(DialogInterface dialog, int whichButton) {
   	                    	  int result = pref.getInt("floor",0);
   	             			if(result == 0){ //再開データが存在しないとき
   	             				Toast.makeText(Escape_game2Activity.this, "再開データがありません", Toast.LENGTH_LONG).show();
   	             			}else{			//存在するとき
   	             				
   	             		          switch(pref.getInt("floor",0)){
   	             		          case 1:
   	             		        	  Intent i = new Intent(getApplication(),OneFloorActivity.class);
   	             			              startActivity(i);
   	             			              finish();
   	             		        	  break;
   	             		          case 2:
   	             		        	  Intent i2 = new Intent(getApplication(),TwoFloorActivity.class);
   	             			              startActivity(i2);
   	             			              finish();
   	             		        	  break;
   	             		          case 3:
   				              		 	Intent i3 = new Intent(getApplication(),ThreeFloorActivity.class);
   				              			startActivity(i3);
   				              			finish();
   	             			    		break;
   	             			      case 4:
   		              		   	   	Intent i4 = new Intent(getApplication(),FourFloorActivity.class);
   		              			    startActivity(i4);
   		              			   	finish();
   	             			    	break;
   	             			      case 5:
   		              			    Intent i5 = new Intent(getApplication(),FiveFloorActivity.class);
   		              		        startActivity(i5);
   		              		        finish();
   	             			    	break;
   	             			      case 6:
   		              		    	Intent i6 = new Intent(getApplication(),SixFloorActivity.class);
   		              		        startActivity(i6);
   		              			    finish();
   	             			    	break;
   	             			      case 7:
   		              			    Intent i7 = new Intent(getApplication(),SevenFloorActivity.class);
   		              		        startActivity(i7);
   		              			    finish();
   	             			    	break;
   	             			      case 8:
   		              			    Intent i8 = new Intent(getApplication(),EightFloorActivity.class);
   		              		        startActivity(i8);
   		              			    finish();
   	             			    	break;
   	             			      case 9:
   		              			    Intent i9 = new Intent(getApplication(),NineFloorActivity.class);
   		              		        startActivity(i9);
   		              			    finish();
   	             				    break;
   	             			      case 10:
   		              			    Intent i10 = new Intent(getApplication(),TenFloorActivity.class);
   		              		        startActivity(i10);
   		              			    finish();
   	             				    break;
   	             			      case 11:
   		              			    Intent i11 = new Intent(getApplication(),StartActivity.class);
   		              		        startActivity(i11);
   		              			    finish();
   	             				    break;
   	             		          }
   	             				
   	             				}
   	                    	  }
   	                    
   						
   	                      })
   	                      .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {     
   	         		        public void onClick(DialogInterface dialog, int which) {
   	         		        	
   	         		        }
   	         		    })
   	                      .show();
	        		   
	        	   }
	        	   
	           }
		
			break;
			
		// Unlike start and continue, the record screen offers no way to proceed offline; it opens
		// only when connected and getData.get returns non-null.
		case R.id.record:	//戦歴を押したときの処理
			nInfo = cm.getActiveNetworkInfo();

	           // No active network: the OK button has a null listener, so pressing it simply
	           // closes the dialog.
	           if(nInfo == null){
	        	   new AlertDialog.Builder(this)
	        	   .setTitle("警告")
	        	   .setMessage("圏外のようだ。\n挑戦者の記録を\n参照できない。")
	        	   .setPositiveButton("OK", null)
	        	   .show();
	           }else if(nInfo.isConnected()){
	        	   
	        	    // Connected alone is not enough here either; getData.get must also return
	        	    // non-null.
	        	    String url = getData.get("http://www.google.com");
	        	    if(url != null){
	        	    	// This screen is not finished, so Back from the record screen returns
	        	    	// here.
	        	    	Intent in = new Intent(getApplication(),RecordActivity.class);
	 		    	     startActivity(in);
	        	    }else{
	        	    	 new AlertDialog.Builder(this)
	              	.setTitle("警告")
	              	.setMessage("圏外のようだ。\n挑戦者の記録を\n参照できない。")
	              	.setPositiveButton("OK", null)
	              	.show();
	        	    }
	              	
	         
	           }else{
	        	   // Reached when network info exists but reports not connected.
	        	   new AlertDialog.Builder(this)
	        	   .setTitle("警告")
	        	   .setMessage("圏外のようだ。\n挑戦者の記録を\n参照できない。")
	        	   .setPositiveButton("OK", null)
	        	   .show();
	           }
		break;
		
		// Opens Recommend_Activity with no network check and keeps this screen on the back stack.
		case R.id.prev:
			
			 
			 Intent inte2 = new Intent(getApplication(),Recommend_Activity.class);
		     startActivity(inte2);
			
			break;
			
		
		}
		
	}
	
	
}

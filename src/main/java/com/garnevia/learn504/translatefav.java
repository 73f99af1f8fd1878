/*
 * Shows the user's favourite words one at a time, each with its Persian translation, its lesson
 * and its place in the favourites list. onCreate loads the favourites into favitem, then fills the
 * screen from the word and list position passed in the intent extras. next() and back() move
 * indexfav through favitem, from the buttons or from a horizontal swipe. Each move refreshes the
 * text views through Display, adds one to the word's stored view count, and resets the favourite
 * icon. indexfav, favnum, idnextword, favState and speekflag are shared by all these handlers, and
 * each database call runs between db.open() and db.close().
 */
package com.garnevia.learn504;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.example.leran504.R;

import java.util.Locale;

public class translatefav extends Activity  {
	/**
	 * A swipe counts only when the finger moves more than this many pixels horizontally between
	 * touch-down and touch-up.
	 */
	public static final int MIN_DISTANCE = 150;
	public String idword;					
	private TextView tvpersian,number, tv_en;	
	/**
	 * indexfav is a 0-based position in favitem and favnum is the 1-based number shown to the
	 * user. speekflag 0 means speech is on and 1 means silent. favState mirrors the current word's
	 * stored favourite flag.
	 */
	private int indexfav, lessonNum,favnum,favState,speekflag,wordIndex;
	public static String id,
			next, wordtr,idnumword;
	private String shomaredars, flagfav, arg2fav, fav_flag, getword,
			shomaredarsloghatghabli, shomaredarsloghatbadi,persian, text;
	private ImageButton backword, nextword,speek,notfav, gotofrist, nextless;
	
	private TextView tv_fa2, tv_en2;
	private Database db;
	private TextToSpeech tts;
	private float x1, x2;
	int row = 0;
	/**
	 * English words of every entry whose "fave" field is "1". Next/back set one of these as the
	 * text of tv_en, and the database lookups then key on that text.
	 */
	private String[] favitem;
	private Animation animFadein;
	private CheckBox swap;
	/**
	 * Database id of the word on screen. numberview and showhidefavnext read it after each move.
	 */
	private String idnextword;
	
	private int endless=0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.translate);
		this.animFadein = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.animation);
		LayoutInflater inflater = getLayoutInflater();
		View vi = inflater.inflate(R.layout.persianfav, null);
		// Lays the persianfav layout over the translate layout, filling the window, so views from
		// both layouts can be found by findViewById below.
		getWindow().addContentView(vi,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		db = new Database(this);
		backword = (ImageButton) findViewById(R.id.imgbtn_back);
		tv_fa2 = (TextView) findViewById(R.id.tv_fa2);
		tv_en2 = (TextView) findViewById(R.id.tv_en2);
		swap = (CheckBox) findViewById(R.id.chkb_swap);
		nextless = (ImageButton) findViewById(R.id.imgbtn_nextless);
		gotofrist = (ImageButton) findViewById(R.id.imgbtn_gotofrist);
		notfav=(ImageButton)findViewById(R.id.imgbtn_notfav);	
		tvpersian = (TextView) findViewById(R.id.tv_fa);
		nextword = (ImageButton) findViewById(R.id.imgbtn_next);
		number = (TextView) findViewById(R.id.tv_number);
		tv_en = (TextView) findViewById(R.id.tv_en);
		speek=(ImageButton)findViewById(R.id.imgbtn_speek);
		tv_en.setText(getIntent().getExtras().getString("wordEN"));
		arg2fav= getIntent().getExtras().getString("arg2fav");		
		// A missing or non-numeric "arg2fav" extra makes parseInt throw, and the screen fails to
		// open.
		indexfav = Integer.parseInt(arg2fav);
		// Turns the 0-based position into the 1-based label, so arg2fav "0" shows "Number 1 of N".
		favnum=indexfav;
		favnum++;
		tv_en2.setText(getIntent().getExtras().getString("wordEN"));
		Typeface font1 = Typeface.createFromAsset(getAssets(), "BTITRBD.TTF");
		tvpersian.setTypeface(font1);
		// Must run before favitem.length is read for the label and the next-button check below.
		Showfav();	
		db.open();
		idnumword = db.SelectWhere(row, 0, "word", tv_en.getText().toString());
		idnextword = idnumword;
		persian = db.SelectWhere(wordIndex, 2, "id", idnumword);	
		tvpersian.setText(persian);
		tv_fa2.setText(persian);		
		shomaredars = db.SelectWhere(row, 6, "word", tv_en.getText().toString());
		// The lesson value must parse as an int, or onCreate throws.
		lessonNum = Integer.parseInt(shomaredars);	
		
		number.setText("Lesson " + shomaredars + " Number " +idnumword+ " of 504\n" +
		"Number " + favnum + " of "+favitem.length+" Favorites");
	
		db.close();
		showhidefav();
		if (indexfav == 0) {
			backword.setVisibility(View.INVISIBLE);
		}
		// With 3 favourites and arg2fav "2", favnum is 3, so the next button starts hidden.
		if (favnum == favitem.length) {
			nextword.setVisibility(View.INVISIBLE);
		}
		// Flips the stored favourite flag of the word now in tv_en and swaps the icon to match. It
		// then reloads favitem so favitem.length, used by next() and the labels, reflects the
		// change.
		notfav.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				db.open();
				idnextword = db.SelectWhere(row, 0, "word", tv_en.getText().toString());
				if(favState==1){
					notfav.setBackgroundResource(R.drawable.ic_action_not_important64);
					favState=0;					
					db.Updatefav(Integer.parseInt(idnextword), "0");					
					Toast.makeText(getApplicationContext(),  
			 				" Remove form Favorits list ", 1000).show();
				}
				else if(favState==0){
					notfav.setBackgroundResource(R.drawable.ic_action_important);					
					favState=1;
					db.Updatefav(Integer.parseInt(idnextword), "1");
					 Toast.makeText(getApplicationContext(),  
			 				" Added to Favorits list ", 1000).show();
				}
				db.close();
				Showfav();
			}
		});
		
		
		nextword.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				next();
			}
		});
		backword.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {				
				back();	
			}
		});		
	
		swap.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Checking swap moves the text into the tv_en2/tv_fa2 pair and also sets speekflag
				// to 1, which silences speech. Unchecking sets it back to 0 whatever the speak
				// button last chose.
				if (swap.isChecked()) {
					tv_en.setVisibility(View.GONE);
					tvpersian.setVisibility(View.GONE);
					tv_en2.setVisibility(View.VISIBLE);
					tv_fa2.setVisibility(View.VISIBLE);
					speekflag=1;
				} else {
					tv_en.setVisibility(View.VISIBLE);
					tvpersian.setVisibility(View.VISIBLE);
					tv_en2.setVisibility(View.GONE);
					tv_fa2.setVisibility(View.GONE);
					speekflag=0;
				}
			}
		});

		
		// Engine setup is asynchronous. onInit runs later and speaks the word on screen once US
		// English is accepted, without checking speekflag.
		tts = new TextToSpeech(this, new TextToSpeech.OnInitListener() {

			@Override
			public void onInit(int status) {
				if (status == TextToSpeech.SUCCESS) {
					int result = tts.setLanguage(Locale.US);
					if (result == TextToSpeech.LANG_MISSING_DATA
							|| result == TextToSpeech.LANG_NOT_SUPPORTED) {
						Log.e("error", "This Language is not supported");
					} else {
						ConvertTextToSpeech();
					}
				} else
					Log.e("error", "Initilization Failed!");
			}
		});		
				
		speek.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// The button toggles speekflag: from 0 it switches to muted (1), from 1 back to on
				// (0).
				if(speekflag==0){
					speek.setBackgroundResource(R.drawable.ic_action_volume_muted);
					speekflag=1;	
					 Toast.makeText(getApplicationContext(),  
			 				" Muted ", 1000).show();
				}
				else {
					speek.setBackgroundResource(R.drawable.ic_action_volume_on64);
					speekflag=0;		
				}
			}
		});	
		tv_en.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (speekflag == 0)
					ConvertTextToSpeech();
			}
		});
	}

	/**
	 * Steps one favourite back. It decrements indexfav first and undoes the step if the result
	 * falls below 0. From indexfav 2, back gives indexfav 1 and favnum 1, which becomes 2 before
	 * the label, so the label reads "Number 2 of N".
	 */
	public void back() {

		indexfav--;
		favnum=indexfav;
		if (indexfav >= 0) {
		
			db.open();	
			// The favourite word goes into tv_en first because the following lookups key on its
			// text. Display then replaces it.
			tv_en.setText(favitem[indexfav]);
			idnumword = db.SelectWhere(row, 0, "word", tv_en.getText().toString());
			wordIndex = Integer.parseInt(idnumword);
			// Repeats the id lookup into idnextword, which numberview and showhidefavnext use
			// below.
			idnextword = db.SelectWhere(row, 0, "word", tv_en.getText()	.toString());
				// Turns the 1-based id into a Display row. Ids up to 194 drop by one, and higher
				// ids drop by two. For example, id 100 gives row 99 and id 196 gives row 194. Id 195
				// is stored last, at row 503.
				wordIndex--;
				if (wordIndex == 194) wordIndex = 504;
			if (wordIndex <=193) {
				tv_en.setText(db.Display(wordIndex, 1, 0));
				tv_en2.setText(db.Display(wordIndex, 1, 0));
				tvpersian.setText(db.Display(wordIndex, 2, 0));
				tv_fa2.setText(db.Display(wordIndex, 2, 0));
			
			} else if (wordIndex >=194) {
				tv_en.setText(db.Display(wordIndex-1, 1, 0));
				tv_en2.setText(db.Display(wordIndex-1, 1, 0));
				tvpersian.setText(db.Display(wordIndex-1, 2, 0));
				tv_fa2.setText(db.Display(wordIndex-1, 2, 0));
			
			} 
			favnum++;
			// Runs while the connection opened above is still open, since numberview does not open
			// it itself.
			numberview();
			// The lesson is looked up by the text Display has just put in tv_en.
			String lessnum = db.SelectWhere(row, 6, "word", tv_en.getText()	.toString());
			number.setText("Lesson " + lessnum + ", Number " +idnextword + " of 504\n"
					+"Number " + favnum + " of "+favitem.length+" Favorites");
			db.close();
		} else {
			// Stays on the first favorite.
			indexfav++;
			  Toast.makeText(getApplicationContext(), tv_en.getText().toString()+" Is frist word in Favorites ", 1000).show();
		}
		// Refreshes the favourite icon from idnextword, including when the step was refused.
		showhidefavnext();
		if (speekflag == 0)
			ConvertTextToSpeech();
		// Hides the back button once the first favourite is reached.
		if (indexfav <=0){
			Toast.makeText(getApplicationContext(), tv_en.getText().toString()+" Is frist word in Favorites ", 1000).show();
			backword.setVisibility(View.INVISIBLE);
		}
		else 
			backword.setVisibility(View.VISIBLE);
		nextword.setVisibility(View.VISIBLE);
	}
	/**
	 * Steps one favourite forward. With 0 or 1 favourites it only shows "No Word" and changes
	 * nothing. With 3 favourites at indexfav 2, the step to 3 fails the bound check, so indexfav
	 * returns to 2 and the next button is hidden.
	 */
	public void next(){
		if(favitem.length>1){
		indexfav++;
		favnum=indexfav;
	if (indexfav <favitem.length) {	
							
					db.open();
					tv_en.setText(favitem[indexfav]);
					idnumword = db.SelectWhere(row, 0, "word", tv_en.getText().toString());
					wordIndex = Integer.parseInt(idnumword);
					idnextword = db.SelectWhere(row, 0, "word", tv_en.getText()
							.toString());			
			wordIndex--;
			// Same id-to-row mapping as in back().
			if (wordIndex == 194) wordIndex = 504;
			if (wordIndex <=193) {
				tv_en.setText(db.Display(wordIndex, 1, 0));
				tv_en2.setText(db.Display(wordIndex, 1, 0));
				tvpersian.setText(db.Display(wordIndex, 2, 0));
				tv_fa2.setText(db.Display(wordIndex, 2, 0));
			
			} else if (wordIndex >=194) {
				tv_en.setText(db.Display(wordIndex-1, 1, 0));
				tv_en2.setText(db.Display(wordIndex-1, 1, 0));
				tvpersian.setText(db.Display(wordIndex-1, 2, 0));
				tv_fa2.setText(db.Display(wordIndex-1, 2, 0));
			
			} numberview();
			favnum++;
			String lessnum = db.SelectWhere(row, 6, "word", tv_en.getText()
					.toString());
			number.setText("Lesson " + lessnum + ", Number  " + idnextword + " of 504\n"
					+"Number " + favnum + " of "+favitem.length+" Favorites");
			db.close();
		} else {
			 // Past the end of the list no word is loaded, indexfav stays on the last favorite, and
			 // the next button is hidden.
			 indexfav--;
			 Toast.makeText(getApplicationContext(), " End Favorites ", 1000).show();
		nextword.setVisibility(View.INVISIBLE);
		}
	if (speekflag == 0)
		ConvertTextToSpeech();
	// Any forward step attempt leaves a previous word to go back to, so the back button is shown.
	backword.setVisibility(View.VISIBLE);
	showhidefavnext();
	}else 
		 Toast.makeText(getApplicationContext(), " No Word ", 1000).show();
	}

	@Override
	public boolean onTouchEvent(MotionEvent touchevent) {
		// Tracks only touch-down and touch-up x positions. The activity receives only touches that
		// no child view has consumed.
		switch (touchevent.getAction()) {
		case MotionEvent.ACTION_DOWN: {
			x1 = touchevent.getX();
			break;
		}
		case MotionEvent.ACTION_UP: {
			x2 = touchevent.getX();
			float deltaX = x2 - x1;
			// Down at x=100 and up at x=300 gives deltaX 200, which passes the threshold. x2 > x1
			// counts as a rightward swipe and calls back().
			if (Math.abs(deltaX) > MIN_DISTANCE){
				// Left to Right swipe action
				if (x2 > x1) {
					back();
				}

				// Right to left swipe action
				else {
					next();} 	
				
			}
		
			
			break;

		}

		default:

			break;

		}
		return super.onTouchEvent(touchevent);

	}

	@Override
	protected void onPause() {
		if (tts != null) {
			// Cuts off any word still being spoken when the screen leaves the foreground.
			tts.stop();
		}
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		// Releases the speech engine's service connection once the screen is gone.
		if (tts != null) {
			tts.shutdown();
		}
		super.onDestroy();
	}
	/**
	 * Reloads favitem. It opens and closes the database itself, so callers call it outside their
	 * own open/close pair.
	 */
	public void Showfav(){		
		db.open();
		favitem = db.SelectWhereID(1, "fave", "1", 0);		
		db.close();		
	}	
	/**
	 * getText().toString() never yields null, so the result rests on the text alone. Both branches
	 * speak with QUEUE_FLUSH, which drops any earlier queued utterance, so quick navigation speaks
	 * only the latest word.
	 */
	private void ConvertTextToSpeech() {
		text = tv_en.getText().toString();
		if (text == null || "".equals(text)) {
			text = "";
			tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
		} else
			tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
	}	
	/**
	 * Adds one to the view count of idnextword: a stored "4" is written back as "5". The caller
	 * must have opened the database, and a non-numeric stored count throws.
	 */
	public void numberview(){
		String view_value = db.SelectWhere(row, 7, "id",Integer.parseInt(idnextword)+"");
		int view2 = Integer.parseInt(view_value);
		 view2++;
		 String v = view2 + "";
		db.Updateview(Integer.parseInt(idnextword), v);		
	}
	/**
	 * Looks up the id from the text now in tv_en and sets the icon and favState from its flag. A
	 * flag other than "1" or "0" leaves both unchanged, and a non-numeric one throws.
	 */
	public void showhidefav() {
		db.open();
		idnumword = db.SelectWhere(row, 0, "word", tv_en.getText().toString());
		fav_flag = db.SelectWhere(wordIndex, 5, "id", idnumword);				
		if (Integer.parseInt(fav_flag) == 1) {
			notfav.setBackgroundResource(R.drawable.ic_action_important);	
			favState=1;
		} else if (Integer.parseInt(fav_flag) == 0){				
			notfav.setBackgroundResource(R.drawable.ic_action_not_important64);
			favState=0;
		}		
		db.close();
	}
	/**
	 * Same as showhidefav but uses idnextword directly, without looking the word up again.
	 */
	public void showhidefavnext() {
		db.open();
		fav_flag = db.SelectWhere(row, 5, "id", idnextword);			
		if (Integer.parseInt(fav_flag) == 1){
			notfav.setBackgroundResource(R.drawable.ic_action_important);
			favState=1;
		} else if (Integer.parseInt(fav_flag) == 0) {
			notfav.setBackgroundResource(R.drawable.ic_action_not_important64);				
			favState=0;
		}		
		db.close();
	}
	/**
	 * Same flag check and icon update as showhidefavnext, for idnextword.
	 */
	public void showhidefavtbl() {
		db.open();
		fav_flag = db.SelectWhere(row, 5, "id", idnextword);			
		if (Integer.parseInt(fav_flag) == 1){
		    notfav.setBackgroundResource(R.drawable.ic_action_important);
		    favState=1;
		} else if (Integer.parseInt(fav_flag) == 0){
			notfav.setBackgroundResource(R.drawable.ic_action_not_important64);
			favState=0;
		}
		db.close();
	}
}

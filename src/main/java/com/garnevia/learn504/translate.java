package com.garnevia.learn504;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.example.leran504.R;

import java.util.Locale;

/**
 * Shows one word with its Persian meaning and steps through a lesson by id, using the buttons or a
 * horizontal swipe.
 */
public class translate extends Activity  {
	public static String id;
	public static	String wordtr;
	private ImageButton backword; 
	private Database db;
	private TextToSpeech tts;
	private ImageButton speek;
	private TextView tvpersian;
	private TextView number;
	public String idword;
	private TextView tv_en;
	private TextView tv_en2;
	private TextView tv_fa2;
	private Animation animFadein;
	private ImageButton nextword;
	private ImageButton gotofrist;
	private ImageButton notfav; 
	private ImageButton nextless; 
	private CheckBox swap;
	private String text;
	public static String idnumword;
	private String persian;
	private String fav_flag;
	private String[] favitem;
	private String idnextword;
	private int lessonNum;
	private String shomaredars;
	private String shomaredarsloghatbadi;
	private int i;
	private String shomaredarsloghatghabli;
	public static String next;
	private String flagfav;
	private String arg2;
	private int speekflag;
	private int indexfav;
	private int favState;
	int row=0;
	private String getword;
	private int endless=0;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		 
		super.onCreate(savedInstanceState);
		setContentView(R.layout.translate);
    
		 LayoutInflater inflater = this.getLayoutInflater();
		 // Lays the Persian layout over the translate layout at full size, so both sets of views
		 // are live in the same window.
		 this.getWindow().addContentView(inflater.inflate(R.layout.persian, null), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
		
		animFadein = AnimationUtils.loadAnimation(getApplicationContext(),		R.anim.animation);
		 db = new Database(this);		
		 backword=(ImageButton)findViewById(R.id.imgbtn_back);//Back button
		 tv_fa2=(TextView)findViewById(R.id.tv_fa2);
		 tv_en2=(TextView)findViewById(R.id.tv_en2);
		
		 swap=(CheckBox)findViewById(R.id.chkb_swap);//swap English to persian and persian to English
		 
		 nextless=(ImageButton)findViewById(R.id.imgbtn_nextless);//next lesson
		 
		 gotofrist=(ImageButton)findViewById(R.id.imgbtn_gotofrist);//go to frist word lesson
		 
		 notfav=(ImageButton)findViewById(R.id.imgbtn_notfav);// Favorite button
		  
		 tvpersian=(TextView)findViewById(R.id.tv_fa);
		 nextword=(ImageButton)findViewById(R.id.imgbtn_next);//next word button 
		 number=(TextView)findViewById(R.id.tv_number);//TextView lesson number 
		 tv_en=(TextView)findViewById(R.id.tv_en);
		 speek=(ImageButton)findViewById(R.id.imgbtn_speek);//speek button
		 
		// The launching intent must carry a "wordEN" extra. Without any extras, getExtras()
		// returns null and this line throws.
		tv_en.setText(getIntent().getExtras().getString("wordEN"));//take english word from the intent
		
		tv_en2.setText(getIntent().getExtras().getString("wordEN"));
        Typeface font1 = Typeface.createFromAsset(getAssets(), "BTITRBD.TTF");
        tvpersian.setTypeface(font1);
	
        db.open();
		idnumword=db.SelectWhere(row, 0, "word", tv_en.getText().toString());
		 
		 
		 persian=db.SelectWhere(i, 2, "id", idnumword);
		   
		   tvpersian.setText(persian);
		   tv_fa2.setText(persian);
		// Column 6 holds the lesson number. lessonNum keeps the current lesson and is what next()
		// compares against to detect the end of a lesson.
		shomaredars=db.SelectWhere(row, 6, "word", tv_en.getText().toString());//take number of lesson from database
		lessonNum=Integer.parseInt(shomaredars);
		number.setText("Lesson "+shomaredars+" Number "+idnumword+" of 504");
	   
	 db.close();
	 
	 showhidefav();
	  
	 hideback();
	 
	Showfav();
	//////////// set favorite on click/////////////////////
	 notfav.setOnClickListener(new OnClickListener()
	   {
	    // favState mirrors the fave column, so 1 means the word is already a favorite and this
	    // click clears it.
	    public void onClick(View v) {
	    	db.open();
	    	idnextword=db.SelectWhere(row, 0, "word", tv_en.getText().toString());
	    	
	        if(favState==1){//if word checked 
	    notfav.setBackgroundResource(R.drawable.ic_action_not_important64);
	     favState=0;
	     db.Updatefav(Integer.parseInt(idnextword), "0");
  		Toast.makeText(getApplicationContext()," Remove form Favorits list ", 100).show();
	     }
	        else if(favState==0){//if not checked
	      	  notfav.setBackgroundResource(R.drawable.ic_action_important);
	      	  favState=1;
	      	//update datebase in column is favorite  	 
	      	  db.Updatefav(Integer.parseInt(idnextword), "1");
	      Toast.makeText(getApplicationContext()," Added to Favorits list ", 100).show();	      	 
	       }
	    	db.close();
	         
	     }
	  });
	 
	//////////////////for "Next Word"//////////////////////////////////
	nextword.setOnClickListener(new OnClickListener() {
		
		public void onClick(View arg0) {
	next();
	
		 
 	}
    });
	//////////////////for "Back"//////////////////////////////////

	backword.setOnClickListener(new OnClickListener() {
		
		public void onClick(View arg0) {
	back();
	
		 
 	}
    });
	
	 /// "Go to Frist" button = "Go to Frist" button on Translate Activity Page////
	gotofrist.setOnClickListener(new OnClickListener()
	  {
		 
		  public void onClick(View v) {
		nextword.setVisibility(View.VISIBLE);
			// next() leaves i at the id of the last word when it opens this button. The lesson's
			// first id, i-11, is at row i-12, or at row i-13 from id 196 on.
			int j=(i>206 ? i-13 : i-12);
			
	    	db.open();
	    	
	    //set englis word of word index 
	    	tv_en.setText(db.Display(j, 1, 0));
	    	tv_en2.setText(db.Display(j, 1, 0));
	    	
	// set persian word of word index 	
	    	tvpersian.setText(db.Display( j, 2,0));
	    	tv_fa2.setText(db.Display( j, 2,0));
	    	idnextword=db.SelectWhere(row, 0, "word", tv_en.getText().toString());
	    	db.close();
	    	showhidefavnext();
	    	
	    //close button and hide
		    gotofrist.setVisibility(View.INVISIBLE);
		    nextless.setVisibility(View.INVISIBLE);	 
		    
		    
		    // shomaredarsloghatbadi is the lesson of the word after the last one, which is the
		    // next lesson. One less is the lesson being restarted. It is set only by next(), so
		    // parseInt would throw if next() had not run.
		    int les=(Integer.parseInt(shomaredarsloghatbadi)-1);//set number of lesson
		    
	Toast.makeText(getApplicationContext(), "Start Again From Lesson "+les, 1000).show();
	j=i-11;
		    number.setText("Lesson "+les+" Number "+j+" of 504");//set number of lesson in textview
		    hideback();		   
		  }
		 
	   });
	
	
	// swap englis to persian and....
	swap.setOnClickListener(new OnClickListener()
	  {
	   public void onClick(View v) {
	    if(swap.isChecked())
	    {//show persian word in textview
	    	tv_en.setVisibility(View.GONE);
			  tvpersian.setVisibility(View.GONE);
			  tv_en2.setVisibility(View.VISIBLE);
			  tv_fa2.setVisibility(View.VISIBLE);	
			  speekflag=1;// no speech while swapped
			 }
	    else
	    {//show english word in textview
	    	 tv_en.setVisibility(View.VISIBLE);
			  tvpersian.setVisibility(View.VISIBLE);
			  tv_en2.setVisibility(View.GONE);
			  tv_fa2.setVisibility(View.GONE);	  
			  speekflag=0;
	    }
	   }
	  });
	
	// Next lesson
	nextless.setOnClickListener(new OnClickListener()
	  {
	
	   public void onClick(View v) {
		 backword.setVisibility(View.VISIBLE);	   
	    
			   nextword.setVisibility(View.VISIBLE);
		// i is still the last id of the finished lesson. The next lesson's first id, i+1, is at
		// row i, or at row i-1 from id 196 on.
		int j=(i>194 ? i-1 : i);
		
	    	db.open();
	    	
	    //set englis word of next word index 
	    	tv_en.setText(db.Display(j, 1, 0));
	    	tvpersian.setText(db.Display( j, 2,0));
	    	tv_en2.setText(db.Display(j, 1, 0));
	    	tv_fa2.setText(db.Display( j, 2,0));
	    	idnextword=db.SelectWhere(row, 0, "word", tv_en.getText().toString());
	    	db.close();
	    	showhidefavnext();
	    	
	    //close button and hide
		    gotofrist.setVisibility(View.INVISIBLE);
		    nextless.setVisibility(View.INVISIBLE);	 
		    lessonNum=lessonNum+1;
	Toast.makeText(getApplicationContext(), "Lesson "+lessonNum, 1000).show();
	
	j=i+1;
	if (speekflag==0) 
		 ConvertTextToSpeech();
	
		    number.setText("Lesson "+lessonNum+" Number "+j+" of 504");		  
		   
	   
	   }
	  });
	
	
	// open Speek!
	 tts = new TextToSpeech(this, new TextToSpeech.OnInitListener() 
		{
		    
			// Runs asynchronously after construction. Speaks the word already on screen only once
			// the US locale is accepted.
			public void onInit(int status) {
				if (status == TextToSpeech.SUCCESS)
		    {			
		        int result = tts.setLanguage(Locale.US);

		        if (result == TextToSpeech.LANG_MISSING_DATA
		                || result == TextToSpeech.LANG_NOT_SUPPORTED)
		        {
		            Log.e("error", "This Language is not supported");
		        }
		        else
		        {
		            ConvertTextToSpeech();
		                   
		        }

		    }
		    else
		        Log.e("error", "Initilization Failed!");			
			
		}
		});
	 
	 ///////////////////Full&mute///////////////////
	 speek.setOnClickListener(new OnClickListener()
	   {
	    public void onClick(View v) {
	    	
	        if(speekflag==0)
	        {//if sound on
	    speek.setBackgroundResource(R.drawable.ic_action_volume_muted);
	     // speekflag 1 suppresses every guarded call to ConvertTextToSpeech, the same way the swap
	     // box does.
	     speekflag=1;
	    Toast.makeText(getApplicationContext()," Muted ", 1000).show();
	 
	     }
	        else
	        {//if muted
	      	  speek.setBackgroundResource(R.drawable.ic_action_volume_on64);
	      	  speekflag=0;
	      
	       
	       }
	    	
	         
	     }
	  });
	
	
	
	//speek english /////////////////////
	tv_en.setOnClickListener(new OnClickListener(){
		 
        @Override
        public void onClick(View v) {
       if (speekflag==0) 
      	 ConvertTextToSpeech();
        }
 
    });
	
	
   }
public void next()// for "Next Word" button
{
	
	db.open();
	//get id of current word
	idnumword=db.SelectWhere(row, 0, "word", tv_en.getText().toString());
	// i is the current word's id. It is passed unchanged as the Display index, which yields the
	// following word.
	i=Integer.parseInt(idnumword);
	idnextword=db.SelectWhere(row, 0, "word", tv_en.getText().toString());
	// The end of a lesson is detected by comparing the lesson of id+1 with lessonNum. A different
	// lesson means the current word is the last one.
	shomaredarsloghatbadi=db.SelectWhere(row, 6, "id",""+(Integer.parseInt(idnextword)+1));//lesson number of next word
	
	
	if(Integer.parseInt(shomaredarsloghatbadi)==lessonNum) 
		 
		
	{//determination to be the same lesson
	    	if (i<195)
 {
	  tv_en.setText(db.Display(i, 1, 0));
	  tv_en2.setText(db.Display(i, 1, 0));
	  tvpersian.setText(db.Display( i, 2,0));
	  tv_fa2.setText(db.Display(i, 2,0)); 	 
 }
	   else if(i>=195)
	   {
		// from id 195 on, the following word is at row i-1
	  tv_en.setText(db.Display(i-1, 1, 0));
	  tv_en2.setText(db.Display(i-1, 1, 0));
	  tvpersian.setText(db.Display( i-1, 2,0));
	  tv_fa2.setText(db.Display(i-1, 2,0));	  
	    }
	   hideback();
	   
	    // Re-reads the id from the word now shown, so the view count and label refer to the new
	    // word rather than the old one.
	    idnextword=db.SelectWhere(row, 0, "word", tv_en.getText().toString());
	   
	    numberview();
	    	
	    number.setText("Lesson "+lessonNum+" Number "+idnextword+" of 504");
	    	
	   
	 
	 
	}
	else	//if is the last word in lesson
 {
	 Toast.makeText(getApplicationContext()," End Lesoon "+lessonNum, Toast.LENGTH_LONG).show();
	
     //for open nextless button	  
	    gotofrist.setVisibility(View.VISIBLE);
	    nextless.setVisibility(View.VISIBLE);
	    // At a lesson end, only "go to first" and "next lesson" stay reachable until one of them
	    // is pressed.
	    backword.setVisibility(View.INVISIBLE);
	    nextword.setVisibility(View.INVISIBLE);
	    endless=1;	
	 }
	showhidefavnext();
	db.close();

	 if (speekflag==0) ConvertTextToSpeech();//Speak new word
	 
}

public void back()// For "Back Word "
{
 
	db.open();
	idnumword=db.SelectWhere(row, 0, "word", tv_en.getText().toString());
	i=Integer.parseInt(idnumword);
	
	// next() shows id k+1 at index k, so the previous word (id i-1) is at index i-2. For example,
	// current id 10 gives index 8 and word 9.
	i=i-2;	 

	idnextword=db.SelectWhere(row, 0, "word", tv_en.getText().toString());
	// Mirrors next(): a different lesson on id-1, or no id-1 before word 1, means the current word
	// opens its lesson, and the view stays put.
	shomaredarsloghatghabli=db.SelectWhere(row, 6, "id",""+(Integer.parseInt(idnextword)-1));//lesson number of previous word

	if(shomaredarsloghatghabli.equals(""+lessonNum)) 
	{	if (i<=193)
		{
  	  	  tv_en.setText(db.Display(i, 1, 0));
  		  tv_en2.setText(db.Display(i, 1, 0));
  		  tvpersian.setText(db.Display(i, 2,0));
  		  tv_fa2.setText(db.Display(i, 2,0));
		} 
	else if(i>=194)// from 194 on the display index is shifted by one
		{
	  tv_en.setText(db.Display(i-1, 1, 0));
	  tv_en2.setText(db.Display(i-1, 1, 0));
	  tvpersian.setText(db.Display( i-1, 2,0));
	  tv_fa2.setText(db.Display(i-1, 2,0));	  
	    }
	
	   
	  
	    idnextword=db.SelectWhere(row, 0, "word", tv_en.getText().toString());
	                    
	    numberview();
	    
	    number.setText("Lesson "+shomaredarsloghatghabli+" Number "+idnextword+" of 504");
	}
	else
 {
	 Toast.makeText(getApplicationContext(),"'"+tv_en.getText().toString()+"' is frist Word in lesson "+lessonNum, 2500).show();
	 endless=1;
	
	 }
	db.close();
	
    showhidefavnext();
	if (speekflag==0) ConvertTextToSpeech();
	
	
	 hideback();
	
	
}

/**
 * Measured in pixels from getX(). Shorter horizontal moves are ignored, not treated as a swipe.
 */
public static final int MIN_DISTANCE = 150;//Distance for swipe the finger
private float x1,x2;
//use screen touch for next and back

@Override
public boolean onTouchEvent(MotionEvent event) {
    switch(event.getAction())
    {
    case MotionEvent.ACTION_DOWN:
        x1 = event.getX();
        break;
    case MotionEvent.ACTION_UP:
        x2 = event.getX();
        float deltaX = x2 - x1;

        if (Math.abs(deltaX) > MIN_DISTANCE  )//if is Distance for swipe the finger
        {       
            // Dragging right goes back a word, and dragging left goes forward.
            if((x2 > x1) )
            {    
            	 
            	back();
 	 
                } 
            else{
            	
               
            next();
         

            //for Fade In
	    overridePendingTransition(R.drawable.fadein, R.drawable.fadeout);    
            }
 
              
        }
        break;
    }
 
  return super.onTouchEvent(event);
}


@Override
protected void onPause() {
	
	 // Stops any utterance in progress so speech does not continue once the activity is hidden.
	 if(tts !=null){
         tts.stop();       
      }
 
      super.onPause();
}

@Override
protected void onDestroy() {
	 // Releases the speech engine's service connection once the screen is gone.
	 if(tts !=null){
         tts.shutdown();
      }
      super.onDestroy();
}
 

public void Showfav(){

	db.open();
	favitem=db.SelectWhereID(1, "fave", "1", 0);
	db.close();
	}

/**
 * QUEUE_FLUSH drops anything still queued, so quick presses speak only the latest word. An empty
 * text still flushes and so stops current speech.
 */
private void ConvertTextToSpeech() {
       text = tv_en.getText().toString();
    
    if(text==null||"".equals(text))
    {
        text="";
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }
    else
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
}


/**
 * Expects the database to be open already and idnextword to hold a numeric id. Column 7 is the
 * view count, stored as text, and is raised by one.
 */
public void numberview() {// increment the view counter of the word
	
	 	String view_value=db.SelectWhere(row, 7, "id", ""+Integer.parseInt(idnextword));
	 	int view2=Integer.parseInt(view_value) + 1 ;
	 	String v=""+view2;
		db.Updateview(Integer.parseInt(idnextword),v);	 
	 
	
}
public void showhidefav()
{	db.open();
	idnumword=db.SelectWhere(row, 0, "word", tv_en.getText().toString());
	 
	 
	 // Column 5 holds the favorite flag as "0" or "1". Any other value leaves the icon and
	 // favState unchanged, and a null or non-numeric value makes parseInt throw.
	 fav_flag=db.SelectWhere(i, 5, "id", idnumword);
	 
    if(Integer.parseInt(fav_flag)==1)
    {//if word checked 
  notfav.setBackgroundResource(R.drawable.ic_action_important);
  favState=1;
}
   else if(Integer.parseInt(fav_flag)==0)
   {//if not checked
  	  notfav.setBackgroundResource(R.drawable.ic_action_not_important64);
  	  favState=0;
	    }
	   
	   db.close();
	 
	 
}
public void hideback()
{
	// Back is hidden only while the shown English word is exactly "Abandon".
	if(tv_en.getText().toString().equals("Abandon")) {
		
	backword.setVisibility(View.INVISIBLE);

	}
	else
		
		backword.setVisibility(View.VISIBLE);  
	
}
public void showhidefavnext()
{
	db.open();
    // Reads the flag for idnextword, so the caller must have set it to the word now on screen.
    fav_flag=db.SelectWhere(row, 5, "id", idnextword);
	    if(Integer.parseInt(fav_flag)==1)
	    {//show yellow favorite
	  notfav.setBackgroundResource(R.drawable.ic_action_important);
	  favState=1;}
	   else if(Integer.parseInt(fav_flag)==0)
	   {//show black favorite
		  notfav.setBackgroundResource(R.drawable.ic_action_not_important64);
	  	  favState=0;
		    }
	   db.close();
}
public void showhidefavtbl()
{	
	db.open();
	
    fav_flag=db.SelectWhere(row, 5, "id", idnextword);
	    if(Integer.parseInt(fav_flag)==1)
	    {//show yellow favorite
	  notfav.setBackgroundResource(R.drawable.ic_action_important);
	  favState=1;}
	   else if(Integer.parseInt(fav_flag)==0)
	   {//show black favorite
		  notfav.setBackgroundResource(R.drawable.ic_action_not_important64);
	  	  favState=0;
		    }
	   db.close();
	   
	}


}

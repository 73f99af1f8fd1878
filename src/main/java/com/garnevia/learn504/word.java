/*
 * Lists the words of one lesson, chosen by the "lessonnumber" intent extra, with each word's view
 * count and favourite flag. Show reads three arrays from the database for that lesson and binds
 * them row by row to the customlist layout. It runs in onCreate and again in onResume, so counts
 * changed on the translate screen appear on return. Tapping a row adds one to that word's stored
 * view count and opens translate with the word.
 */
package com.garnevia.learn504;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.example.leran504.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class word extends Activity {
	private Database db;		
	private TextView tv_fav;
	private String  wordValue,viewValue,listitem;
	private int  row=0;
	final String[] item = {"lesson1","lessonf"};
	/**
	 * Lesson number taken from the intent. Show filters on it each time it reloads the list.
	 */
	public static String intentless;
	public static String wordid;	
	public static 	ListView listword;
	public static CheckBox favcheck;	
	

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.word);
      db = new Database(this); 
      db.database();
      tv_fav=(TextView)findViewById(R.id.tv_fav);
      listword=(ListView)findViewById(R.id.lv_word);      
      intentless=getIntent().getExtras().getString("lessonnumber");
      Toast.makeText(getApplicationContext(), "Lesson "+intentless, Toast.LENGTH_SHORT).show();            
      Show();
		  // Tapping a row stores the word's view count plus one, then opens translate with the
		  // word as "wordEN" and "flagfavw" set to "0".
		  listword.setOnItemClickListener(new AdapterView.OnItemClickListener() {
		 @Override
		 public void onItemClick(AdapterView<?> parent, View view, int position,
		   long id) {		
			 wordValue = ((TextView) view.findViewById(R.id.txtword)).getText().toString();
			 db.open();
			 wordid = db.SelectWhere(row, 0, "word", wordValue);
			 viewValue = ((TextView) view.findViewById(R.id.txtview)).getText().toString();
			 // The new count is based on the number shown in the row, not a fresh database read:
			 // "3" is written back as "4". It stays current only because onResume reloads the
			 // list.
			 int view2 = Integer.parseInt(viewValue);
			 view2++;
			String v = view2 + "";
			db.Updateview(Integer.parseInt(wordid), v);
			Intent gototranslate = new Intent();
			gototranslate.putExtra("wordEN", wordValue);
			gototranslate.putExtra("flagfavw", "0");
			gototranslate.setClass(word.this, translate.class);
			startActivity(gototranslate);
			// startActivity returns at once, so the connection is closed here, before the new
			// screen starts.
			db.close();
		 }
		});      
    }
    public void onClick(View v){    	
    	Toast.makeText(getApplicationContext(), "hi", 2000).show();   	
    }
    @Override
    protected void onDestroy() {    	 
    	super.onDestroy();
        db.close();
    }
    public View getView(final int position, View v, ViewGroup parent) {	
		if (v == null) {			
			v = getLayoutInflater().inflate(R.layout.customlist, null);			
		}
		final CheckBox cb = (CheckBox) v.findViewById(R.id.favorite_check);
		cb.setTag(position);		
		cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
		    @Override
		    public  void onCheckedChanged(CompoundButton buttonView, boolean isChecked){		    	
		    	if(isChecked){
		    		cb.getTag().toString();		    		
		    		 Toast.makeText(getApplicationContext(), 
				    		 "p="+position, 2000).show();		    					    		
		    	}}});	
		return cb; 
	}
	/**
	 * Builds one list row per entry in Names. The view and fave arrays are read by the same index,
	 * so if either is shorter than Names the loop throws ArrayIndexOutOfBoundsException.
	 */
	public void Show(){		
		db.open();
		String[] Names=db.SelectWhereID(1, "lesson", intentless, 0);
		String[] view=db.SelectWhereID(7, "lesson", intentless, 0);
		String[] fave=db.SelectWhereID(5, "lesson", intentless, 0);
		
		List<HashMap<String, String>> aList = new ArrayList<HashMap<String, String>>();	    
	   for (int i = 0; i < Names.length; i++) {	    	
		 	HashMap<String, String> hm = new HashMap<String, String>();	    			
	    	hm.put("txtword", Names[i]);
	    	hm.put("view", view[i]);
	    	hm.put("fav", fave[i]);		    	
	    	aList.add(hm);	}	    
	    String[] from = { "txtword","view","fav" };
	    // Matched to from by position: "txtword" goes to txtword, "view" to txtview and "fav" to
	    // tv_fav.
	    int[] to = {R.id.txtword,R.id.txtview,R.id.tv_fav};	   
	    SimpleAdapter adapter = new SimpleAdapter(getBaseContext(),aList, R.layout.customlist, from, to);
	    listword.setAdapter(adapter);	
	    db.close();
	}	
    @Override
   	protected void onResume() {		
   		super.onResume();	
   		Show();	
   	}

}

/*
 * Shows one screen with two lists: a fixed list of 42 lesson titles and a favorites list read from
 * the database. Two image views switch between the lists by swapping visibility. Tapping a lesson
 * starts word with its 1-based number as the text extra lessonnumber, and tapping a favorite
 * starts translatefav with the item's text and position. Showfav opens the database, loads column
 * 1 of the tbl504 rows whose fave is "1", and closes it again. It runs in onCreate after
 * db.database() and again on every onResume, so favorite changes appear on return.
 */
package com.garnevia.learn504;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TabHost;

import com.example.leran504.R;

public class MainActivity extends Activity {
	
	/**
	 * Set to 1 by the exit menu item; fristpage finishes itself in onResume when it sees 1, and
	 * resets the flag to 0 in onCreate.
	 */
	public static int flgexit = 0;

	private int i = 0;
	private ImageView imglistall;
	private ImageView imglistfav;

	private ListView listdoros;
	private ListView listfav;
	private TabHost tabs;
	/**
	 * Static, so the last tapped favorite text is shared by all instances of the class.
	 */
	public static String listfavitem;
	private Database db;
	public static String[] favitem;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		db = new Database(this);
		
		
		// Must run before Showfav so that open() finds the file at path+Name.
		db.database();
		
		
		listdoros = (ListView) findViewById(R.id.lv_fehrest);
		listfav = (ListView) findViewById(R.id.lv_fav);

		imglistall = (ImageView) findViewById(R.id.img_taball);
		imglistfav = (ImageView) findViewById(R.id.img_tabfav);
		
		
		imglistall.setOnClickListener(new View.OnClickListener(){
			
			@Override
			public void onClick(View arg0) {
				listfav.setVisibility(View.GONE);
				listdoros.setVisibility(View.VISIBLE);
				
			}
			
		});
		//tabfav
		imglistfav.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View arg0) {
				
				listfav.setVisibility(View.VISIBLE);
				listdoros.setVisibility(View.GONE);
			}
			
		});
		
		String[] item = { "lesson 1", "lesson 2", "lesson 3", "lesson 4",
				"lesson 5", "lesson 6", "lesson 7", "lesson 8", "lesson 9",
				"lesson 10", "lesson 11", "lesson 12", "lesson 13",
				"lesson 14", "lesson 15", "lesson 16", "lesson 17",
				"lesson 18", "lesson 19", "lesson 20", "lesson 21",
				"lesson 22", "lesson 23", "lesson 24", "lesson 25",
				"lesson 26", "lesson 27", "lesson 28", "lesson 29",
				"lesson 30", "lesson 31", "lesson 32", "lesson 33",
				"lesson 34", "lesson 35", "lesson 36", "lesson 37",
				"lesson 38", "lesson 39", "lesson 40", "lesson 41",
				"lesson 42" };
		
		
		//favshow
		Showfav();
		
		listdoros.setAdapter(new ArrayAdapter(this, R.layout.cl, R.id.txtword,
				item));
	
		listdoros.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				
				

				Intent lesson = new Intent();
				// The list position is zero-based, so position 0 sends "1" and position 41 sends
				// "42".
				lesson.putExtra("lessonnumber", "" + (position + 1));

			 	lesson.setClass(MainActivity.this, word.class);
				startActivity(lesson);

			}
		});
		
		//favclick
		listfav.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,int position, long id) {

				// The adapter was built from favitem, so each item is a String.
				listfavitem = (String) listfav.getItemAtPosition(position);
				Intent gototranslate = new Intent();
				gototranslate.putExtra("wordEN", listfavitem);
				gototranslate.putExtra("flagfav", "1");
				// The position is sent as text, for example "0" for the first favorite.
				gototranslate.putExtra("arg2fav", position +	"");
				gototranslate.setClass(MainActivity.this, translatefav.class);
				startActivity(gototranslate);

			}
		});

		
	}	
	

	protected void onResume() {
		super.onResume();
		Showfav();
		
		// Every resume shows the all-lessons list, whichever list was open before.
		listfav.setVisibility(View.GONE);
		listdoros.setVisibility(View.VISIBLE);
	}
	//neshan dadn fav
	public void Showfav() {
		db.open();
   		// Column 1 of table index 0 (tbl504) where fave = 1; the database is closed again after
   		// the adapter is set.
   		favitem=db.SelectWhereID(1, "fave", "1", 0);
   		listfav.setAdapter(new ArrayAdapter(this, R.layout.favlist, R.id.txtword,
   				favitem));
   		
        db.close();
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.layout.menu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result = true;
		switch (item.getItemId()) {
		case R.id.menu_exit:
			flgexit = 1;
			// finish() alone closes only this screen; flgexit makes fristpage close too when it
			// resumes.
			finish();
			break;
		case R.id.menu_about:
			Intent title = new Intent(getApplicationContext(), AboutActivity.class);
			startActivity(title);
			break;
		default:
			result = super.onOptionsItemSelected(item);
		}
		return result;
	}

}

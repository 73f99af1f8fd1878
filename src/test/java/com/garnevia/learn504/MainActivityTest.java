/*
 * Drives MainActivity as it is reached from fristpage through imgbtn_read. lv_fehrest lists 42
 * lessons, and tapping row n opens word for lesson n + 1. img_tabfav and img_taball swap which
 * list is visible. fristpage and MainActivity both carry About and Exit menu items, which choose
 * triggers through each screen's own menu handlers.
 */
package com.garnevia.learn504;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.example.leran504.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;

/** The lesson list, its tabs, and the About and Exit menu items. */
public class MainActivityTest extends AppTest {

	private static MainActivity openList(fristpage first) {
		first.findViewById(R.id.imgbtn_read).performClick();
		return follow(first, MainActivity.class);
	}

	/** Picks an item of the screen's own options menu. */
	private static void choose(Activity screen, int item) {
		// RoboMenu is Robolectric's menu; the activity's own onCreateOptionsMenu fills it, so
		// findItem returns a real item that onOptionsItemSelected can handle.
		Menu menu = new RoboMenu(screen);
		screen.onCreateOptionsMenu(menu);
		screen.onOptionsItemSelected(menu.findItem(item));
	}

	@Test
	public void lessonListOpensTappedLesson() {
		MainActivity main = openList(Robolectric.buildActivity(fristpage.class).setup().get());
		ListView lessons = main.findViewById(R.id.lv_fehrest);
		assertEquals(42, lessons.getCount());
		assertEquals("lesson 42", lessons.getItemAtPosition(41));
		// Position 16 is the seventeenth row, so word receives lesson 17, whose first word is
		// Appeal.
		tap(lessons, 16);
		follow(main, word.class);
		assertEquals("17", word.intentless);
		assertEquals(row("Appeal", "0", "0"), word.listword.getItemAtPosition(0));
	}

	@Test
	public void tabImagesSwitchLists() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		View lessons = main.findViewById(R.id.lv_fehrest);
		View favourites = main.findViewById(R.id.lv_fav);
		main.findViewById(R.id.img_tabfav).performClick();
		assertEquals(View.VISIBLE, favourites.getVisibility());
		// The hidden list becomes GONE rather than INVISIBLE, so it takes up no layout space.
		assertEquals(View.GONE, lessons.getVisibility());
		main.findViewById(R.id.img_taball).performClick();
		assertEquals(View.GONE, favourites.getVisibility());
		assertEquals(View.VISIBLE, lessons.getVisibility());
	}

	@Test
	public void aboutOpensFromBothMenus() {
		fristpage first = Robolectric.buildActivity(fristpage.class).setup().get();
		choose(first, R.id.menu_about);
		AboutActivity about = follow(first, AboutActivity.class);
		// The about text is read from the content view's first child, which must be a TextView.
		View shown = ((ViewGroup) about.findViewById(android.R.id.content)).getChildAt(0);
		assertTrue(((TextView) shown).getText().toString().contains("42 lessons"));
		MainActivity main = openList(first);
		choose(main, R.id.menu_about);
		follow(main, AboutActivity.class);
	}

	@Test
	public void exitClosesListAndFristpage() {
		ActivityController<fristpage> first = Robolectric.buildActivity(fristpage.class).setup();
		MainActivity main = openList(first.get());
		// fristpage is stopped while MainActivity is in front, as on a device.
		first.pause().stop();
		choose(main, R.id.menu_exit);
		assertTrue(main.isFinishing());
		// Exit from MainActivity finishes fristpage only once fristpage comes back to the front,
		// which restart, start and resume bring about.
		first.restart().start().resume();
		assertTrue(first.get().isFinishing());
	}
}

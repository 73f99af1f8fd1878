/*
 * Tests favourites end to end. star opens translate screens through TranslateTest.open and taps
 * their star button, which stores the flag; a MainActivity built afterwards lists the starred
 * words on its favourites tab, and tapping one opens translatefav. Each check builds a fresh
 * MainActivity after a change, because the test relies on a new screen to read the stored
 * favourites. The swipe and isShutdown helpers are shared with TranslateTest.
 */
package com.garnevia.learn504;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;

import com.example.leran504.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Marking favourites in translate and stepping through them in translatefav. */
public class FavouritesTest extends AppTest {

	private static translatefav openFavourite(int position) {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Switches to the favourites tab first, as a user would, before tapping a row of lv_fav.
		main.findViewById(R.id.img_tabfav).performClick();
		tap((ListView) main.findViewById(R.id.lv_fav), position);
		return follow(main, translatefav.class);
	}

	private static void star(String lesson, int... positions) {
		for (int position : positions) {
			// Each position gets its own translate screen; on a word not yet starred, the click
			// adds it.
			TranslateTest.open(lesson, position).findViewById(R.id.imgbtn_notfav).performClick();
		}
	}

	@Test
	public void starMarksAndUnmarksFavourite() {
		star("1", 4);
		assertEquals(" Added to Favorits list ", ShadowToast.getTextOfLatestToast());
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertEquals("Oath", ((ListView) main.findViewById(R.id.lv_fav)).getItemAtPosition(0));
		translatefav favourite = openFavourite(0);
		favourite.findViewById(R.id.imgbtn_speek).performClick();
		favourite.findViewById(R.id.imgbtn_notfav).performClick();
		assertEquals(" Remove form Favorits list ", ShadowToast.getTextOfLatestToast());
		// A new MainActivity reads the favourites again, so an empty favitem shows that the
		// removal was stored.
		assertEquals(0, Robolectric.buildActivity(MainActivity.class).setup().get().favitem.length);
	}

	@Test
	public void favouritesStepWithButtonsAndSwipes() {
		star("1", 0, 2);
		star("17", 11);
		translatefav favourite = openFavourite(0);
		// The header joins the word's place among all 504 words with its place among the 3
		// favourites, which come from lessons 1 and 17.
		assertEquals("Lesson 1 Number 1 of 504\nNumber 1 of 3 Favorites", text(favourite, R.id.tv_number));
		favourite.findViewById(R.id.imgbtn_next).performClick();
		assertEquals("Jealous", text(favourite, R.id.tv_en));
		// A swipe from x 400 to 100 steps forward, and one from 100 to 400 steps back, like
		// imgbtn_next and imgbtn_back.
		TranslateTest.swipe(favourite, 400, 100);
		assertEquals("Wary", text(favourite, R.id.tv_en));
		// The lesson 17 header is formatted differently, with a comma and a double space, and is
		// compared exactly as shown.
		assertEquals("Lesson 17, Number  195 of 504\nNumber 3 of 3 Favorites", text(favourite, R.id.tv_number));
		// Two forward swipes on the last favourite keep it on Wary, so a single backward swipe
		// lands on Jealous.
		TranslateTest.swipe(favourite, 400, 100);
		TranslateTest.swipe(favourite, 400, 100);
		TranslateTest.swipe(favourite, 100, 400);
		assertEquals("Jealous", text(favourite, R.id.tv_en));
		favourite.findViewById(R.id.imgbtn_back).performClick();
		assertEquals("Abandon", text(favourite, R.id.tv_en));
		// On the first favourite the back button is hidden, not merely disabled.
		assertEquals(View.INVISIBLE, favourite.findViewById(R.id.imgbtn_back).getVisibility());
		// Backward swipes on the first favourite stay on Abandon, so one forward swipe gives the
		// second favourite.
		TranslateTest.swipe(favourite, 100, 400);
		TranslateTest.swipe(favourite, 100, 400);
		TranslateTest.swipe(favourite, 400, 100);
		assertEquals("Jealous", text(favourite, R.id.tv_en));
		// A second translatefav built on the same intent is destroyed; the speech engine it
		// created must then be shut down.
		Robolectric.buildActivity(translatefav.class, favourite.getIntent()).setup().pause().stop().destroy();
		assertTrue(TranslateTest.isShutdown());
	}

	@Test
	public void swipeBackOnFirstFavouriteRightAfterOpening() {
		star("2", 0);
		translatefav favourite = openFavourite(0);
		// Swiping back straight after opening, before any button press, still shows the
		// first-favourite toast and keeps back hidden.
		TranslateTest.swipe(favourite, 100, 400);
		assertEquals("Corpse Is frist word in Favorites ", ShadowToast.getTextOfLatestToast());
		assertEquals(View.INVISIBLE, favourite.findViewById(R.id.imgbtn_back).getVisibility());
	}
}

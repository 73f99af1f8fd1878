/*
 * Exercises Database with no screen involved. Every test first calls database(), requires
 * checkdb() to be true and then open(), and afterwards reads or writes through that one open
 * instance. Table 0 holds the 504 words, while tables 1 and 2 start empty on a fresh file.
 */
package com.garnevia.learn504;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Database's own calls on the shipped file. */
public class DatabaseTest extends AppTest {
	private Database db;

	@Before
	public void openShippedFile() {
		db = new Database(RuntimeEnvironment.getApplication());
		db.database();
		assertTrue(db.checkdb());
		db.open();
	}

	@Test
	public void readsTablesRowsAndMatches() {
		// Count takes a table index: 504 rows in table 0, none yet in tables 1 and 2.
		assertEquals(504, db.Count(0));
		assertEquals(0, db.Count(1));
		assertEquals(0, db.Count(2));
		assertEquals("Abandon", db.Display(0, 1, 0));
		assertEquals("Aware", db.Display(194, 1, 0));
		assertEquals("Wary", db.Display(503, 1, 0));
		// SelectWhere returns one column, here column 2, of the row whose named column equals the
		// given text.
		assertEquals("رها کردن", db.SelectWhere(0, 2, "word", "Abandon"));
		// Ids are matched and returned as strings: the id is passed as 195 and the column value
		// comes back as 17.
		assertEquals("17", db.SelectWhere(0, 6, "id", "195"));
		// An unmatched word gives the literal fallback eroor, spelled this way, rather than null
		// or an exception.
		assertEquals("eroor", db.SelectWhere(0, 1, "word", "Nothing"));
		assertEquals("eroor", db.SelectWhere(12, 1, "lesson", "1"));
		// Column 1 of every lesson-17 row, in table order: 12 words, ending with Wary.
		String[] lesson17 = db.SelectWhereID(1, "lesson", "17", 0);
		assertEquals(12, lesson17.length);
		assertEquals("Wary", lesson17[11]);
		// No favourites on a fresh file gives an empty array, not null.
		assertArrayEquals(new String[0], db.SelectWhereID(1, "fave", "1", 0));
		assertEquals("Oath", db.DisplayLess(0, 1, 5));
		// On the empty table 1, DisplayLess returns the single letter e instead of throwing.
		assertEquals("e", db.DisplayLess(1, 1, 5));
	}

	@Test
	public void writesFlagsCountsAndFavouriteRows() {
		// Each update takes the row id and the new value as text; row 5 is Oath, as the fave query
		// then shows.
		db.Updatefav(5, "1");
		db.Updateview(5, "3");
		db.Updatehelp(5, "1");
		assertArrayEquals(new String[] { "Oath" }, db.SelectWhereID(1, "fave", "1", 0));
		// Column 7 now reads the view count written above, and column 3 the value written by
		// Updatehelp.
		assertEquals("3", db.SelectWhere(0, 7, "id", "5"));
		assertEquals("1", db.SelectWhere(0, 3, "id", "5"));
		// Insert adds one row to table 1 whose column 2 holds the given id; DisplayLess on table 1
		// still returns e.
		db.Insert("5");
		assertEquals(1, db.Count(1));
		assertEquals("e", db.DisplayLess(1, 1, 5));
		assertEquals("5", db.Display(0, 2, 1));
		// delete takes the row's own id, read from column 0 of its first row, plus the table
		// index, after which table 1 is empty again.
		db.delete(Integer.parseInt(db.Display(0, 0, 1)), 1);
		assertEquals(0, db.Count(1));
		db.close();
	}
}

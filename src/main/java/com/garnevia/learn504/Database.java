/*
 * Wraps a prebuilt SQLite file that ships as an asset. database() tries to open the file at
 * path+Name, and if that fails it calls getReadableDatabase and then copies the asset over byte by
 * byte. Callers must then call open(), which sets mydb, before any query, insert or update, and
 * call close() when done. tblName maps indexes 0, 1 and 2 to table names for Count, Display,
 * delete and SelectWhereID. Each read closes its cursor before it returns a string or an array.
 */
package com.garnevia.learn504;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Database extends SQLiteOpenHelper {
	private final Context mycontext;
	public final String path = "data/data/com.example.leran504/databases/";
	public final String Name = "db504";
	public static final String[] tblName = { "tbl504" ,"tblfav","jadval1"};

	public Database(Context context) {
		super(context, "db504", null, 1);
		mycontext = context;
	}

	public void onCreate(SQLiteDatabase db) {
	}

	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}

	/**
	 * Returns true only if the file opens read-only; an SQLException leaves the local null, so the
	 * result is false.
	 */
	public boolean checkdb() {
		SQLiteDatabase checkdb = null;
		try {
			checkdb = SQLiteDatabase.openDatabase(path + Name, null,
					SQLiteDatabase.OPEN_READONLY);
			checkdb.close();
		} catch (SQLException e) {

		}
		if (checkdb == null) {

			return false;
		} else
			return true;
	}

	public SQLiteDatabase mydb;

	/**
	 * Copies the asset called Name to path+Name in 1024-byte chunks until read returns 0 or -1; a
	 * 2500-byte asset is written as 1024, 1024 and 452 bytes.
	 */
	public void copydatabase() throws IOException {
		OutputStream myOutput = new FileOutputStream(path + Name);
		byte[] buffer = new byte[1024];
		int length;
		InputStream myInput = mycontext.getAssets().open(Name);
		while ((length = myInput.read(buffer)) > 0) {
			myOutput.write(buffer, 0, length);
		}

		myInput.close();
		myOutput.flush();
		myOutput.close();
	}
	
	
	/**
	 * mydb is set only by open(), so open() must come first.
	 */
	public void close() {
		mydb.close();
		}
	public void open() {

		mydb = SQLiteDatabase.openDatabase(path+Name, null,
				SQLiteDatabase.OPEN_READWRITE);
		
	}
	public int Count(int TableIndex) {
	Cursor c = mydb.query(tblName[TableIndex], null, null, null, null, null, null);
	int i = c.getCount();
	c.close();
	return i;
	}	
	public void database() {
		boolean isdb = checkdb();

		if (!isdb) {

			// Opens the helper's own db504 database before the copy writes the file at path+Name;
			// an IOException from the copy is swallowed.
			this.getReadableDatabase();
			try {
				copydatabase();
			} catch (IOException e) {

			}
		} 
	}
	/**
	 * Reads column fild of the zero-based row-th row of the whole table; unlike DisplayLess, row
	 * is not checked against the row count.
	 */
	public String Display(int row,int fild,int TableIndex){


		
		Cursor cu=mydb.query(tblName[TableIndex], null, null, null, null, null, null);
		cu.moveToPosition(row);
 
		String name=cu.getString(fild);
		cu.close();
		return name;
		}

	public void delete(int id, int TableIndex) {
		mydb.delete(tblName[TableIndex], "id="+id, null);
	}
	
	
/**
 * Adds a tblfav row with fav set to "1" and the given idfavword.
 */
public void Insert(String idfavword) {
		
		ContentValues cv = new ContentValues();

		cv.put("fav", "1");
		cv.put("idfavword", idfavword);		
		mydb.insert("tblfav", "idfavword", cv);
		cv.clear();
		}
/**
 * id is spliced into the SQL as a quoted literal, and fild is a zero-based column index into
 * tbl504.
 */
public String DisplayLess(int row,int fild,int id){
	String tmp="";

	Cursor c = mydb.rawQuery("SELECT * FROM tbl504 WHERE id='"+id+"'",null);
	int i=c.getCount();
	// Returns "e" when row is at or past the number of matching rows.
	if (i>row){
			c.moveToPosition(row);
		
		 tmp=c.getString(fild);
		
	}else tmp="e";
	c.close();
	return tmp;
}

/**
 * WhereField is pasted in as the column name, while WhereStatment is bound to the ? placeholder.
 * With 2 matches, row 2 gives "eroor".
 */
public String SelectWhere(int row,int Field,String WhereField,String WhereStatment){
	  String SQL = "SELECT * FROM tbl504 WHERE "+WhereField+"= ?";
	  Cursor c = mydb.rawQuery(SQL, new String[] { String.valueOf(WhereStatment) });
	  String tmp;

   if (c.getCount()>0)
					{
		 			 	if (row<c.getCount())
						 {
		 						c.moveToPosition(row);
								tmp = c.getString(Field);
						 }
		 			 	else	
		 				 tmp="eroor";
					}
					
		else	tmp="eroor";
	c.close();
  return tmp;
  }


/**
 * The whole WHERE clause is built as text, with the value unquoted. The method returns column
 * field of every match in cursor order, and no match gives an empty array. MainActivity passes (1,
 * "fave", "1", 0).
 */
public String[] SelectWhereID(int field,String WhereField,String WhereStatment,int TableIndex){
String SQL = "SELECT * FROM "+tblName[TableIndex]+" WHERE "+WhereField+"= "+WhereStatment;
Cursor c = mydb.rawQuery(SQL, null);

String []tmp=new String[c.getCount()];
for (int i=0;i<c.getCount();i++){
c.moveToPosition(i);
tmp[i]=c.getString(field);
}	
c.close();
return tmp;
}
/**
 * Sets the fave column of the tbl504 row whose id equals RecordID; Updateview and Updatehelp do
 * the same for view and help.
 */
public void Updatefav(int RecordID,String value){
  ContentValues cv = new ContentValues();
  cv.put("fave", value );			
 

  mydb.update("tbl504", cv, "id="+RecordID, null);
}
public void Updateview(int RecordID,String value){
	  ContentValues cv = new ContentValues();
	  cv.put("view", value );			
	 
	  mydb.update("tbl504", cv, "id="+RecordID, null);
	}
public void Updatehelp(int RecordID,String value){
	  ContentValues cv = new ContentValues();
	  cv.put("help", value );			
	 
	  mydb.update("tbl504", cv, "id="+RecordID, null);
	}
}

/*
 * Creates and versions the SQLite bookmark table. BookMarkDAO uses the column name constants for
 * its inserts, queries and deletes.
 */
package com.oblario.sutra.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class BookMarkDB extends SQLiteOpenHelper {
	public static final int VERSION = 1;
	public static final String TABLENAME = "bookmark";
	public static final String ID_KEY = "id_key";
	public static final String TITLE = "title";
	public static final String FROM = "mfrom";
	public static final String POSITION = "position";
	public static final String ISLAN = "islan";
	public static final String CONTENT = "content";

	public BookMarkDB(Context context, String name,
			SQLiteDatabase.CursorFactory cursorFactory, int version) {
		super(context, name, cursorFactory, version);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("create table bookmark (id_key integer primary key autoincrement,"
				+ "title text,"
				+ "mfrom text,"
				+ "position text,"
				+ "islan text," + "content text" + ")");

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Runs when VERSION is raised above the installed version. It drops the table and rebuilds
		// it empty, so every saved bookmark is erased.
		db.execSQL("drop table if exists " + TABLENAME);
		onCreate(db);

	}

}

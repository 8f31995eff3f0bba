/*
 * Stores, lists and deletes bookmark rows through a BookMarkDB helper. Each method opens the
 * database, does one insert, query or delete, and closes it again, so the db field only holds the
 * handle for the call in progress.
 */
package com.oblario.sutra.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class BookMarkDAO {

	private SQLiteDatabase db;
	private BookMarkDB bookmarkDB;
	private String DBName = "bookmark.db";

	public BookMarkDAO(Context context) {
		bookmarkDB = new BookMarkDB(context, DBName, null, BookMarkDB.VERSION);
	}

	/**
	 * Writes one row and leaves id_key to autoincrement. The lan flag goes into ContentValues as a
	 * boolean.
	 */
	public void addToBookMark(BookMarkbean bookmark) {
		db = bookmarkDB.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put(BookMarkDB.TITLE, bookmark.getmTitle());
		values.put(BookMarkDB.FROM, bookmark.getmFrom());
		values.put(BookMarkDB.CONTENT, bookmark.getMarkword());
		values.put(BookMarkDB.POSITION, bookmark.getmPosition());
		values.put(BookMarkDB.ISLAN, bookmark.isLan());
		db.insert(BookMarkDB.TABLENAME, null, values);
		db.close();
	}

	/**
	 * Returns null only when the query yields no cursor; with no rows it returns an empty list.
	 * id_key is not read, so each bean keeps id 0.
	 */
	public List<BookMarkbean> getBookMark() {
		List<BookMarkbean> list = new ArrayList<BookMarkbean>();
		this.db = this.bookmarkDB.getReadableDatabase();
		Cursor cursor = db.query(BookMarkDB.TABLENAME, null, null, null, null,
				null, null);
		if (cursor == null) {
			return null;
		}

		while (cursor.moveToNext()) {
			BookMarkbean bookmark = new BookMarkbean();
			bookmark.setMarkword(cursor.getString(cursor
					.getColumnIndex(BookMarkDB.CONTENT)));
			bookmark.setmFrom(cursor.getString(cursor
					.getColumnIndex(BookMarkDB.FROM)));
			bookmark.setmTitle(cursor.getString(cursor
					.getColumnIndex(BookMarkDB.TITLE)));
			bookmark.setmPosition(cursor.getInt(cursor
					.getColumnIndex(BookMarkDB.POSITION)));
			// The flag is read back with getInt, so a stored 1 gives true and 0 gives false.
			bookmark.setLan(cursor.getInt(
					cursor.getColumnIndex(BookMarkDB.ISLAN)) > 0);
			list.add(bookmark);
		}
		cursor.close();
		this.db.close();
		return list;

	}

	/**
	 * Removes every row whose content equals the argument, so bookmarks that share one markword
	 * are deleted together.
	 */
	public void delete(String content) {
		System.out.println("删除的id：" + content);
		this.db = this.bookmarkDB.getWritableDatabase();
		db.delete(BookMarkDB.TABLENAME, "CONTENT=?", new String[] { content });
		db.close();
	}

}

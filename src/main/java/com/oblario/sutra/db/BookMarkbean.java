/*
 * Carries one bookmark between BookMarkDAO and the bookmark list screen. markword maps to the
 * content column and is the key used for deletion. lan chooses which detail activity opens the
 * bookmark. The DAO does not fill id.
 */
package com.oblario.sutra.db;

public class BookMarkbean {
	private int id;
	private String markword;
	private int mPosition;
	private String mTitle;
	private String mFrom;
	private boolean lan;

	public boolean isLan() {
		return lan;
	}

	public void setLan(boolean lan) {
		this.lan = lan;
	}

	public String getMarkword() {
		return markword;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setMarkword(String markword) {
		this.markword = markword;
	}

	public int getmPosition() {
		return mPosition;
	}

	public void setmPosition(int mPosition) {
		this.mPosition = mPosition;
	}

	public String getmTitle() {
		return mTitle;
	}

	public void setmTitle(String mTitle) {
		this.mTitle = mTitle;
	}

	public String getmFrom() {
		return mFrom;
	}

	public void setmFrom(String mFrom) {
		this.mFrom = mFrom;
	}

}

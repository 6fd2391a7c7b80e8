package com.belrevia.tools.essential.notes;

import org.litepal.crud.LitePalSupport;

/**
 * One stored note: title, body and the date it is filed under. LitePal keeps it in the "notes"
 * table; id is the row id.
 */
public class Notes extends LitePalSupport {

	private int id;
	private String title;
	private String notes;
	private long entryDate;

	public int getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getNotes() {
		return notes;
	}

	public void setNotes(String notes) {
		this.notes = notes;
	}

	public long getEntryDate() {
		return entryDate;
	}

	public void setEntryDate(long entryDate) {
		this.entryDate = entryDate;
	}
}

package com.dorvino.hematology;

/**
 * One row of a model: its id, the asset name of its icon and its label.
 */
public class Item {
	public int Id;
	public String IconFile;
	public String Name;

	public Item(int Id, String IconFile, String Name) {
		this.Id = Id;
		this.IconFile = IconFile;
		this.Name = Name;
	}
}

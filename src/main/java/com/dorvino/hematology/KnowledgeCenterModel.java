/*
 * Builds a static list of knowledge-center items from fetched documents and finds one by id.
 */
package com.dorvino.hematology;

import android.app.ProgressDialog;

import java.util.ArrayList;

public class KnowledgeCenterModel {
	private ProgressDialog _progressDialog;
	ArrayList<Documents> documents = new ArrayList<Documents>();

	public static ArrayList<Item> Items;

	public static void LoadModel(Documents[] documents) {
		Items = new ArrayList<Item>();
		// Ids start at 1 and follow array order; every item shares one icon and takes its
		// document's title.
		int i = 1;
		for (Documents doc : documents) {
			Items.add(new Item(i++, "anemia_diagnosis.png", doc.title));
		}
	}

	public static Item GetbyId(int Id) {
		for (Item v : Items)
			if (v.Id == Id)
				return v;

		return null;
	}
}

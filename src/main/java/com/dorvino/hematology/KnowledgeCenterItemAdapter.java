/*
 * Fills the knowledge-center list rows and opens the chosen document in a viewer screen. Each
 * row's string id is parsed to an int and looked up in KnowledgeCenterModel for its label and
 * asset icon, so that model must be loaded with matching ids first. A click uses the row position
 * to pick from the documents array. It then passes an embed URL, built from that document's id and
 * access key, to DocumentViewerActivity under the key "url".
 */
package com.dorvino.hematology;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;

public class KnowledgeCenterItemAdapter extends ArrayAdapter<String> {
	private final Context context;
	private final String[] Ids;
	private final Documents[] documents;
	private final int rowResourceId;

	public KnowledgeCenterItemAdapter(Context context, int textViewResorceId,
			String[] objects, Documents[] documents) {
		super(context, textViewResorceId, objects);
		this.context = context;
		this.Ids = objects;
		this.rowResourceId = textViewResorceId;
		this.documents = documents;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// A fresh row is inflated on every call; convertView is not reused.
		View rowView = inflater.inflate(rowResourceId, parent, false);
		ImageView imageView = (ImageView) rowView
				.findViewById(R.id.imagemenuView);
		TextView textView = (TextView) rowView.findViewById(R.id.textmenuView);

		// The click listener gets the row position, not the model id, so documents must be in the
		// same order as the rows.
		rowView.setOnClickListener(new OpenOnClickListener(position));

		// GetbyId returns null for an id that is not in the model, and the field reads below then
		// throw.
		int id = Integer.parseInt(Ids[position]);

		String imageFile = KnowledgeCenterModel.GetbyId(id).IconFile;
		String name = KnowledgeCenterModel.GetbyId(id).Name;

		textView.setText(name);

		InputStream ims = null;
		// A failed open is only logged; ims stays null and the close below is skipped.
		try {
			ims = context.getAssets().open(imageFile);
		} catch (IOException e) {
			e.printStackTrace();
		}
		// load image as Drawable
		Drawable d = Drawable.createFromStream(ims, null);
		if (ims != null) {
			try {
				ims.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		// set image to ImageView
		imageView.setImageDrawable(d);
		return rowView;
	}

	class OpenOnClickListener implements OnClickListener {
		private final int position;

		public OpenOnClickListener(int position) {
			this.position = position;

		}

		public void onClick(View v) {
			System.out.println("context "
					+ documents[position].title);
			Intent intent = new Intent();
			Bundle bundle = new Bundle();
			// The URL is the fixed prefix, then documentId, then "/embed?access_key=", then
			// accessKey; a null field shows up as the text null.
			bundle.putString(
					"url",
					"http://www.scribd.com/mobile/doc/"
							+ documents[position].documentId
							+ "/embed?access_key="
							+ documents[position].accessKey);
			intent.setClass(context, DocumentViewerActivity.class);
			intent.putExtras(bundle);
			context.startActivity(intent);
		}
	}
}

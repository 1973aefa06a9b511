/*
 * Fills the main menu list and acts on a row click. getView parses each row's string id, looks up
 * its label and asset icon in MenuModel and attaches a listener holding the row position. The
 * listener first checks for an active network and, without one, shows a settings prompt and stops.
 * Otherwise the position picks a screen to start, a web or store page to open, a toast or the labs
 * dialog.
 */
package com.dorvino.hematology;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;

public class MenuItemAdapter extends ArrayAdapter<String> {
	private final Context context;
	private final String[] Ids;
	private final int rowResourceId;

	public MenuItemAdapter(Context context, int textViewResorceId,
			String[] objects) {
		super(context, textViewResorceId, objects);
		this.context = context;
		this.Ids = objects;
		this.rowResourceId = textViewResorceId;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// A new row is inflated on each call without reusing convertView; MenuModel.LoadModel must
		// have run, since GetbyId reads its static list.
		View rowView = inflater.inflate(rowResourceId, parent, false);
		ImageView imageView = (ImageView) rowView
				.findViewById(R.id.imagemenuView);
		TextView textView = (TextView) rowView.findViewById(R.id.textmenuView);

		rowView.setOnClickListener(new CallOnClickListener(position));

		int id = Integer.parseInt(Ids[position]);

		String imageFile = MenuModel.GetbyId(id).IconFile;
		String name = MenuModel.GetbyId(id).Name;

		textView.setText(name);

		// A missing asset is only logged; ims stays null and closing is skipped.
		InputStream ims = null;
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

	class CallOnClickListener implements OnClickListener {
		private final int position;

		public CallOnClickListener(int position) {
			this.position = position;

		}

		public void onClick(View v) {
			Intent intent = new Intent();
			// Every position, even the toast, needs a connection first; checkInternet repeats the
			// same test before showing its prompt.
			if (!haveInternet()) {
				checkInternet();
				return;
			}
			// The dialog is built on every click, but only case 7 fills and shows it.
			Dialog dialog = new Dialog(context);

			// When rows come in id order, position p is the MenuModel entry with id p+1; for
			// example, case 3 is Knowledge Center, id 4.
			switch (position) {

			case 0:
				intent.setClass(context, TestimonialsActivity.class);
				context.startActivity(intent);
				break;

			case 1:
				Toast.makeText(context, "News coming soon!", Toast.LENGTH_LONG)
						.show();
				break;

			case 2:
				intent.setClass(context, VideoActivity.class);
				context.startActivity(intent);
				break;

			case 3:
				intent.setClass(context, KnowledgeCenterActivity.class);
				context.startActivity(intent);
				break;

			case 4:
				// Opens the page in the store app; if no app handles the market scheme,
				// startActivity throws and the catch opens the web store page.
				try {
					context.startActivity(new Intent(Intent.ACTION_VIEW,
							Uri.parse("market://details?id=check.my.health")));
				} catch (ActivityNotFoundException anfe) {
					context.startActivity(new Intent(
							Intent.ACTION_VIEW,
							Uri.parse("http://play.google.com/store/apps/details?id=check.my.health")));
				}
				break;

			case 5:
				context.startActivity(new Intent(Intent.ACTION_VIEW, Uri
						.parse("http://www.hematology-clinic.example/#international")));
				break;
				
			case 6:
				context.startActivity(new Intent(Intent.ACTION_VIEW, Uri
						.parse("http://appment.in/")));
				break;
				
			case 7:
				dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
				// The no-title feature has to be requested before setContentView, or the platform
				// throws.
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.labs);
				TextView textLabsView = (TextView) dialog.findViewById(R.id.textLabsView);
				textLabsView
						.setText("\n\n\n   From the time your physician refers you for lab work to your test results,"
								+ "you can rest assured that you are in safe and competent hands. The professionals at our diagnostic centre are not only highly skilled technicians,"
								+ " but they are also compassionate individuals who are here to help you understand the process of cancer diagnosis."
								+ " Knowing what to expect, and what our different departments do, can help lessen some of your anxiety in anticipating your lab work and diagnosis. \n\n"
								+ "   All hematological & tumor markers are done at the clinic as follows:\n"
								+ "\t-\tBone marrow aspiration\n"
								+ "\t-\tTrephine biopsy\n"
								+ "\t-\tCytochemistry\n"
								+ "\t-\tLiaison for immunophenotyping & cytogenetics & immunohistochemistry\n\n"
								+ "The Diagnosis Lab is run by experienced pathologist Dr. Meera Arjun Mehta.");
				dialog.getWindow().setBackgroundDrawableResource(
						R.drawable.anemia_background);
				dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
				dialog.show();
				break;
			case 8:
				context.startActivity(new Intent(Intent.ACTION_VIEW, Uri
						.parse("http://www.hematology-clinic.example/#clinical")));
				break;
			}
		}

	}

	/**
	 * The alert cannot be cancelled, so only its buttons close it: WIFI opens the Wi-Fi settings
	 * and DATA opens the general settings screen.
	 */
	public void checkInternet() {
		if (!haveInternet()) {

			AlertDialog.Builder alertbox1 = new AlertDialog.Builder(context);
			alertbox1.setTitle("Hematology");
			alertbox1
					.setMessage(
							"Data network and WIFI is off. For this application to work you have to enable one of these.")
					.setCancelable(false)
					.setNeutralButton("WIFI",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int id) {
									context.startActivity(new Intent(
											Settings.ACTION_WIFI_SETTINGS));
								}
							})
					.setPositiveButton("DATA",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int id) {
									context.startActivity(new Intent(
											Settings.ACTION_SETTINGS));
								}
							});
			alertbox1.show();
		}
	}

	public boolean haveInternet() {

		ConnectivityManager manager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);

		// getActiveNetworkInfo returns null when there is no default network, so both a null
		// result and a not-connected result count as offline.
		NetworkInfo info = manager.getActiveNetworkInfo();

		if (info == null || !info.isConnected()) {
			return false;
		}
		return true;
	}

}

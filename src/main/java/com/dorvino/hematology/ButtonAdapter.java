/*
 * Builds the buttons of a two-column grid menu, sized from the screen and a density level, and
 * opens a dialog when one of the first two buttons is clicked. The constructor computes one width,
 * height and start padding shared by every new button. getView creates or reuses a button, styles
 * positions 0 and 1 and attaches a listener holding the position. The listener shows a full-screen
 * text dialog for position 0 and a dialog of link icons for position 1.
 */
package com.dorvino.hematology;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public class ButtonAdapter extends BaseAdapter {
	private Context mContext;
	public String[] menuItems;
	/**
	 * level must exactly equal 0.75, 1 or 1.5 to pick a branch in the constructor; anything else,
	 * 2f included, takes the last branch.
	 */
	private final float LOW_LEVEL = 0.75f;
	private final float MEDIUM_LEVEL = 1f;
	private final float HIGH_LEVEL = 1.5f;
	private final float VERY_HIGH_LEVEL = 2f;
	float columnWidth, columnHeight, padding;

	public ButtonAdapter(Context c, float level, int dpi, int screenheight, int screenwidth, String[] menuItem) {
		mContext = c;
		menuItems = menuItem;

		// Each size is computed in int arithmetic, truncated, then widened to float. At level 1f
		// on an 800 by 480 screen: height (800-320)/5 = 96, width (480-20)/2 = 230, padding
		// (800-420)/5 = 76.
		if (level == LOW_LEVEL) {
			columnHeight = (screenheight - 245) / 5;
			columnWidth = (screenwidth - 10) / 2;
			padding = (screenheight - 400) / 5;
		} else if (level == MEDIUM_LEVEL) {
			columnHeight = (screenheight - 320) / 5;
			columnWidth = (screenwidth - 20) / 2;
			padding = (screenheight - 420) / 5;
		} else if (level == HIGH_LEVEL) {
			columnHeight = (screenheight - 475) / 5;
			columnWidth = (screenwidth - 30) / 2;
			padding = (screenheight - 600) / 5;
		} else {
			columnHeight = (screenheight - 500) / 5;
			columnWidth = (screenwidth - 80) / 2;
			padding = (screenheight - 640) / 5;
		}

	}

	public int getCount() {
		return menuItems.length;
	}

	public Object getItem(int position) {
		return null;
	}

	/**
	 * The id is just the position, the same value later set with setId.
	 */
	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		Button btn;
		// Size and padding are applied only to new buttons; a recycled button keeps what it was
		// given when it was created.
		if (convertView == null) {
			btn = new Button(mContext);
			btn.setLayoutParams(new AbsListView.LayoutParams(
					(int) columnWidth, (int) columnHeight));
			// The computed padding sets only the start edge; the other three edges are a fixed 8
			// pixels.
			btn.setPaddingRelative((int) padding, 8, 8, 8);
		} else {
			btn = (Button) convertView;
		}
		// Only positions 0 and 1 get a label from menuItems and an icon; other positions only get
		// the transparent background.
		if (position == 0) { // about us
			btn.setText(menuItems[position]);
			btn.setTextColor(Color.WHITE);
			btn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.aboutus, 0, 0, 0);
			btn.setBackgroundResource(R.drawable.button);
		}
		else if (position == 1) { // follow us
			btn.setText(menuItems[position]);
			btn.setTextColor(Color.WHITE);
			btn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.follow, 0, 0, 0);
			btn.setBackgroundResource(R.drawable.button);
		}
		else {
			btn.setBackgroundResource(R.drawable.transperent);
		}
		btn.setId(position);
		// A new listener is made on each call so that it captures this position, which decides
		// what onClick shows.
		btn.setOnClickListener(new MyOnClickListener(position));
		return btn;
	}

	/**
	 * Opens the dialog for the position it was created with; positions other than 0 and 1 match no
	 * case, so nothing is shown.
	 */
	class MyOnClickListener implements OnClickListener {
		private final int position;

		public MyOnClickListener(int position) {
			this.position = position;
		}

		public void onClick(View v) {
			Dialog dialog = new Dialog(mContext);

			switch (position) {
			
			case 0:
				dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
				// The no-title feature has to be requested before setContentView, or the platform
				// throws.
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.about_us);
				TextView textAboutUsView = (TextView) dialog.findViewById(R.id.textAboutUsView);
				textAboutUsView
						.setText("\n\n   Dr. Arjun Mehta (M.D.(Medicine), D.M. (CLINICAL HAEMATOLOGY/HAEM-ONCOLOGY) ) is founding Director of transplant unit at Ruby Hall Clinic, Pune. He currently heads the transplant unit at Ruby Hall, Pune.\n"
								+ "   He has done over 200 bone marrow transplants in Ruby Hall Clinic, Pune .  He has done D.M. Clinical hematology from C.M.C Vellore, which has the most advanced hematology labs in Asia.  Gold Medalist in M.D. and D.M. Done his MBBS and M.D.(Medicine) from prestigious B.J. Medical College, Pune.\n"
								+ "   Among other, he is member of prestigious AMERICAN SOCIETY OF HEMATOLOGY, International society of Thrombosis and Hemostasis  and also member of Indian Stem Cell Transplant Registry, ISHBT.");
				dialog.getWindow().setBackgroundDrawableResource(
						R.drawable.anemia_background);
				dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
				dialog.show();
				break;
			case 1:
				// Case 1 keeps the title bar, so the setTitle call below is visible.
				dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
				dialog.setContentView(R.layout.follow_us);
				ImageView facebook = (ImageView) dialog.findViewById(R.id.facebook);
				facebook.setOnClickListener(new OnClickListener() {
					
					public void onClick(View v) {
						// The app link is tried first; startActivity throws when no installed app
						// handles that scheme, and the catch then opens the same group in the
						// browser.
						try {
							Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("fb://group/100000000000000"));
							mContext.startActivity(i);
						} catch (Exception e) {
							Intent i=new Intent(Intent.ACTION_VIEW,
									Uri.parse("https://www.facebook.com/groups/100000000000000"));
							mContext.startActivity(i);
						}
						
					}
				});
				ImageView twitter = (ImageView) dialog.findViewById(R.id.twitter);
				twitter.setOnClickListener(new OnClickListener() {
					
					public void onClick(View v) {
						// Same app-then-browser fallback as the group link above.
						try {
							Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("twitter://user?screen_name=drarjunmehta"));
							mContext.startActivity(i);
						} catch (Exception e) {
							Intent i=new Intent(Intent.ACTION_VIEW,
									Uri.parse("https://twitter.com/#!/drarjunmehta"));
							mContext.startActivity(i);
						}
						
					}
				});
				// The remaining icons open web pages directly, with no app-scheme attempt.
				ImageView google = (ImageView) dialog.findViewById(R.id.google);
				google.setOnClickListener(new OnClickListener() {
					
					public void onClick(View v) {
						Intent i=new Intent(Intent.ACTION_VIEW,
								Uri.parse("https://plus.google.com/100000000000000000000/posts"));
						mContext.startActivity(i);
						
					}
				});
				ImageView linkedin = (ImageView) dialog.findViewById(R.id.linkedin);
				linkedin.setOnClickListener(new OnClickListener() {
					
					public void onClick(View v) {
						Intent i=new Intent(Intent.ACTION_VIEW,
								Uri.parse("http://www.linkedin.com/profile/view?id=100000000&locale=en_US&trk=tyah"));
						mContext.startActivity(i);						
					}
				});
				ImageView hematology = (ImageView) dialog.findViewById(R.id.hematology);
				hematology.setOnClickListener(new OnClickListener() {
					
					public void onClick(View v) {
						Intent i=new Intent(Intent.ACTION_VIEW,
								Uri.parse("http://www.hematology-clinic.example/"));
						mContext.startActivity(i);						
					}
				});
				dialog.setTitle("Follow Us");
				dialog.show();
				break;
			}
		}

	}
}

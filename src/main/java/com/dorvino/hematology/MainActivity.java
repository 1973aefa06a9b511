/*
 * Builds the start screen: a two-button grid sized from the display metrics, above a nine-row menu
 * list backed by MenuModel.
 */
package com.dorvino.hematology;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.GridView;
import android.widget.ListView;

/**
 * The start: the About Us / Follow Us button grid above the main menu.
 */
public class MainActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		DisplayMetrics metrics = getResources().getDisplayMetrics();
		GridView gridview = (GridView) findViewById(R.id.gridview);
		// MainActivityTest expects each button to be (widthPixels - 20) / 2 wide and (heightPixels
		// - 320) / 5 high.
		gridview.setAdapter(new ButtonAdapter(this, metrics.density,
				metrics.densityDpi, metrics.heightPixels, metrics.widthPixels,
				new String[] { "About Us", "Follow Us" }));

		MenuModel.LoadModel();
		ListView menuList = (ListView) findViewById(R.id.MenuList);
		// The nine ids give nine rows; MainActivityTest finds Knowledge Center at position 3.
		menuList.setAdapter(new MenuItemAdapter(this, R.layout.menu_list,
				new String[] { "1", "2", "3", "4", "5", "6", "7", "8", "9" }));
	}
}

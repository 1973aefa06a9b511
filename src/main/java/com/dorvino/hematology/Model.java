/*
 * Holds a static list of six call entries that share one icon and carry time-slot or mobile
 * labels, and finds one by id.
 */
package com.dorvino.hematology;

import java.util.ArrayList;

public class Model {
	
    public static ArrayList<Item> Items;

    public static void LoadModel()
    {
    	// Several labels repeat, but ids 1 to 6 stay distinct, so GetbyId still finds each entry.
    	Items = new ArrayList<Item>();
        Items.add(new Item(1, "call.png", "Morning(9:00AM - 6:00PM)"));
        Items.add(new Item(2, "call.png", "Evening(6:00PM - 9:00PM)"));
        Items.add(new Item(3, "call.png", "Evening(6:00PM - 9:00PM)"));
        Items.add(new Item(4, "call.png", "Evening(6:00PM - 9:00PM)"));
        Items.add(new Item(5, "call.png", "Mobile Number"));
        Items.add(new Item(6, "call.png", "Mobile Number"));
    }
    
    public static Item GetbyId(int Id)
    {
        for (Item v : Items)
            if (v.Id == Id)
                return v;
        
        return null;
    }
}

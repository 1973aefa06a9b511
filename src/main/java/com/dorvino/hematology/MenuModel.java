/*
 * Holds a static list of nine main-menu entries, each with an id, an asset icon and a label, and
 * finds one by id.
 */
package com.dorvino.hematology;

import java.util.ArrayList;

public class MenuModel {
    
    public static ArrayList<Item> Items;

    public static void LoadModel()
    {
    	// Each call replaces the list, so reloading never duplicates entries; GetbyId needs this
    	// to run first because Items starts null.
    	Items = new ArrayList<Item>();
        Items.add(new Item(1, "testimonials.png", "Testimonials"));
        Items.add(new Item(2, "news.png", "Latest News"));
        Items.add(new Item(3, "video.png", "Videos"));
        Items.add(new Item(4, "knowledge_center.png", "Knowledge Center"));
        Items.add(new Item(5, "anemia_diagnosis.png", "Anemia Diagnosis App"));
        Items.add(new Item(6, "international.png", "International Patients"));
        Items.add(new Item(7, "appment.png", "Take Appointment"));
        Items.add(new Item(8, "lab.png", "Our Labs"));
        Items.add(new Item(9, "clinical_studies.png", "Clinical Studies"));
    }
    
    public static Item GetbyId(int Id)
    {
        // Linear scan; returns null when no entry has the id.
        for (Item v : Items)
            if (v.Id == Id)
                return v;
        
        return null;
    }
}

package com.dorvino.hematology;

/**
 * One of the clinic's videos: its title and the link that plays it.
 */
public class Video {
	public String title;
	public String link;

	public Video(String title, String link) {
		this.title = title;
		this.link = link;
	}
}

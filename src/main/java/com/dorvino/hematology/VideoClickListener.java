/*
 * Callback contract through which a component reports which Video was clicked.
 */
package com.dorvino.hematology;

public interface VideoClickListener {

    public void onVideoClicked(Video video);

}

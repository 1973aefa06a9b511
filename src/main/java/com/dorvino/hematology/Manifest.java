/*
 * Holds two permission-name string constants, one for cloud-to-device messages and one for map
 * reception.
 */
package com.dorvino.hematology;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE="com.google.android.gcm.demo.app.permission.C2D_MESSAGE";
        public static final String MAPS_RECEIVE="com.dorvino.hematology.permission.MAPS_RECEIVE";
    }
}

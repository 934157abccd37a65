/*
 * Holds app-wide values: the server, image and policy base addresses, the messaging topic and key,
 * and location update intervals. It also has static fields for the device position and a distance
 * text, which any class can read or overwrite.
 */
package com.brasario.mysportz;

public class Const {
    public static String serverURL = "https://sportshost.example/mysportz/admin/";
    public static String imageURL = "https://sportshost.example/mysportz/images/";
    public static String policyURL = "https://sportshost.example/policy/mysportz_policy.txt";
    public static String fcmURL = "https://fcm.googleapis.com/fcm/send";

    public static double dblMyLat;
    public static double dblMyLon;
    public static String strDist;

    public static final String TOPIC_MSG = "mysportz";
    public static String MSGKEY = "YOUR_FCM_SERVER_KEY";

    public static final int LOCATION_INTERVAL = 10000;
    public static final int FASTEST_LOCATION_INTERVAL = 5000;
}

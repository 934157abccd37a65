package com.brasario.mysportz;

/**
 * One message received from the CMS, as stored by SqliteDatabase.
 */
public class NotiModel {
    private int id;
    private String title, message, time;

    public NotiModel(int id, String title, String message, String time) {
        this.id = id;
        this.title = title;
        this.message = message;
        this.time = time;
    }

    public String getTitle() { return title; }

    public String getMessage() { return message; }

    public String getTime() { return time; }
}

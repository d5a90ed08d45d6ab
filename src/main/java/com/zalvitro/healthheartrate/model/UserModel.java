/*
 * A Serializable record holding the five text fields of one measurement plus the row id. The
 * database fills in the id through setId after reading a row, and the constructor never sets it.
 * Only the status and the note can change afterwards; the bpm text, day and hour keep their
 * constructed values.
 */
package com.zalvitro.healthheartrate.model;

import java.io.Serializable;

/**
 * One stored heart-rate record: the bpm text, the status label, the day and hour texts and a note.
 * The id is the database row id; it is 0 until the record is stored.
 */
public class UserModel implements Serializable {
    private int id;
    private String heartNumber;
    private String status;
    private String day;
    private String hour;
    private String note;

    public UserModel(String heartNumber, String status, String day, String hour, String note) {
        this.heartNumber = heartNumber;
        this.status = status;
        this.day = day;
        this.hour = hour;
        this.note = note;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getHeartNumber() {
        return heartNumber;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDay() {
        return day;
    }

    public String getHour() {
        return hour;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }
}

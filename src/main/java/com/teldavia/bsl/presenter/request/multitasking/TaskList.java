/*
 * Holds one task entry: texts, image, link, package name, type, completion counts, a gold range
 * and two time values. Deserialization matches keys by field name, which is why the capitalised
 * names stay as they are.
 */
package com.teldavia.bsl.presenter.request.multitasking;

/** One task of the multitasking lists. */
public class TaskList {
    private int id;
    private String Name;
    private String Desc;
    private String ImgUrl;
    private String Link;
    private String PkgName;
    private String XiaoChenXuID;
    private int MultitaskingType;
    private int CompleteNumber;
    /**
     * The U_ fields sit beside their plain counterparts, such as CompleteNumber and
     * U_CompleteNumber, as separate values with no link kept here.
     */
    private int U_CompleteNumber;
    private boolean U_IsComplete;
    private boolean IsDouble;
    /**
     * ShowMinGold and ShowMaxGold are two independent ints, and nothing here checks that the
     * minimum is not above the maximum.
     */
    private int ShowMinGold;
    private int ShowMaxGold;
    /**
     * CompleteMinTime and U_NextTimeStamp are longs, and this class states no unit for either.
     */
    private long CompleteMinTime;
    private long U_NextTimeStamp;

    public int getId() {
        return id;
    }

    public String getName() {
        return Name;
    }

    /**
     * Name and Desc are the only fields with setters, so their text can be replaced after loading
     * while every other field stays as received.
     */
    public void setName(String Name) {
        this.Name = Name;
    }

    public String getDesc() {
        return Desc;
    }

    public void setDesc(String Desc) {
        this.Desc = Desc;
    }

    public String getImgUrl() {
        return ImgUrl;
    }

    public String getLink() {
        return Link;
    }

    public String getPkgName() {
        return PkgName;
    }

    public String getXiaoChenXuID() {
        return XiaoChenXuID;
    }

    public int getMultitaskingType() {
        return MultitaskingType;
    }

    public int getCompleteNumber() {
        return CompleteNumber;
    }

    public int getU_CompleteNumber() {
        return U_CompleteNumber;
    }

    public boolean isU_IsComplete() {
        return U_IsComplete;
    }

    public boolean isIsDouble() {
        return IsDouble;
    }

    public int getShowMinGold() {
        return ShowMinGold;
    }

    public int getShowMaxGold() {
        return ShowMaxGold;
    }

    public long getCompleteMinTime() {
        return CompleteMinTime;
    }

    public long getU_NextTimeStamp() {
        return U_NextTimeStamp;
    }
}

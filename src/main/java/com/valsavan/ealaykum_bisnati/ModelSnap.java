/*
 * Holds the five text fields of one list item, set once in the constructor and read through
 * getters by the list adapter.
 */
package com.valsavan.ealaykum_bisnati;

public class ModelSnap {
    /**
     * There are no setters, so the fields change only through direct package access.
     */
    String title,desc,about,name,numbr;
    public ModelSnap(String title, String desc, String about, String name, String numbr) {
        this.title = title;
        this.desc = desc;
        this.about = about;
        this.name = name;
        this.numbr = numbr;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getAbout() {
        return about;
    }

    public String getName() {
        return name;
    }

    public String getNumbr() {
        return numbr;
    }
}

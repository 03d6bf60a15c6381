/*
 * Holds one eagerly created, process-wide list of GitanItem objects; the setter stores the
 * caller's list reference, so MainActivity's parsed items reach any reader of getInstance.
 */
package com.pribetor.clashofgitans;

import java.util.ArrayList;

public class DataHolder {

    private static final DataHolder instance = new DataHolder();
    ArrayList<GitanItem> gitanItems = new ArrayList<>();

    private DataHolder() {
    }

    public static DataHolder getInstance() {
        return instance;
    }

    public ArrayList<GitanItem> getGitanItems() {
        return gitanItems;
    }

    public void setGitanItems(ArrayList<GitanItem> gitanItems) {
        this.gitanItems = gitanItems;
    }
}

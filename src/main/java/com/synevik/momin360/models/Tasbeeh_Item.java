package com.synevik.momin360.models;

import java.util.List;

/**
 * A titled group of tasbeehs. It keeps the list it is given, so items added to that list later
 * show in the group.
 */
public class Tasbeeh_Item {
    String itemTitle;
    List<Tasbeeh_SubItem> subItemList;

    public Tasbeeh_Item(String itemTitle, List<Tasbeeh_SubItem> subItemList) {
        this.itemTitle = itemTitle;
        this.subItemList = subItemList;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public List<Tasbeeh_SubItem> getSubItemList() {
        return subItemList;
    }
}

/*
 * Keeps one lazily created map of bookmark flags keyed by string. It republishes that map through
 * a live-data holder each time a batch of flags is merged in.
 */
package com.zenvomex.mvp.repository;

import com.zenvomex.models.viewModels.BookmarkLiveData;

import java.util.HashMap;

public class BookmarkManager {
    private static BookmarkManager instance;
    private HashMap<String,Boolean> bookmarkList = new HashMap<>();
    private BookmarkLiveData liveCartItems = new BookmarkLiveData();

    private BookmarkManager() {

    }

    public BookmarkLiveData getLiveCartItems() {
        return liveCartItems;
    }

    public HashMap<String,Boolean> getBookmarkList(){
        return bookmarkList;
    }

    public void updateBookmarks(HashMap<String,Boolean> list){
        // putAll overwrites the keys given and keeps the others, e.g. {a:true} merged with
        // {a:false, b:true} gives {a:false, b:true}; the same map instance is then published.
        bookmarkList.putAll(list);
        liveCartItems.setValue(bookmarkList);
    }

    public static BookmarkManager getInstance() {
        if (instance != null) { return instance; }
        instance = new BookmarkManager();
        return instance;
    }
}

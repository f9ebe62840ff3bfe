/*
 * Keeps one lazily created map of string keys to Boolean flags and publishes it through a
 * live-data holder. updateBookmarks merges the incoming entries over existing keys and then pushes
 * the whole map, so observers see the accumulated state rather than only the new entries.
 */
package com.zenvomex.data.viewModels;

import com.zenvomex.data.viewModels.model.BookmarkLiveData;

import java.util.HashMap;

public class BookmarkObserver
{
    private static BookmarkObserver instance;
    private HashMap<String,Boolean> bookmarkList;
    private BookmarkLiveData liveCartItems;

    private BookmarkObserver()
    {
        bookmarkList = new HashMap<>();
        liveCartItems = new BookmarkLiveData();
    }

    public BookmarkLiveData getLiveCartItems()
    {
        return liveCartItems;
    }


    public HashMap<String, Boolean> getBookmarkList() {
        return bookmarkList;
    }

    public void updateBookmarks(HashMap<String,Boolean> VisitedBookmarks)
    {
        bookmarkList.putAll(VisitedBookmarks);
        // The same map instance is passed on every update.
        liveCartItems.setValue(bookmarkList);
    }

    public static BookmarkObserver getInstance()
    {
        if(instance!=null)
        {
            return instance;
        }
        else {
            instance = new BookmarkObserver();
            return instance;
        }
    }
}

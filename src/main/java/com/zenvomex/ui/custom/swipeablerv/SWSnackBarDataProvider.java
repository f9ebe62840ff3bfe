package com.zenvomex.ui.custom.swipeablerv;

/**
 * What a swipeable list hands its adapter for the undo snack bar; the app's adapters take none
 * and offer undo through their own dialog.
 */
public interface SWSnackBarDataProvider {
}

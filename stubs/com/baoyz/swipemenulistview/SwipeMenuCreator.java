// Stand-in for the SwipeMenuListView library's SwipeMenuCreator (not served for this app): fills
// the menu of a row; called once per row view with the row's view type.
package com.baoyz.swipemenulistview;

public interface SwipeMenuCreator {

    void create(SwipeMenu menu);
}

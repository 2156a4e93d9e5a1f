/*
 * Replacement for the image slider library com.denzcoskun.imageslider (not served here): a small
 * working slider with only the members that the app calls.
 */
package com.denzcoskun.imageslider.interfaces;

public interface ItemClickListener {
    void onItemSelected(int position);
}

/*
 * Reads image entries from the device's external MediaStore through a ContentResolver and turns
 * them into photo and album models for picking pictures. Each query's cursor is walked from its
 * last row back to its first. Entries of roughly 1 KB or less are skipped, though getAlbums keeps
 * an entry of exactly 1024 bytes while the other two methods drop it. The methods share only the
 * resolver. Each one closes its cursor and returns an empty list when the query yields null or no
 * rows.
 */
package com.lf.ccdapp.model.baoxian.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.lf.ccdapp.model.baoxian.bean.AlbumModel;
import com.lf.ccdapp.model.baoxian.bean.PhotoModel;
import com.lf.ccdapp.model.baoxian.bean.PhotoModel2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AlbumController2 {

    private ContentResolver resolver;

    public AlbumController2(Context context) {
        this.resolver = context.getContentResolver();
    }

    public List<PhotoModel2> getCurrent(){

        // Sorting by DATE_ADDED ascending is what makes the backward walk start at the newest
        // image.
        Cursor cursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_ADDED, MediaStore.Images.Media.SIZE}
                , null, null, MediaStore.Images.Media.DATE_ADDED);


        if (cursor != null) {
            // moveToNext only tests that a row exists; moveToLast then repositions the cursor, so
            // no row is lost.
            if (cursor.moveToNext()) {
                List<PhotoModel2> photos = new ArrayList<>();
                // walk from newest to oldest
                cursor.moveToLast();

                do {

                    // A size of 1024 is excluded and 1025 is kept.
                    if (cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.SIZE)) > 1024) {
                        PhotoModel2 photo = new PhotoModel2();
                        photo.setOriginalPath(cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA)));
                        photos.add(photo);

                    }

                } while (cursor.moveToPrevious());

                cursor.close();
                return photos;

            }
            cursor.close();
        }

        return new ArrayList<PhotoModel2>();

    }




    /**
     * The first album is a summary of every kept image across all buckets. The other albums are
     * one per bucket name, in the order first met during the backward walk.
     */
    public List<AlbumModel> getAlbums() {

        List<AlbumModel> albums = new ArrayList<>();
        Map<String, AlbumModel> hash = new HashMap<>();

        // No sort order is given, so the last row here is whatever comes last in the provider's
        // default order.
        Cursor cursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.SIZE}
                , null, null, null);

        if (cursor != null) {
            if (cursor.moveToNext()) {
                cursor.moveToLast();
                // The summary's cover is taken from the last row before the size check, so it can
                // be a small image; its count starts at 0.
                AlbumModel current = new AlbumModel("最近照片",0,cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA)),true);
                albums.add(current);
                do {

                    // In a do-while, continue jumps to the loop condition, so the cursor still
                    // moves back past a skipped row.
                    if (cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media.SIZE)) < 1024)
                        continue;

                    current.increaseCount();

                    String name = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME));

                    // The first kept image met for a bucket becomes its cover with count 1. Three
                    // kept images in one bucket give a count of 3.
                    if (hash.keySet().contains(name)) {
                        AlbumModel album = hash.get(name);
                        album.increaseCount();

                    } else {
                        AlbumModel album = new AlbumModel(name, 1, cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA)));
                        hash.put(name, album);
                        albums.add(album);
                    }
                } while (cursor.moveToPrevious());
                cursor.close();
                return albums;

            }
            cursor.close();
        }

        return new ArrayList<>();
    }



    public List<PhotoModel> getAlbum(String name) {

        // The bucket name is passed as a selection argument bound to the placeholder, and rows are
        // sorted by DATE_ADDED so the backward walk yields newest first.
        Cursor cursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_ADDED, MediaStore.Images.Media.SIZE}
                , MediaStore.Images.Media.BUCKET_DISPLAY_NAME + " = ?", new String[]{name}, MediaStore.Images.Media.DATE_ADDED);


        if (cursor != null) {
            if (cursor.moveToNext()) {
                List<PhotoModel> photos = new ArrayList<>();
                // walk from newest to oldest
                cursor.moveToLast();

                do {

                    // Same size rule as getCurrent: only entries above 1024 bytes become
                    // PhotoModel items.
                    if (cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.SIZE)) > 1024) {
                        PhotoModel photo = new PhotoModel();
                        photo.setOriginalPath(cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA)));
                        photos.add(photo);

                    }

                } while (cursor.moveToPrevious());

                cursor.close();
                return photos;

            }
            cursor.close();
        }
        return new ArrayList<>();

    }

}

// Stand-in for the phone's media store (the "media" content provider and its media scanner), for
// the host: Robolectric has none. Tests and the start command register it with
// Robolectric.setupContentProvider(MediaStoreProvider.class, "media").
package org.hoststubs.media;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Answers content://media/external/images/media and content://media/external/audio/media from an
 * in-memory SQLite database. Each query first rescans external storage,
 * like the phone's media scanner: new files get rows, changed files are updated under the same
 * _id, and rows of vanished files go. Hidden files and folders, and folders holding a .nomedia
 * file, are skipped.
 */
public class MediaStoreProvider extends ContentProvider {
    private static final int IMAGES = 1;
    private static final int AUDIO = 2;

    private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);
    private static final Map<String, String> MIME_TYPES = new HashMap<>();

    static {
        MATCHER.addURI("media", "external/images/media", IMAGES);
        MATCHER.addURI("media", "external/audio/media", AUDIO);
        MIME_TYPES.put("jpg", "image/jpeg");
        MIME_TYPES.put("jpeg", "image/jpeg");
        MIME_TYPES.put("png", "image/png");
        MIME_TYPES.put("gif", "image/gif");
        MIME_TYPES.put("webp", "image/webp");
        MIME_TYPES.put("bmp", "image/x-ms-bmp");
        MIME_TYPES.put("mp3", "audio/mpeg");
        MIME_TYPES.put("wav", "audio/x-wav");
        MIME_TYPES.put("aac", "audio/aac");
        MIME_TYPES.put("flac", "audio/flac");
        MIME_TYPES.put("m4a", "audio/mp4");
        MIME_TYPES.put("ogg", "application/ogg");
        MIME_TYPES.put("amr", "audio/amr");
        MIME_TYPES.put("wma", "audio/x-ms-wma");
        MIME_TYPES.put("mid", "audio/midi");
        MIME_TYPES.put("midi", "audio/midi");
    }

    private SQLiteOpenHelper mHelper;

    @Override
    public boolean onCreate() {
        mHelper = new SQLiteOpenHelper(getContext(), null, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                for (String table : new String[]{"images", "audio"}) {
                    // Only these columns exist, far fewer than the real media provider has; a
                    // projection naming another, such as width, fails.
                    db.execSQL("CREATE TABLE " + table + " (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                            + " _data TEXT UNIQUE NOT NULL, _size INTEGER, _display_name TEXT,"
                            + " title TEXT, title_key TEXT, duration INTEGER, datetaken INTEGER,"
                            + " bucket_id TEXT, bucket_display_name TEXT, mime_type TEXT,"
                            + " height INTEGER)");
                }
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
            String sortOrder) {
        SQLiteDatabase db = mHelper.getWritableDatabase();
        scan(db);
        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        builder.setTables(table(uri));
        return builder.query(db, projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Only the row goes; the real media provider also deletes the file, while here a file
        // still on disk is re-added by the next query's scan under a new _id.
        return mHelper.getWritableDatabase().delete(table(uri), selection, selectionArgs);
    }

    /** Nothing asks for the MIME type of a media URI. */
    @Override
    public String getType(Uri uri) {
        // Always null here; the real media provider returns a cursor MIME type for these URIs.
        return null;
    }

    /** Rows come only from the scan. */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // The real media provider accepts inserts and returns the new row's URI; here every insert
        // throws.
        throw new UnsupportedOperationException("insert is not supported: " + uri);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // The real media provider updates matching rows and returns their count; here every update
        // throws.
        throw new UnsupportedOperationException("update is not supported: " + uri);
    }

    private static String table(Uri uri) {
        switch (MATCHER.match(uri)) {
            case IMAGES:
                return "images";
            case AUDIO:
                return "audio";
            default:
                // Single-row URIs ending in an _id, which the real media provider serves, throw
                // here.
                throw new IllegalArgumentException("Unknown URL " + uri);
        }
    }

    private synchronized void scan(SQLiteDatabase db) {
        List<File> images = new ArrayList<>();
        List<File> audio = new ArrayList<>();
        collect(Environment.getExternalStorageDirectory(), images, audio);
        db.beginTransaction();
        try {
            sync(db, "images", images);
            sync(db, "audio", audio);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    private static void collect(File dir, List<File> images, List<File> audio) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null || new File(dir, ".nomedia").exists()) {
            return;
        }
        for (File child : children) {
            if (child.getName().startsWith(".")) {
                continue;
            }
            if (child.isDirectory()) {
                collect(child, images, audio);
            } else {
                String mime = mimeType(child);
                if (mime == null) {
                    continue;
                }
                (mime.startsWith("image/") ? images : audio).add(child);
            }
        }
    }

    /** Brings table in line with files: same _id for a known path, new rows for new paths. */
    private static void sync(SQLiteDatabase db, String table, List<File> files) {
        Map<String, long[]> known = new HashMap<>();
        Cursor cursor = db.query(table, new String[]{"_data", "_size", "datetaken"},
                null, null, null, null, null);
        try {
            while (cursor.moveToNext()) {
                known.put(cursor.getString(0), new long[]{cursor.getLong(1), cursor.getLong(2)});
            }
        } finally {
            cursor.close();
        }
        for (File file : files) {
            String path = file.getAbsolutePath();
            long[] row = known.remove(path);
            if (row == null) {
                db.insert(table, null, values(file));
            } else if (row[0] != file.length() || row[1] != file.lastModified()) {
                db.update(table, values(file), "_data=?", new String[]{path});
            }
        }
        for (String gone : known.keySet()) {
            db.delete(table, "_data=?", new String[]{gone});
        }
    }

    private static ContentValues values(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        String title = dot > 0 ? name.substring(0, dot) : name;
        String mime = mimeType(file);
        File parent = file.getParentFile();
        ContentValues values = new ContentValues();
        values.put("_data", file.getAbsolutePath());
        values.put("_size", file.length());
        values.put("_display_name", name);
        // The real media scanner takes the title from the file's metadata when it has one; here it
        // is always the file name without its extension.
        values.put("title", title);
        values.put("title_key", title.toLowerCase(Locale.ROOT));
        values.put("datetaken", file.lastModified());
        values.put("bucket_id", String.valueOf(parent.getAbsolutePath().toLowerCase(Locale.ROOT).hashCode()));
        values.put("bucket_display_name", parent.getName());
        values.put("mime_type", mime);
        if (mime.startsWith("image/")) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getAbsolutePath(), options);
            values.put("height", Math.max(options.outHeight, 0));
        } else {
            values.put("duration", duration(file));
        }
        return values;
    }

    private static String mimeType(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        return dot < 0 ? null : MIME_TYPES.get(name.substring(dot + 1).toLowerCase(Locale.ROOT));
    }

    /** Play time in ms from the file's metadata, 0 when it is unknown. */
    private static long duration(File file) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getAbsolutePath());
            String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return value == null ? 0 : Long.parseLong(value);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (IOException | RuntimeException ignored) {
                // nothing to release
            }
        }
    }
}

/*
 * Holds one photo album as grouped by the media store: its display name and bucket ID, the path
 * and ID of one image used as its cover, and how many images it counts. AlbumActivity builds one
 * per query row and passes the list to its adapter.
 */
package com.peldevik.phoneclean.model.bean;

public class BucketInfo {

    /**
     * Arguments are stored in field order with no checks, so null names or IDs pass through
     * unchanged.
     */
    public BucketInfo(String bunketName, String bunketId, String bucketCoverUrl, String bucketCoverId, int count) {
        this.bunketName = bunketName;
        this.bunketId = bunketId;
        this.bucketCoverUrl = bucketCoverUrl;
        this.bucketCoverId = bucketCoverId;
        this.count = count;
    }

    /**
     * 相册名称
     */
    public String bunketName;
    /**
     * 相册ID
     */
    public String bunketId;
    /**
     * 相册封面URL
     */
    public String bucketCoverUrl;
    /**
     * 相册封面ID
     */
    public String bucketCoverId;
    /**
     * 相册内照片数
     */
    public int count;

    /**
     * Used by the loader's debug log line to print every field of one album.
     */
    @Override
    public String toString() {
        return "BucketInfo{" +
                "bunketName='" + bunketName + '\'' +
                ", bunketId='" + bunketId + '\'' +
                ", bucketCoverUrl='" + bucketCoverUrl + '\'' +
                ", bucketCoverId='" + bucketCoverId + '\'' +
                ", count=" + count +
                '}';
    }
}

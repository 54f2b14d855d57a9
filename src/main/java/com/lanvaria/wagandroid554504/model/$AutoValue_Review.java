/*
 * Immutable value holder for a review: the constructor stores a dog id, name, picture, comment and
 * rating, any of which may be null, plus a required TimeStamp. Accessors return the stored values
 * unchanged, while equals, hashCode and toString all walk the same six fields in the same order,
 * so two reviews with equal values act as one key in hash-based collections.
 */
package com.lanvaria.wagandroid554504.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

abstract class $AutoValue_Review extends Review {

    @Nullable
    private final String dogId;
    @Nullable
    private final String name;
    @Nullable
    private final String picture;
    @Nullable
    private final String comment;
    @Nullable
    private final String rating;
    private final TimeStamp timestamp;

    public $AutoValue_Review(
            @Nullable String dogId,
            @Nullable String name,
            @Nullable String picture,
            @Nullable String comment,
            @Nullable String rating,
            TimeStamp timestamp) {
        this.dogId = dogId;
        this.name = name;
        this.picture = picture;
        this.comment = comment;
        this.rating = rating;
        // Timestamp is the only required field; rejecting null here lets equals, hashCode and
        // toString dereference it without further checks.
        if (timestamp == null) {
            throw new NullPointerException("Null timestamp");
        }
        this.timestamp = timestamp;
    }

    @Nullable
    @Override
    public String comment() {
    return comment;
    }

    @Nullable
    @Override
    public String dogId() {
    return dogId;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches any Review, not just this class, by reading the other side through its
        // accessors; two null values count as equal.
        if (o instanceof Review) {
            Review that = (Review) o;
            return ((this.dogId == null) ? (that.dogId() == null) : this.dogId.equals(that.dogId()))
                    && ((this.name == null) ? (that.name() == null) : this.name.equals(that.name()))
                    && ((this.picture == null) ? (that.picture() == null) : this.picture.equals(that.picture()))
                    && ((this.comment == null) ? (that.comment() == null) : this.comment.equals(that.comment()))
                    && ((this.rating == null) ? (that.rating() == null) : this.rating.equals(that.rating()))
                    && this.timestamp.equals(that.timestamp());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1, then for each field multiplies by 1000003 and XORs in the field's hash,
        // with a null field adding 0; int overflow simply wraps, and the field order must stay in
        // step with equals.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (dogId == null) ? 0 : this.dogId.hashCode();
        h$ *= 1000003;
        h$ ^= (name == null) ? 0 : this.name.hashCode();
        h$ *= 1000003;
        h$ ^= (picture == null) ? 0 : this.picture.hashCode();
        h$ *= 1000003;
        h$ ^= (comment == null) ? 0 : this.comment.hashCode();
        h$ *= 1000003;
        h$ ^= (rating == null) ? 0 : this.rating.hashCode();
        h$ *= 1000003;
        h$ ^= this.timestamp.hashCode();
        return h$;
    }

    @Nullable
    @Override
    public String name() {
    return name;
    }

    @Nullable
    @Override
    public String picture() {
    return picture;
    }

    @Nullable
    @Override
    public String rating() {
    return rating;
    }

    @NonNull
    @Override
    public TimeStamp timestamp() {
    return timestamp;
    }

    @Override
    public String toString() {
        // Null fields print as the text null, for example Review{dogId=null, ...}.
        return "Review{"
                + "dogId=" + dogId + ", "
                + "name=" + name + ", "
                + "picture=" + picture + ", "
                + "comment=" + comment + ", "
                + "rating=" + rating + ", "
                + "timestamp=" + timestamp
                + "}";
    }

}
